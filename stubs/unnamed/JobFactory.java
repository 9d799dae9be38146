// Stand-in for kotlinx.coroutines.SupervisorJob(): a job whose children fail alone.
package unnamed;

public class JobFactory {
    public static Job create() {
        return new Job(true);
    }
}
