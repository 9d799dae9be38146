// Stand-in for what a delayed task hands over when its time comes.
package unnamed;

public interface TaskTarget {}
