// Stand-in for protobuf's empty message-info factory (kind 1), the fallback when no descriptor-based one is found.
package unnamed;

public final class EmptyMessageInfoFactory implements ConfigElement {
    public final int kind;

    public EmptyMessageInfoFactory(int kind) {
        this.kind = kind;
    }
}
