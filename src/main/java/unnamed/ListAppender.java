/*
 * Inserts each element of a list into the applier at consecutive positions, starting at the index
 * held in the first argument's IntHolder.
 */
package unnamed;

import java.util.List;

public final class ListAppender extends Operation {
    public static final ListAppender DEFAULT = new ListAppender(0, 2, 1);

    public ListAppender(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, ChangeTracker tracker, OperationContext context) {
        int right = ((IntHolder) args.get(0)).value;
        List<Object> list = (List) args.get(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            // Element i goes to position right + i; for example, a start of 3 with two items uses
            // 3 and 4. Each item is inserted, then attached.
            int i2 = right + i;
            applier.insert(i2, obj);
            applier.attach(i2, obj);
        }
    }
}
