/*
 * Records the start or end of an ad unit's exposure with the owning session's service, choosing
 * between the two by mode. The constructor stores the unit id and the session and passes true to
 * the superclass. runExposure later reads the service from that session and forwards the unit id
 * together with the inherited exposureTime.
 */
package unnamed;

import java.util.Objects;

public final class AdUnitExposureAction extends ExposureAction {
    public final String adUnitId;
    public final int mode;
    public final AdSession owner;

    public AdUnitExposureAction(AdSession adSession, String str, int mode) {
        super(adSession, true);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.adUnitId = str;
                Objects.requireNonNull(adSession);
                this.owner = adSession;
                return;
            default:
                this.adUnitId = str;
                Objects.requireNonNull(adSession);
                this.owner = adSession;
                return;
        }
    }

    @Override
    public final void runExposure() {
        // Mode 0 begins exposure and every other mode, including 1, ends it. The service is
        // null-checked when the exposure runs, not at construction.
        switch (this.mode) {
            case 0:
                AdService service = this.owner.service;
                Guards.checkNotNull(service);
                service.beginAdUnitExposure(this.adUnitId, this.exposureTime);
                return;
            default:
                AdService service2 = this.owner.service;
                Guards.checkNotNull(service2);
                service2.endAdUnitExposure(this.adUnitId, this.exposureTime);
                return;
        }
    }
}
