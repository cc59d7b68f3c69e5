public class TabPanel {
}
