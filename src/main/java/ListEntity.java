public class ListEntity {
}
