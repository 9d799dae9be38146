/*
 * A Binding that is handed a context and a throwable and may itself throw.
 */
package unnamed;

public interface ErrorListener extends Binding {
    void onError(Evaluator context, Throwable exception) throws Throwable;
}
