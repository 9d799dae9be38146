// Stand-in for Compose's PositionCalculator.
package unnamed;

public interface PositionMapper {
    long toLocal(long screenPosition);
}
