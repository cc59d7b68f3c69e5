public class TitleBox extends Button5 {
}
