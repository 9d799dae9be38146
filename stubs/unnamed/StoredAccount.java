// The app's device account as the encrypted store keeps it: the account and its secret (RefreshPagesCoroutine's
// PageEntry).
package unnamed;

public final class StoredAccount extends AccountInfo {
    public final String secret;

    public StoredAccount(long id, String name, long login, String server, String avatar, String created, String secret, boolean lastUsed, String active) {
        super(id, name, login, server, avatar, created, lastUsed, active);
        this.secret = secret;
    }

    /** The same account with its current-account flag set to current. */
    public static StoredAccount withSelected(StoredAccount account, boolean current) {
        return new StoredAccount(account.id, account.name, account.login, account.server, account.avatar, account.created,
                account.secret, current, account.active);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && java.util.Objects.equals(secret, ((StoredAccount) other).secret);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + java.util.Objects.hashCode(secret);
    }
}
