// Stand-in for Firebase's ComponentRegistrarProcessor: the components a registrar contributes.
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProcessor {
    List getComponents(ComponentRegistrar registrar);
}
