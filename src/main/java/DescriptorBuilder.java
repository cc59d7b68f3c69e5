public class DescriptorBuilder {
}
