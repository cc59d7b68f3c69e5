public class BindOps {
}
