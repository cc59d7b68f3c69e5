public class CooldownModule {
}
