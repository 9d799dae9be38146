/*
 * An IOException subclass that carries only a message and adds no state of its own.
 */
package unnamed;

import java.io.IOException;

public final class ParseException extends IOException {
    public ParseException(String str) {
        super(str);
    }
}
