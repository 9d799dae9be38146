// Stand-in for Guava's SettableFuture under the libraries' name (hands on to AbstractFuture).
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class SettableResult extends AbstractFuture<Object> implements ResultSink, ResultFuture {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
