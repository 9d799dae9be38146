// Stand-in for a pointer modifier's builder; kind is the ConfigProvider constant it shares.
package unnamed;

public final class ModifierBuilder {
    public Object kind;
}
