/*
 * Pairs a key with a token; the getClass calls make the constructor throw NullPointerException on
 * a null argument.
 */
package unnamed;

public final class ParamPair {
    public final ParamKey first;
    public final ParamToken second;

    public ParamPair(ParamKey param, ParamToken token) {
        param.getClass();
        first = param;
        token.getClass();
        second = token;
    }
}
