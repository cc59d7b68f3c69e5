public class EnumOps {
}
