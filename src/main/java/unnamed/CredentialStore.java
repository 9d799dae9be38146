package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The saved logins: at most five, kept encrypted in the credentials preferences by the MultiRoleHolder
 * in value (a kind other than 9), one "hex(username):hex(password)" line each.
 */
public final class CredentialStore extends WrappedValueHolder {
    public static final int MAX_SAVED = 5;

    public CredentialStore(Context context) {
        super(new MultiRoleHolder(context, 10));
    }

    public List loadAll() {
        return loadEncryptedValues();
    }
}
