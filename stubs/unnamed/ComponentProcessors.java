// Stand-in for Firebase's ComponentRegistrarProcessor.NOOP: a registrar's components as they are.
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentProcessors {
    public static final ComponentProcessor DEFAULT = ComponentRegistrar::getComponents;
}
