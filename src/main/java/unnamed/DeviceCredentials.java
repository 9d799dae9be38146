package unnamed;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * This device's identity towards the server's device-account routes (DelegateBridge.sendRequest
 * sends it). Made once, on first use, and kept in the encrypted store.
 */
public final class DeviceCredentials {
    public final String id;
    public final String secret;

    public DeviceCredentials(String id, String secret) {
        this.id = id;
        this.secret = secret;
    }

    public static synchronized DeviceCredentials obtain(EncryptedStore store) {
        String id = store.getString("device_id");
        String secret = store.getString("device_secret");
        if (id == null || secret == null) {
            byte[] random = new byte[32];
            new SecureRandom().nextBytes(random);
            id = UUID.randomUUID().toString();
            secret = Base64.encodeToString(random, Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
            store.putString("device_id", id);
            store.putString("device_secret", secret);
        }
        return new DeviceCredentials(id, secret);
    }
}
