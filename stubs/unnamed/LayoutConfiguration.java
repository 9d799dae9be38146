// Stand-in for the configuration a Compose layout owner reports.
package unnamed;

public interface LayoutConfiguration {
}
