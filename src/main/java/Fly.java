public class Fly {
}
