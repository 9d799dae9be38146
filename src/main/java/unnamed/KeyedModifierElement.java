/*
 * Modifier element that creates KeyedModifierNode instances holding a key, optional data and a
 * pointer input handler, and updates existing ones. equals compares key and data by value and the
 * handler by reference. update copies the element's fields onto a node and invalidates the node
 * when its behavior may differ.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class KeyedModifierElement extends ModifierElement {
    public final Object key;
    public final Object data;
    public final PointerInputEventHandler handler;

    public KeyedModifierElement(Object obj, ModifierKey modifierKey, PointerInputEventHandler handler, int defaultsMask) {
        // The second key falls back to null when flagged as defaulted
        ModifierKey data = (defaultsMask & 2) != 0 ? null : modifierKey;
        this.key = obj;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public final Node create() {
        return new KeyedModifierNode(this.key, this.data, this.handler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedModifierElement)) {
            return false;
        }
        KeyedModifierElement keyedModifierElement = (KeyedModifierElement) obj;
        // The handler is compared by reference, so elements built with distinct handler objects
        // are unequal even when everything else matches.
        if (ObjectUtils.equals(this.key, keyedModifierElement.key) && ObjectUtils.equals(this.data, keyedModifierElement.data) && this.handler == keyedModifierElement.handler) {
            return true;
        }
        return false;
    }

    @Override
    public final void update(Node node) {
        KeyedModifierNode keyedModifierNode = (KeyedModifierNode) node;
        // Each comparison reads the node's old value before that value is overwritten.
        boolean keyUnchanged = ObjectUtils.equals(keyedModifierNode.key, this.key);
        keyedModifierNode.key = this.key;
        boolean changed = true;
        boolean dataChanged = !ObjectUtils.equals(keyedModifierNode.data, this.data);
        keyedModifierNode.data = this.data;
        // A handler of a different class always invalidates the node. With the same class, the
        // node is invalidated only if key or data changed. The new handler is stored after that
        // decision either way.
        if (keyedModifierNode.handler.getClass() == this.handler.getClass()) {
            changed = !keyUnchanged || dataChanged;
        }
        if (changed) {
            keyedModifierNode.invalidate();
        }
        keyedModifierNode.handler = this.handler;
    }

    @Override
    public final int hashCode() {
        int keyHash;
        Object obj = this.key;
        int dataHash = 0;
        if (obj != null) {
            keyHash = obj.hashCode();
        } else {
            keyHash = 0;
        }
        int result = keyHash * 31;
        Object obj2 = this.data;
        if (obj2 != null) {
            dataHash = obj2.hashCode();
        }
        // Null key or data counts as 0. For example, key hash 1, null data and handler hash 5 give
        // ((31 + 0) * 31 + 0) * 31 + 5 = 29796.
        return this.handler.hashCode() + ((((result + dataHash) * 31) + 0) * 31);
    }
}
