public interface Container2 {
}
