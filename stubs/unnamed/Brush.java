// Stand-in for Compose's SolidColor brush: one colour (ARGB packed as a long).
package unnamed;

public class Brush {
    public long color;
}
