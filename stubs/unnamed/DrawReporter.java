// Stand-in for androidx.activity.FullyDrawnReporter: whether the activity has reported it is fully drawn.
package unnamed;

public final class DrawReporter {
    public final Object lock = new Object();
    public boolean reported;
}
