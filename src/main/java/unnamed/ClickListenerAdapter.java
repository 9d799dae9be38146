/*
 * Hands a scanner control click to BarcodeScannerActivity.onControlClick, passing the stored
 * target as the action to run and the clicked view.
 */
package unnamed;

import android.view.View;

import com.obtavan.personal.retail.BarcodeScannerActivity;

/** 1: a scanner control button runs its action. */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // The target must be a NoArgFunction, or this cast throws ClassCastException on click.
        BarcodeScannerActivity.onControlClick((NoArgFunction) target, view);
    }
}
