// Stand-in for Compose's semantics properties table.
package unnamed;

public final class SemanticProps {
    public static final PropertyRef[] PROPERTIES = {new PropertyRef("paint"), new PropertyRef("stroke")};

    private SemanticProps() {
    }
}
