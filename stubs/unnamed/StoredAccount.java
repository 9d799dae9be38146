// Stand-in for the app's device account as the encrypted store keeps it: the account and its secret.
package unnamed;

public final class StoredAccount extends AccountInfo {
    public final String secret;

    public StoredAccount(long id, String name, String login, String server, String avatar, String created, String secret, String lastUsed, boolean active) {
        super(id, name, login, server, avatar, created, lastUsed, active);
        this.secret = secret;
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
