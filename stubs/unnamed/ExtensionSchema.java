// Stand-in for protobuf's ExtensionSchema.
package unnamed;

public final class ExtensionSchema {
}
