public class TypeChecks {
}
