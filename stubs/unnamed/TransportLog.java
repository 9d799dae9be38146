// Stand-in for Firebase transport's Logging (see Logger).
package unnamed;

public final class TransportLog extends Logger {}
