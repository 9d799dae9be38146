// Stand-in for androidx.compose.runtime.ComposerImpl, as small as the host needs: remembered values live in slots
// kept by call position (the n-th slot read in one run is the n-th in the next), and groups record where they end
// so a skipped group keeps its slots. Composition locals are a stack of maps; nodes are kept in slots too.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ComposerImpl implements ComposerState {
    /** The view the composition belongs to; composables that show views add them here. */
    public final ComposeHostView hostView;
    public final ArrayList<Object> values = new ArrayList<>();
    public final HashMap<Integer, Integer> groupEnds = new HashMap<>();
    public final ArrayDeque<Integer> groupStarts = new ArrayDeque<>();
    /** For each open group, the locals it provides (null for other groups). */
    public final ArrayDeque<Object> groupLocals = new ArrayDeque<>();
    public final SlotTable slots = new SlotTable();
    public final ChangeTracker tracker = new ChangeTracker();
    public int cursor;
    public int offset;
    /** True during the first run, when every slot is new. */
    public boolean inserting = true;
    /** True while a run was asked for because something it read changed; nothing may then be skipped. */
    public boolean forceRecompose;
    public boolean dirty;
    public boolean pendingUpdate;
    public PersistentMap providers;
    /** The node of the innermost node group. */
    public Object node;

    public ComposerImpl(ComposeHostView hostView) {
        this.hostView = hostView;
    }

    /** Starts a run of the whole content from the first slot. */
    public final void startComposition(boolean force) {
        cursor = 0;
        groupStarts.clear();
        groupLocals.clear();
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
        groupLocals.push(this);
    }

    public final void endGroup() {
        groupLocals.pop();
        groupEnds.put(groupStarts.pop(), cursor);
    }

    public final void startMovableGroup(int key) {
        startGroup();
    }

    public final void startReplaceableGroup(int key, Object dataKey) {
        startGroup();
        slots.index = cursor;
    }

    public final void startProviders(int key, Object dataKey, int count, PersistentMap locals) {
        startGroup();
        groupLocals.pop();
        groupLocals.push(locals);
    }

    public final void end(boolean isNode) {
        endGroup();
    }

    /** This stand-in restarts the whole content, never one call, so no call gets a scope of its own. */
    public final RecomposeScope endRestartGroup() {
        return null;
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
        if (cursor == values.size()) {
            values.add(EmptyMarker.EMPTY);
        }
        return values.get(cursor++);
    }

    public final void updateRememberedValue(Object value) {
        values.set(cursor - 1, value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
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

    /** The locals of the innermost providing group. */
    public final PersistentMap getCurrentLocals() {
        for (Object locals : groupLocals) {
            if (locals instanceof PersistentMap) {
                return (PersistentMap) locals;
            }
        }
        return PersistentMap.EMPTY;
    }

    public final LocalsMap currentLocals() {
        return new LocalsMap(getCurrentLocals());
    }

    public final void updateLocals(PersistentMap locals) {
        slots.groups.put(slots.index, locals);
    }

    public final PersistentMap mergeProviders(PersistentMap parent, PersistentMap provided) {
        PersistentMap merged = parent;
        for (Object entry : provided.root.entries.entrySet()) {
            merged = merged.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        return merged;
    }

    public final void startReusableNode() {
        startGroup();
    }

    public final void createNode(NodeConstructor constructor) {
        rememberedValue();
        node = constructor.create();
        updateRememberedValue(node);
    }

    public final void useNode() {
        node = rememberedValue();
    }

    public final void endNode(boolean reusable) {
        endGroup();
    }
}
