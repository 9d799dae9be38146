package unnamed;

/**
 * A login kept in the encrypted credential store. It is stored as one line, the hex of the username's
 * UTF-8 bytes, ':' and the hex of the password's (WrappedValueHolder.encode / hexToUtf8).
 */
public class SavedCredential {
    public final String username;
    public final String password;

    public SavedCredential(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
