/*
 * Immutable tag, name and boolean. toString prints tag 0 as the name in braces followed by the
 * boolean; any other tag falls back to Object.toString.
 */
package unnamed;

public final class TaggedValue {
    public final int tag;
    public final boolean value;
    public final String name;

    public TaggedValue(int tag, String name, boolean value) {
        this.tag = tag;
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 0:
                String str = this.name;
                boolean value = this.value;
                // The extra 7 covers two braces and the five characters of "false". For example,
                // name "a" with true gives "{a}true".
                StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 7);
                sb.append("{");
                sb.append(str);
                sb.append("}");
                sb.append(value);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
