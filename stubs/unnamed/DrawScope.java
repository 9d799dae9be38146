// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: what is drawn is recorded (there is no painter here).
package unnamed;

import java.util.ArrayList;

public class DrawScope {
    public final ArrayList<Object> drawn = new ArrayList<>();
}
