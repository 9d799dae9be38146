// Stand-in for the app's one-argument merged lambda class of the credential stores: 8 and 17 write a byte as two
// hex digits; 9 writes a stored account as one line (its numbers and flag as they are, its texts in hex, joined by ':');
// 7 reads such a line back (null when it is not one); 16 reads a saved login line, hex username ':' hex password.
package unnamed;

public final class DispatchFunction implements EventDispatcher {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind) {
        this(kind, null);
    }

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7: {
                // id : name : login : server : avatar : created : secret : lastUsed : active, texts in hex.
                String[] parts = ((String) value).split(":", -1);
                if (parts.length != 9) {
                    return null;
                }
                String[] texts = new String[9];
                for (int i : new int[]{1, 3, 4, 5, 6, 8}) {
                    texts[i] = MultiRoleHolder.hexDecode(parts[i]);
                    if (texts[i] == null) {
                        return null;
                    }
                }
                try {
                    return new StoredAccount(Long.parseLong(parts[0]), texts[1], Long.parseLong(parts[2]), texts[3], texts[4], texts[5],
                            texts[6], Boolean.parseBoolean(parts[7]), texts[8]);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            case 9: {
                StoredAccount account = (StoredAccount) value;
                return account.id + ":" + hex(account.name) + ":" + account.login + ":" + hex(account.server) + ":" + hex(account.avatar)
                        + ":" + hex(account.created) + ":" + hex(account.secret) + ":" + account.lastUsed + ":" + hex(account.active);
            }
            case 16: {
                String[] parts = ((String) value).split(":", -1);
                String username = parts.length == 2 ? MultiRoleHolder.hexDecode(parts[0]) : null;
                String password = parts.length == 2 ? MultiRoleHolder.hexDecode(parts[1]) : null;
                return username == null || password == null ? null : new SavedCredential(username, password);
            }
            default:
                return String.format("%02x", ((Byte) value) & 0xff);
        }
    }

    private static String hex(String text) {
        return MultiRoleHolder.computeHash(text == null ? "" : text);
    }
}
