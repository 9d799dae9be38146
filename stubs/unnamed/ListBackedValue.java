// Stand-in for a value that wraps a list.
package unnamed;

import java.util.ArrayList;

public final class ListBackedValue {
    public final ArrayList list;

    public ListBackedValue(ArrayList list) {
        this.list = list;
    }
}
