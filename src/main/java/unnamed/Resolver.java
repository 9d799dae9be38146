/*
 * Single-method contract that produces an object from a ResolveContext.
 */
package unnamed;

public interface Resolver {

     Object resolve(ResolveContext context);
}
