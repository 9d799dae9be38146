/*
 * A node that keeps a head child and a tail child of its own type and passes activate, deactivate,
 * update and removal calls down those links recursively. updateChild picks the head, either by
 * reusing the current one or by searching descendants for the holder's key. It then reconciles the
 * new head against the previous one through deactivateChild, updateChild and removeChildren calls.
 * activateChild and deactivateChild prefer the tail, while hasChild prefers the head.
 */
package unnamed;

public final class ChainedNode extends Node
    implements LayoutChild, Lifecycle {
  public long timestamp;
  public ChainedNode headChild;
  public ChainedNode tailChild;

  /** Replaces the head child with the one matching the holder's key and updates the active child. */
  public final void updateChild(DelegatingHolder holder) {
    ChainedNode previousChild = headChild;
    ChainedNode newChild;
    // Keep the current head when it still matches the holder's key; no traversal is done.
    if (previousChild != null && Equality.matches(previousChild, Mapper.toKey(holder))) {
      newChild = previousChild;
    } else {
      LayoutChild found;
      // When the owner is disabled, no search is made, so the head becomes null.
      if (!owner.isEnabled) {
        found = null;
      } else {
        Ref ref = new Ref();
        // The visitor reports its match through ref, which is read back as the new child.
        Traversal.traverse(this, new ChildVisitor(ref, this, holder, 1));
        found = (LayoutChild) ref.value;
      }
      newChild = (ChainedNode) found;
    }

    // A head appears where there was none: the new child is deactivated and updated, and the
    // tail's children are removed.
    if (newChild != null && previousChild == null) {
      newChild.deactivateChild();
      newChild.updateChild(holder);
      ChainedNode c = tailChild;
      if (c != null) {
        c.removeChildren();
      }
    } else if (newChild == null && previousChild != null) {
      ChainedNode c = tailChild;
      if (c != null) {
        c.deactivateChild();
        c.updateChild(holder);
      }

      previousChild.removeChildren();
    } else if (!ObjectUtils.equal(newChild, previousChild)) {
      if (newChild != null) {
        newChild.deactivateChild();
        newChild.updateChild(holder);
      }

      if (previousChild != null) {
        previousChild.removeChildren();
      }
    } else if (newChild != null) {
      newChild.updateChild(holder);
    } else {
      ChainedNode c = tailChild;
      if (c != null) {
        c.updateChild(holder);
      }
    }

    // Assigned last, so every branch above compares against the previous head.
    headChild = newChild;
  }

  public final void activateChild() {
    // Only one link is visited: the tail when present, otherwise the head.
    ChainedNode $this$forEach$iv = tailChild;
    if ($this$forEach$iv == null) {
      $this$forEach$iv = headChild;
      if (!($this$forEach$iv == null)) {
        $this$forEach$iv.activateChild();
      }

      return;
    }

    $this$forEach$iv.activateChild();
  }

  @Override public final void setTimestamp(long millis) {
    timestamp = millis;
  }

  @Override public final Object getNullValue() {
    return NullValue.INSTANCE;
  }

  @Override public final void reset() {
    // Unlike removeChildren, this clears both links without visiting them.
    tailChild = null;
    headChild = null;
  }

  public final boolean hasChild() {
    // The head is checked first, then the tail; a node with neither returns false.
    ChainedNode c = headChild;
    boolean newState;
    if (c == null) {
      newState = false;
      c = tailChild;
      if (c != null) {
        newState = c.hasChild();
      }

      return newState;
    }

    newState = c.hasChild();
    return newState;
  }

  public final void deactivateChild() {
    // Mirrors activateChild: the tail takes precedence over the head.
    ChainedNode $this$forEach$iv = tailChild;
    if ($this$forEach$iv == null) {
      $this$forEach$iv = headChild;
      if (!($this$forEach$iv == null)) {
        $this$forEach$iv.deactivateChild();
      }

      return;
    }

    $this$forEach$iv.deactivateChild();
  }

  /** Removes the children of both child nodes and drops the head child. */
  public final void removeChildren() {
    ChainedNode $this$forEach$iv = tailChild;
    if (!($this$forEach$iv == null)) {
      $this$forEach$iv.removeChildren();
    }

    $this$forEach$iv = headChild;
    if (!($this$forEach$iv == null)) {
      $this$forEach$iv.removeChildren();
    }

    // Only headChild is cleared; tailChild stays linked.
    headChild = null;
  }
}
