// Stand-in for Compose's ColorProducer; 16 is Color.Unspecified.
package unnamed;

public interface ColorSource {
    long produceColor();
}
