/*
 * Client-side binder proxy for a receiver interface: onBundle writes the Bundle into a parcel from
 * obtainParcel and sends it as transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends RemoteProxy implements BundleReceiver {
  public BundleReceiverProxy(IBinder binder) {
    super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 3);
  }

  @Override public final void onBundle(Bundle bundle) {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeBundle(parcel, bundle);
    send(parcel, 1);
  }
}
