/** The display the image kit's components are drawn on. */
public class Display2 {
}
