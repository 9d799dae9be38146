// The app's device account as the server lists it (no secret); ActorSession, which DelegateBridge.parseActor makes,
// is one. MultiRoleHolder's field names stand for the server's keys: name = actor_type, login = actor_id,
// server = display_name, avatar = context_label, created = phone_number, lastUsed = is_current, active = expires_at.
package unnamed;

public class AccountInfo {
    public final long id;
    public final String name;
    public final long login;
    public final String server;
    public final String avatar;
    public final String created;
    public final boolean lastUsed;
    public final String active;

    public AccountInfo(long id, String name, long login, String server, String avatar, String created, boolean lastUsed, String active) {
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
        return id == that.id && login == that.login && lastUsed == that.lastUsed && java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(server, that.server) && java.util.Objects.equals(avatar, that.avatar)
                && java.util.Objects.equals(created, that.created) && java.util.Objects.equals(active, that.active);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, login, server, avatar, created, lastUsed, active);
    }
}
