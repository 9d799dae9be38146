package unnamed;

/** The account switcher's actions, each a suspending step (ContinuationLambda runs them). */
public interface ActionModel {
    /** Switches to the chosen account and loads the page the server returns. */
    Object load(Continuation continuation);

    /** Takes the server's list of this device's accounts. */
    Object refresh(Continuation continuation);

    /** Stores the current account and the device's list (the quiet sync). */
    Object sync(Continuation continuation);

    /** Drops a finished switch's leftovers: the link it would open and the error shown. */
    Object reset(Continuation continuation);
}
