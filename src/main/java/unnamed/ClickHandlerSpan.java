/*
 * A ClickableSpan holding a LinkTarget; a click only checks that the stored target is not null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickHandlerSpan extends ClickableSpan {
    public final LinkTarget listener;

    public ClickHandlerSpan(LinkTarget target) {
        this.listener = target;
    }

    @Override
    public final void onClick(View v) {
        this.listener.getClass();
    }
}
