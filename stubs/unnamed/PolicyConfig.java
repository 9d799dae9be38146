// Stand-in for one of the five configs a ConfigHolder takes; no member is called.
package unnamed;

public interface PolicyConfig {}
