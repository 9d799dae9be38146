// Stand-in for protobuf's SchemaUtil.unknownFieldSetLiteSchema().
package unnamed;

public final class SchemaDefaults {
    public static final UnknownFieldSchema UNKNOWN_FIELDS = new UnknownFieldSchema();
}
