// Stand-in for the library queue entry a PrioritizedPayload is made from; no member is called.
package unnamed;

public interface QueueEntry {}
