package unnamed;

import android.content.Context;

import java.util.List;

/** The stored device accounts (at most two, encrypted) under the names the account coroutines use. */
public final class AccountStore {
    public final MultiRoleHolder holder;

    public AccountStore(Context context) {
        this.holder = new MultiRoleHolder(context, 9);
    }

    public EncryptedStore encrypted() {
        return (EncryptedStore) holder.payload;
    }

    public List pages() {
        return holder.loadAccounts();
    }

    public void save(List accounts) {
        holder.saveAccounts(accounts);
    }

    /** Takes the server's list: the accounts with a stored secret, in its order, at most two. */
    public List merge(List accounts) {
        return holder.refreshAccounts(accounts);
    }
}
