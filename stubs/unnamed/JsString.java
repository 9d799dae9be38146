// Stand-in for the Play services JavaScript interpreter's string value.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsString implements JsValue {
    public final String value;

    public JsString(String value) {
        this.value = value != null ? value : "";
    }

    @Override
    public Boolean toBoolean() {
        return !value.isEmpty();
    }

    @Override
    public String toJsString() {
        return value;
    }

    @Override
    public Iterator keyIterator() {
        return null;
    }

    @Override
    public JsValue callMethod(String name, NotificationBuilderHolder scope, ArrayList args) {
        if ("toString".equals(name)) {
            return this;
        }
        throw new IllegalArgumentException(name + " is not a function");
    }

    /** Like JavaScript's Number(string): blank is 0, anything unparsable NaN. */
    @Override
    public Double toNumber() {
        if (value.trim().isEmpty()) {
            return 0.0;
        }
        try {
            // Double.parseDouble also takes Java forms such as "1f" or "0x1p3" and rejects "0x10",
            // where JavaScript's Number differs.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public JsValue copy() {
        return new JsString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsString && value.equals(((JsString) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
