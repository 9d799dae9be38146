// Stand-in for androidx.compose.runtime.ComposerImpl, as small as the host needs: remembered values live in slots
// kept by call position (the n-th slot read in one run is the n-th in the next), and groups record where they end
// so a skipped group keeps its slots.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ComposerImpl implements ComposerState {
    /** The view the composition belongs to; composables that show views add them here. */
    public final ComposeHostView hostView;
    public final ArrayList<Object> slots = new ArrayList<>();
    public final HashMap<Integer, Integer> groupEnds = new HashMap<>();
    public final ArrayDeque<Integer> groupStarts = new ArrayDeque<>();
    public int cursor;
    /** True during the first run, when every slot is new. */
    public boolean inserting = true;
    /** True while a run was asked for because something it read changed; nothing may then be skipped. */
    public boolean forceRecompose;
    public boolean dirty;

    public ComposerImpl(ComposeHostView hostView) {
        this.hostView = hostView;
    }

    /** Starts a run of the whole content from the first slot. */
    public final void startComposition(boolean force) {
        cursor = 0;
        groupStarts.clear();
        forceRecompose = force;
    }

    public final void endComposition() {
        inserting = false;
        forceRecompose = false;
    }

    public final boolean canSkip() {
        return !inserting && !forceRecompose && !dirty;
    }

    /** Runs the body when its parameters changed, when forced (bit 0), or when this run may skip nothing. */
    public final boolean shouldExecute(int force, boolean changed) {
        return changed || (force & 1) != 0 || !canSkip();
    }

    public final void startGroup() {
        groupStarts.push(cursor);
    }

    public final void endGroup() {
        groupEnds.put(groupStarts.pop(), cursor);
    }

    /** Moves past the slots the current group wrote in its last run, leaving them as they are. */
    public final void skipToGroupEnd() {
        Integer start = groupStarts.peek();
        Integer end = start == null ? null : groupEnds.get(start);
        if (end != null) {
            cursor = end;
        }
    }

    public final Object rememberedValue() {
        if (cursor == slots.size()) {
            slots.add(EmptyMarker.EMPTY);
        }
        return slots.get(cursor++);
    }

    public final void updateRememberedValue(Object value) {
        slots.set(cursor - 1, value);
    }

    /** Stores the value in the next slot and tells whether it differs from the one stored there last run. */
    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous != EmptyMarker.EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }
}
