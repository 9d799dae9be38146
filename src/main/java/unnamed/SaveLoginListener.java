package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Save on the save-login prompt: the login goes first among the saved ones, replacing a saved login of
 * the same username, and only the first five are kept; they are stored encrypted.
 */
public final class SaveLoginListener implements DialogInterface.OnClickListener {
    public final CredentialBridge bridge;
    public final PendingLogin login;

    public SaveLoginListener(CredentialBridge bridge, PendingLogin login) {
        this.bridge = bridge;
        this.login = login;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (bridge.disposed) {
            return;
        }
        CredentialStore store = bridge.delegate;
        List<SavedCredential> saved = merge(store.loadAll(), new SavedCredential(StringUtils.trim(login.username).toString(), login.password));
        ((MultiRoleHolder) store.value).encryptAndStore(IterableUtil.joinToString(saved, "\n", null, null, new TaggedMapper(15, store), 30));
    }

    public static List<SavedCredential> merge(List stored, SavedCredential login) {
        List<SavedCredential> merged = new ArrayList<>();
        merged.add(login);
        for (Object item : stored) {
            SavedCredential credential = (SavedCredential) item;
            if (merged.size() < CredentialStore.MAX_SAVED && !credential.username.equals(login.username)) {
                merged.add(credential);
            }
        }
        return merged;
    }
}
