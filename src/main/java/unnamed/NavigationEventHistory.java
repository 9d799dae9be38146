/*
 * Immutable pair of a merged history list and the index of the current entry, validated at
 * construction. The no-argument constructor builds the empty state, index -1 with an empty list.
 * Any other combination must have an index inside the list, or the constructor throws
 * IllegalArgumentException. Equality and the hash use both fields.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {
    public final List mergedHistory;
    public final int currentIndex;

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavigationEventHistory other = (NavigationEventHistory) obj;
        // The indexes are compared first, and the lists only when the indexes match.
        if (this.currentIndex != other.currentIndex) {
            result = false;
        } else if (!ObjectUtils.equals(this.mergedHistory, other.mergedHistory)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash is index * 31 plus the list's hash, e.g. index 2 and list hash 10 give 72.
        return (this.currentIndex * 31) + this.mergedHistory.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }

    public NavigationEventHistory() {
        this(-1, EmptyItemList.INSTANCE);
    }

    public NavigationEventHistory(int index, List list) {
        this.mergedHistory = list;
        this.currentIndex = index;
        // An empty history must use -1; otherwise the index has to point into the list
        if (!list.isEmpty() || index != -1) {
            boolean inBounds = false;
            // A non-empty list needs 0 <= index < size. For size 3, indexes 0 to 2 pass, while -1
            // and 3 throw. An empty list with any index other than -1 also throws.
            if (!list.isEmpty()) {
                int size = list.size();
                if (index >= 0 && index < size) {
                    inBounds = true;
                }
            }
            if (!inBounds) {
                // The message shows the bounds as 0 to size - 1, which for an empty list reads as
                // 0 to -1.
                throw new IllegalArgumentException(("Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '" + index + "', bounds = '" + new IndexRange(0, list.size() - 1, 1) + "'.").toString());
            }
        }
    }
}
