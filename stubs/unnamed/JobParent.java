// Stand-in for kotlinx.coroutines' parent handle of a child job.
package unnamed;

public final class JobParent {
}
