// Stand-in for DataStore's DataStore: its data flow and updateData.
package unnamed;

public interface DataRepository {
    DataFlow getData();

    Object readFrom(BiFunction action, SuspendCallback continuation);
}
