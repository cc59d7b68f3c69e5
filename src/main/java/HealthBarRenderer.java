public class HealthBarRenderer {
}
