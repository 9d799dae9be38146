// Stand-in for the Compose owner a disposable effect is registered for.
package unnamed;

public final class EffectOwner {
}
