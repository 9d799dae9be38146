// Stand-in for a library config type that ConfigMaps implements; no member is called.
package unnamed;

public interface ConfigValues {}
