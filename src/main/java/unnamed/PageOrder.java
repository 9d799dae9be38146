package unnamed;

import java.util.Comparator;

/** Orders stored accounts (kind 9): the current one first, then the latest expiry (the most recently used). */
public final class PageOrder implements Comparator {
    public final int kind;

    public PageOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        AccountInfo a = (AccountInfo) first;
        AccountInfo b = (AccountInfo) second;
        if (a.lastUsed != b.lastUsed) {
            return a.lastUsed ? -1 : 1;
        }
        return String.valueOf(b.active).compareTo(String.valueOf(a.active));
    }
}
