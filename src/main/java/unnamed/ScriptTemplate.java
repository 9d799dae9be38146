package unnamed;

/** Ends a page-callback script: the head so far, the callback's name and the closing part. */
public final class ScriptTemplate {
    public static String build(StringBuilder head, String callback, String tail) {
        return head.append(callback).append(tail).toString();
    }
}
