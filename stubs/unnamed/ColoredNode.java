// Stand-in for a Compose modifier node that draws with a color producer.
package unnamed;

public class ColoredNode {
    public ColorSource colorSource;
}
