/*
 * A failed load as a value: two errors are equal when their kind and retryable flag match.
 */
package unnamed;

public final class LoadError {
    public final LoadErrorKind kind;
    /** Whether an automatic retry may help (network errors, a lost renderer). */
    public final boolean retryable;

    public LoadError(LoadErrorKind kind, boolean retryable) {
        this.kind = kind;
        this.retryable = retryable;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadError && ((LoadError) other).kind == kind && ((LoadError) other).retryable == retryable;
    }

    @Override
    public int hashCode() {
        // Doubling the kind's hash and adding the flag keeps a kind's retryable and non-retryable
        // errors apart, and equal errors get equal hashes.
        return kind.hashCode() * 2 + (retryable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LoadError(" + kind + ", retryable=" + retryable + ")";
    }
}
