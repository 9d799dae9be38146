// Stand-in for kotlinx.coroutines.Job (see RequestDispatcher).
package unnamed;

public class Job extends RequestDispatcher {
    public Job(boolean supervisor) {
        super(supervisor);
    }
}
