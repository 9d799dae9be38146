// Stand-in for protobuf's SchemaFactory, which ManifestSchemaFactory implements (no members called).
package unnamed;

public interface SchemaFactory {
}
