// Stand-in for Play services' result callback binder: completes the task source.
package unnamed;

public final class ResultStub extends android.os.Binder {
    public final TaskSource source;

    public ResultStub(TaskSource source) {
        this.source = source;
    }
}
