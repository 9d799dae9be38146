package unnamed;

/** The credential bridge's name for PendingLogin. */
public final class PendingCredential extends PendingLogin {
    public PendingCredential(String username, String password) {
        super(username, password);
    }
}
