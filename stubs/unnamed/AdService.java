// Stand-in for Play services measurement's ad exposure service.
package unnamed;

public class AdService {
    public void beginAdUnitExposure(String adUnitId, long time) {
    }

    public void endAdUnitExposure(String adUnitId, long time) {
    }
}
