// Stand-in for the app's encrypted preferences (its EncryptedSharedPreferences-like store): each value is kept as
// "<key>_iv" and "<key>_payload", AES-GCM under a key of the AndroidKeyStore, Base64 without line breaks.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class EncryptedStore {
    public final SharedPreferences prefs;
    public final String keyAlias;

    /** Kind 0 is the device accounts' store; each kind has its own preferences file and key. */
    public EncryptedStore(Context context, int kind) {
        this.prefs = context.getSharedPreferences("obtavan_secure_store_" + kind, Context.MODE_PRIVATE);
        this.keyAlias = "obtavan_secure_store_aes_" + kind;
    }

    /** Null when nothing is stored; a value that no longer decrypts is removed and reads as null. */
    public String getString(String key) {
        String iv = prefs.getString(key + "_iv", null);
        String payload = prefs.getString(key + "_payload", null);
        if (iv == null || payload == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)));
            return new String(cipher.doFinal(Base64.decode(payload, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            prefs.edit().remove(key + "_iv").remove(key + "_payload").apply();
            return null;
        }
    }

    /** The key store picks a fresh IV for every value. */
    public void putString(String key, String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey());
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            prefs.edit()
                    .putString(key + "_iv", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP))
                    .putString(key + "_payload", Base64.encodeToString(encrypted, Base64.NO_WRAP))
                    .apply();
        } catch (Exception e) {
            throw new IllegalStateException("Could not encrypt " + key, e);
        }
    }

    public synchronized SecretKey secretKey() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        if (keyStore.getKey(keyAlias, null) instanceof SecretKey) {
            return (SecretKey) keyStore.getKey(keyAlias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(keyAlias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding")
                .setRandomizedEncryptionRequired(true).setUserAuthenticationRequired(false).build());
        return generator.generateKey();
    }
}
