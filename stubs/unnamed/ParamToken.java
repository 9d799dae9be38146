// Stand-in for the library token type of a ParamPair; no member is called.
package unnamed;

public interface ParamToken {}
