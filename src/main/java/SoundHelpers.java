public class SoundHelpers {
}
