// Stand-in for Compose's SuspendingPointerInputModifierNode: keys and its handler.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class KeyedModifierNode extends Node {
    public Object key;
    public Object data;
    public PointerInputEventHandler handler;

    public KeyedModifierNode(Object key, Object data, PointerInputEventHandler handler) {
        this.key = key;
        this.data = data;
        this.handler = handler;
    }
}
