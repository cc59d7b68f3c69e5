public class TextRef extends ValueHolder2 {
   public String getText() {
      return TextHelpers.getText(application.getGame().textOps, this.value);
   }

   public TextRef(Object value) {
      super(value);
   }
}
