// Stand-in for protobuf's CompositeMessageInfoFactory as ManifestSchemaFactory builds it (see CompositeInfoSource).
package unnamed;

public final class CompositeMessageInfoFactory implements ConfigElement {
    public ConfigElement[] factories;
}
