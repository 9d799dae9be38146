package unnamed;

/** A login the page submitted, kept until the page leaves /login and the save prompt reads it. */
public class PendingLogin {
    public final String username;
    public final String password;

    public PendingLogin(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
