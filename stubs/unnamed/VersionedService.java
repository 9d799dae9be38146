// Stand-in for an API-level aware service.
package unnamed;

public interface VersionedService {
}
