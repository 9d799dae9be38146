// Stand-in for Firebase encoders' AtProtobuf annotation type, named in field descriptors.
package unnamed;

public @interface ChainTarget {
}
