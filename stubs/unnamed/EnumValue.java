// Stand-in for protobuf's Internal.EnumLite.
package unnamed;

public interface EnumValue {
}
