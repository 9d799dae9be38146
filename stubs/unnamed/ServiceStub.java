// Stand-in for a Play services service's binder proxy (see BinderProxyBase).
package unnamed;

public final class ServiceStub extends BinderProxyBase {
    public ServiceStub(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
