public class ContentBox {
}
