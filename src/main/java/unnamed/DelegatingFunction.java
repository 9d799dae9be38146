/*
 * Captures the arguments of one of two render calls so they can be invoked later as a two-argument
 * function. The constructor chosen fixes kind, and kind decides how target and argument are cast
 * back in call. call then forwards the stored values, with the composer taken from its first
 * argument, to ClockContent.render or ScreenContent.render.
 */
package unnamed;

public final class DelegatingFunction implements BinaryFunction {

  /**
   * Set to 0 by the first constructor and 1 by the second; call treats any value other than 0 as
   * the ScreenContent path.
   */
  public final int kind;
  public final UiModifier scope;
  public final ComposableBody dispatcher;
  public final ScreenController owner;
  public final Object target;
  public final boolean flag;
  public final Object argument;
  public final int mode;



  public DelegatingFunction(UiModifier modifier, ScreenController controller, ClockProvider clock, boolean enabled, StateHolder state, ComposableBody body, int changedFlags) {
    kind = 0;
    this.scope = modifier;
    this.owner = controller;
    this.target = clock;
    this.flag = enabled;
    this.argument = state;
    this.dispatcher = body;
    this.mode = changedFlags;
  }

  public DelegatingFunction(UiModifier modifier, ComposableBody body, ScreenController controller, ActionHandler handler, boolean enabled, ComposableBody content, int changedFlags) {
    kind = 1;
    this.scope = modifier;
    this.dispatcher = body;
    this.owner = controller;
    this.target = handler;
    this.flag = enabled;
    this.argument = content;
    this.mode = changedFlags;
  }

  @Override
  public final Object call(Object first, Object second) {
    switch (kind) {
      case 0: {
        ClockProvider clock = (ClockProvider) target;
        StateHolder state = (StateHolder) argument;
        ComposerState composer = (ComposerState) first;
        // Sets the lowest bit of the stored flags before ComposeFlags.forceFlags sees them; for
        // example, a mode of 4 is passed in as 5.
        int changed = ComposeFlags.forceFlags(mode | 1);
        ClockContent.render(scope, owner, clock, flag, state, dispatcher, composer, changed);
        return UnitValue.INSTANCE;
      }
      default: {
        ActionHandler handler = (ActionHandler) target;
        ComposableBody content = (ComposableBody) argument;
        ComposerState composer = (ComposerState) first;
        int changed = ComposeFlags.forceFlags(mode | 1);
        ScreenContent.render(scope, dispatcher, owner, handler, flag, content, composer, changed);
        return UnitValue.INSTANCE;
      }
    }
  }
}
