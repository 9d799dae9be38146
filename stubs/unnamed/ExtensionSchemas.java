// Stand-in for protobuf's ExtensionSchemas.lite().
package unnamed;

public final class ExtensionSchemas {
    public static final ExtensionSchema DEFAULT = new ExtensionSchema();
}
