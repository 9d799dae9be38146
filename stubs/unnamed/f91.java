// Stand-in for protobuf's CompositeMessageInfoFactory.
package unnamed;

public final class f91 implements na1 {
    public na1[] a;
}
