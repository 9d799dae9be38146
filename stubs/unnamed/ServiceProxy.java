// Stand-in for a Play services service's binder proxy (see BinderProxyBase).
package unnamed;

public final class ServiceProxy extends BinderProxyBase {
    public ServiceProxy(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
