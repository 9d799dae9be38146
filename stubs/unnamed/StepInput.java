// Stand-in for the input a batch step is applied to.
package unnamed;

public interface StepInput {}
