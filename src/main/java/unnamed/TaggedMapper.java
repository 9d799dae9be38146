package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 15: a saved login as its stored line, "hex(username):hex(password)" of the UTF-8 bytes. */
public final class TaggedMapper implements Function1<Object, CharSequence> {
    public TaggedMapper(int kind, CredentialStore store) {
    }

    @Override
    public CharSequence invoke(Object item) {
        SavedCredential credential = (SavedCredential) item;
        return WrappedValueHolder.encode(credential.username) + ":" + WrappedValueHolder.encode(credential.password);
    }
}
