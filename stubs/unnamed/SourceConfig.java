// Stand-in for androidx.lifecycle.ViewModelStore under the name the files use (ModelStore holds the models):
// the view models are cleared when their owner goes for good.
package unnamed;

public class SourceConfig extends ModelStore {
    public void clear() {
        for (Object model : models.values()) {
            if (model instanceof Model) {
                ((Model) model).clear();
            }
        }
        models.clear();
    }
}
