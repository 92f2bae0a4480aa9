// Stand-in for firebase-components' ComponentRegistrarProcessor under the name R8 gave it (the served interface calls its method processRegistrar, which c_2 lacks): turns a registrar into its components.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List process(ComponentRegistrar registrar);
}
