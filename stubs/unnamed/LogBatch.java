// Stand-in for datatransport's BatchedLogRequest.
package unnamed;

public final class LogBatch {
}
