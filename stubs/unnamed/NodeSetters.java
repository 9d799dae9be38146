// Stand-in for ComposeUiNode's constructor and property setters; a node here is a map of its properties.
package unnamed;

import java.util.HashMap;

public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = HashMap::new;
    public static final KeySetter SET_MEASURE_POLICY = (node, value) -> ((HashMap<String, Object>) node).put("measurePolicy", value);
    public static final KeySetter SET_LOCALS = (node, value) -> ((HashMap<String, Object>) node).put("locals", value);
    public static final KeySetter SET_COMPOSITE_KEY = (node, value) -> ((HashMap<String, Object>) node).put("compositeKey", value);
    public static final KeySetter SET_MODIFIER = (node, value) -> ((HashMap<String, Object>) node).put("modifier", value);
}
