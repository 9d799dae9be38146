// Stand-in for Firebase's ComponentDiscovery: the registrars a discovery service names. No ML Kit
// registrar ships here, so it finds none.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ComponentLoader {
    public final int kind;
    public final Context context;
    public final Object retriever;

    public ComponentLoader(int kind, Context context, Object retriever) {
        this.kind = kind;
        this.context = context;
        this.retriever = retriever;
    }

    public ArrayList load() {
        return new ArrayList();
    }
}
