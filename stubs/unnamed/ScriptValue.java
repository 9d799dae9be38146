// Stand-in for the Play services JavaScript interpreter's value type.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    ScriptValue UNDEFINED = new JsString("undefined");

    Boolean toBoolean();

    String toJsString();

    Iterator keyIterator();

    ScriptValue callMethod(String name, NotificationBuilderHolder scope, ArrayList args);

    Double toNumber();

    ScriptValue copy();
}
