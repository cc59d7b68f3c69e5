public class StateHelpers {
}
