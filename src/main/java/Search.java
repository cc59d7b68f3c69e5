public class Search {
}
