package unnamed;

import android.app.Activity;

/** A bound reference to activity.finish(), handed to the web screen as its last back step. */
public final class FinishReference extends MethodFunction implements FunctionAdapter {
    public final Activity receiver;

    public FinishReference(int arity, Activity receiver, Class owner, String name, String signature, int flags, int mask, int extra) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        receiver.finish();
        return UnitValue.INSTANCE;
    }
}
