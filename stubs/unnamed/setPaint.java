// Stand-in for a Compose semantics key (under its renamed name).
package unnamed;

public final class setPaint {
    public final String name;

    public setPaint(String name) {
        this.name = name;
    }
}
