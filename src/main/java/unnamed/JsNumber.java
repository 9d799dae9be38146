/*
 * JavaScript-style number value that wraps a Double and converts it to boolean and string the way
 * JavaScript does. toJsString drives both toString and the one supported method call, "toString".
 * Equality and hashing use Double semantics.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class JsNumber implements JsValue {
    public final Double value;

    public JsNumber(Double value) {
        // A null argument maps to NaN, so value is never null and later unboxing cannot throw.
        this.value = value != null ? value : Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        // NaN, 0.0 and -0.0 (which compares equal to 0.0) are false. Everything else, including
        // both infinities, is true.
        return !Double.isNaN(this.value) && this.value != 0.0;
    }

    @Override
    public final String toJsString() {
        if (Double.isNaN(this.value)) {
            return "NaN";
        } else if (Double.isInfinite(this.value)) {
            return this.value > 0.0 ? "Infinity" : "-Infinity";
        } else {
            BigDecimal d = BigDecimal.valueOf(this.value);
            BigDecimal normalized;
            // Zero of either sign becomes a plain 0 with scale 0, so its precision is 1 and the
            // result is "0".
            if (d.signum() == 0) {
                BigInteger c = BigInteger.ZERO;
                normalized = new BigDecimal(c, 0);
            } else {
                normalized = d.stripTrailingZeros();
            }
            BigDecimal d1 = normalized;
            DecimalFormat format = new DecimalFormat("0E0");
            format.setRoundingMode(RoundingMode.HALF_UP);
            // Precision minus one fraction digits keeps every significant digit: 1.5e-7 has
            // precision 2, so one digit gives "1.5E-7", then "1.5e-7"; 1.25e21 gives "1.25e+21".
            format.setMinimumFractionDigits(d1.precision() - 1);
            String s = format.format(d1);
            int ePos = s.indexOf("E");
            if (ePos > 0) {
                int exponent = Integer.parseInt(s.substring(ePos + 1));
                // Plain notation is used for exponents -6 through 20. For example, 123.0 formats
                // as "1.23E2", exponent 2, giving "123". 1e21 has exponent 21 and stays as
                // "1e+21".
                if ((exponent < 0 && exponent > -7) || (exponent >= 0 && exponent < 21)) {
                    s = d1.toPlainString();
                } else {
                    s = s.replace("E-", "e-").replace("E", "e+");
                }
            }
            return s;
        }
    }

    @Override
    public final Iterator keyIterator() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JsNumber)) {
            return false;
        }
        // Double.equals makes NaN equal to NaN and 0.0 different from -0.0, unlike ==. hashCode
        // matches this.
        return this.value.equals(((JsNumber) other).value);
    }

    @Override
    public final JsValue callMethod(String name, NotificationBuilderHolder holder, ArrayList args) {
        if ("toString".equals(name)) {
            return new JsString(this.toJsString());
        }
        // Any other name throws, e.g. 5.0 with "foo" gives "5.foo is not a function."
        throw new IllegalArgumentException(this.toJsString() + "." + name + " is not a function.");
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final Double toNumber() {
        return this.value;
    }

    @Override
    public final JsValue copy() {
        return new JsNumber(this.value);
    }

    @Override
    public final String toString() {
        return this.toJsString();
    }
}
