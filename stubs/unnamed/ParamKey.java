// Stand-in for the library key type of a ParamPair; no member is called.
package unnamed;

public interface ParamKey {}
