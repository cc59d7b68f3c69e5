public class SingleHandleProxy {
}
