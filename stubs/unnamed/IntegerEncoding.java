// Stand-in for Firebase encoders' AtProtobuf.IntEncoding.
package unnamed;

public enum IntegerEncoding {
    DEFAULT
}
