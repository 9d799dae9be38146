// Stand-in for androidx.lifecycle's CreationExtras under a second name (see Extras).
package unnamed;

public class ScopeContext extends Extras {
}
