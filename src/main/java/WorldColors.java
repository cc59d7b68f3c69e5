public class WorldColors {
}
