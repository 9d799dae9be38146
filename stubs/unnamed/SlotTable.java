// Stand-in for Compose's SlotTable as the locals providers read it: what each group stored, by its start.
package unnamed;

import java.util.HashMap;

public final class SlotTable {
    public final HashMap<Integer, Object> groups = new HashMap<>();
    /** The start of the group being read. */
    public int index;

    public Object slotAt(HashMap<Integer, Object> groups, int index) {
        return groups.get(index);
    }

    public Object get(int index, int slot) {
        return groups.get(index);
    }

    /** Groups here keep their size in the composer, so skipping one moves no further. */
    public int groupSize() {
        return 0;
    }
}
