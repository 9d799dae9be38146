// Stand-in for kotlinx.coroutines.SupervisorJob() (see JobFactory).
package unnamed;

public final class SupervisorJobs extends JobFactory {}
