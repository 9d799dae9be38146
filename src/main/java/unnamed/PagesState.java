package unnamed;

import java.util.List;

/** What the account switcher shows: the stored accounts, a call in progress, the account being switched to, the last error. */
public final class PagesState {
    public static final PagesState EMPTY = new PagesState(java.util.Collections.emptyList(), false, null, null);

    public final List accounts;
    public final boolean loading;
    public final Object switching;
    public final ErrorInfo error;

    public PagesState(List accounts, boolean loading, Object switching, ErrorInfo error) {
        this.accounts = accounts;
        this.loading = loading;
        this.switching = switching;
        this.error = error;
    }

    /** A copy with the given fields; a set bit of mask keeps that field (bit 0 accounts, 1 loading, 2 switching, 3 error). */
    public static PagesState copyWith(PagesState state, List accounts, boolean loading, Object switching, ErrorInfo error, int mask) {
        return new PagesState((mask & 1) != 0 ? state.accounts : accounts, (mask & 2) != 0 ? state.loading : loading,
                (mask & 4) != 0 ? state.switching : switching, (mask & 8) != 0 ? state.error : error);
    }
}
