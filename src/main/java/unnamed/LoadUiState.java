package unnamed;

import java.util.Objects;

/**
 * What the web screen shows of a load: its status, progress (0..100), the error of a failed main
 * frame (shown until the next load), whether a pull refresh runs and whether the progress bar
 * shows. copy and the short constructor take a mask whose set bits keep the old (or default)
 * value of a field: 1 status, 2 progress, 4 error, 8 refreshing, 16 and 32 showProgress.
 */
public final class LoadUiState {
    public final LoadStatus status;
    public final int progress;
    public final LoadError error;
    public final boolean refreshing;
    public final boolean showProgress;

    public LoadUiState(LoadStatus status, int progress, LoadError error, boolean refreshing, boolean showProgress) {
        this.status = status;
        this.progress = progress;
        this.error = error;
        this.refreshing = refreshing;
        this.showProgress = showProgress;
    }

    public LoadUiState(LoadStatus status, boolean showProgress, int mask) {
        this((mask & 1) != 0 ? LoadStatus.LOADING : status, 0, null, false, (mask & 32) != 0 || showProgress);
    }

    public static LoadUiState copy(LoadUiState from, LoadStatus status, int progress, LoadError error,
            boolean refreshing, boolean showProgress, int mask) {
        return new LoadUiState(
                (mask & 1) != 0 ? from.status : status,
                (mask & 2) != 0 ? from.progress : progress,
                (mask & 4) != 0 ? from.error : error,
                (mask & 8) != 0 ? from.refreshing : refreshing,
                (mask & 16) != 0 ? from.showProgress : showProgress);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LoadUiState)) {
            return false;
        }
        LoadUiState s = (LoadUiState) o;
        return s.status == status && s.progress == progress && Objects.equals(s.error, error)
                && s.refreshing == refreshing && s.showProgress == showProgress;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, progress, error, refreshing, showProgress);
    }

    @Override
    public String toString() {
        return "LoadUiState(" + status + ", " + progress + ", " + error + ", " + refreshing + ", " + showProgress + ")";
    }
}
