public class AutoFarm {
}
