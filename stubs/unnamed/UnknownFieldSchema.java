// Stand-in for protobuf's UnknownFieldSchema.
package unnamed;

public final class UnknownFieldSchema {
}
