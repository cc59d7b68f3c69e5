public class FactoryAccessor {
}
