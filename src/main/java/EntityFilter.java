public class EntityFilter {
}
