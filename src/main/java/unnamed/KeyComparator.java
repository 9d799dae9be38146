package unnamed;

/** Kind 1: one "name=value" part of a cookie header as a trimmed NameValue; null without '=' or a name. */
public final class KeyComparator implements EventDispatcher {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String part = (String) value;
        int separator = part.indexOf('=');
        if (separator < 0) {
            return null;
        }
        String name = part.substring(0, separator).trim();
        return name.isEmpty() ? null : new NameValue(name, part.substring(separator + 1).trim());
    }
}
