// Stand-in for Play services measurement's queued action.
package unnamed;

public interface MeasurementAction {
    void run(ActionContext context);
}
