/*
 * Abstract Binder base that also implements IInterface and ServiceInterface, and sets a
 * transaction constant to 0 in its static initializer.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class StubBinder extends Binder implements ServiceInterface, IInterface {
    public static final int TRANSACTION_INIT;

    static {
        TRANSACTION_INIT = 0;
    }
}
