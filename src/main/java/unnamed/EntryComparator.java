package unnamed;

import java.util.Comparator;

/**
 * Orders the saved logins (kind 10) by username, ignoring case.
 */
public final class EntryComparator implements Comparator<Object> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(((SavedCredential) a).username, ((SavedCredential) b).username);
    }
}
