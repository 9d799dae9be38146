// Stand-in for androidx.core.view.AccessibilityDelegateCompat: the platform delegate it hands on.
package unnamed;

import android.view.View;

public class DelegateWrapper {
    public final View.AccessibilityDelegate frameworkDelegate = new View.AccessibilityDelegate();
}
