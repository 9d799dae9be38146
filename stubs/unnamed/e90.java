// Stand-in for the coroutine context a layout owner starts with (obfuscated name).
package unnamed;

public final class e90 {
}
