// Stand-in for Compose's PlatformAutofillManager, which its AutofillManager wrapper implements (no members called).
package unnamed;

public interface PlatformAutofillManager {
}
