// Stand-in for protobuf's MessageInfoFactory as ManifestSchemaFactory lists them.
package unnamed;

public interface ConfigElement {
}
