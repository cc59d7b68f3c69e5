/**
 * A hidden control with dark text and a fixed size of 110 by 20. A click turns its text into an
 * EnemyEntry event, rebuilds the TogglePanel items and then clears the text.
 */
public class ConnectButton extends Control {

   public ConnectButton( String text ) {
      super( text );
      setVisible( false );
      textColor = Colors.DARK;
   }

   @Override
   public void onClick() {
      String player1;
      String player2;

      // When there is no text, it only resets the field and posts nothing.
      if ( !hasText() ) {
         setText( "" );
         return;
      }

      // If the pattern from Strings.get(955) does not match, split returns one element, so both
      // names are the same string: text "a" gives player1 = player2 = "a".
      String[] split = getText().split( Strings.get( 955) );
      player1 = split[0];
      player2 = split.length > 1 ? split[1] : split[0];
      Client.instance.getEventBus().post( new EnemyEntry( player1, player2 ) );
      ((TogglePanel) ModuleScreen.getModule(TogglePanel.class)).buildItems();
      setText( "" );
   }

   @Override
   public double getHeight() {
      return 20;
   }

   @Override
   public double getWidth() {
      return 110;
   }

   static void clinitProxy() {
   }

   @Override
   public double getLabelWidth() {
      // The label leaves 35 units of the bounds width free.
      return getBoundsWidth() - 35;
   }
}
