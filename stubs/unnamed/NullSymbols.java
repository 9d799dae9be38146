// Stand-in for kotlinx.coroutines' NULL symbol.
package unnamed;

public final class NullSymbols {
    public static final NullSymbol NULL = new NullSymbol("NULL");
}
