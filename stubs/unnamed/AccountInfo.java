// Stand-in for the app's device account as the server lists it (no secret).
package unnamed;

public class AccountInfo {
    public final long id;
    public final String name;
    public final String login;
    public final String server;
    public final String avatar;
    public final String created;
    public final String lastUsed;
    public final boolean active;

    public AccountInfo(long id, String name, String login, String server, String avatar, String created, String lastUsed, boolean active) {
        this.id = id;
        this.name = name;
        this.login = login;
        this.server = server;
        this.avatar = avatar;
        this.created = created;
        this.lastUsed = lastUsed;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccountInfo) || other.getClass() != getClass()) {
            return false;
        }
        AccountInfo that = (AccountInfo) other;
        return id == that.id && active == that.active && java.util.Objects.equals(name, that.name) && java.util.Objects.equals(login, that.login)
                && java.util.Objects.equals(server, that.server) && java.util.Objects.equals(avatar, that.avatar)
                && java.util.Objects.equals(created, that.created) && java.util.Objects.equals(lastUsed, that.lastUsed);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, login, server, avatar, created, lastUsed, active);
    }
}
