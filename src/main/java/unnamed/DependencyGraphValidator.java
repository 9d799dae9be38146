package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public abstract class DependencyGraphValidator {
  /**
   * Verify there are no cycles in the dependency graph.
   *
   * This algorithm implements Kahn's algorithm.
   */
  public static void checkDependencyCycles(ArrayList<DependencyNode> nodes) {
    // All the nodes keyed by the Dependency they provide
    HashMap<ProviderKey, Set<ComponentNode>>
        dependencyMap = new HashMap<>(nodes.size());

    // Initialize a map to keep track of which components "provide"
    // a particular key.
    for (DependencyNode termGroup : nodes) {
      ComponentNode symbol = new ComponentNode(termGroup);

      // Register the node under each dependency it provides
      for (Dependency dependency : (Set<Dependency>) termGroup.provides) {
        // Scoped (non-zero scope) and unscoped providers get separate keys, so only unscoped keys
        // are limited to one provider.
        ProviderKey key = new ProviderKey(dependency,
            !(termGroup.scope == 0));
        if (!dependencyMap.containsKey(key)) {
          dependencyMap.put(key, new HashSet<>());
        }

        Set<ComponentNode> providers = dependencyMap.get(key);

        // With scope 0, a dependency may have only one provider.
        if (providers.isEmpty() || !(termGroup.scope == 0)) {
          // Add the node to the list of providers.
          providers.add(symbol);
          continue;
        }

        // Error if another node already provides it.
        throw new IllegalArgumentException("Multiple components provide "
            + dependency + ".");
      }
    }

    // Link each node to the providers of the dependencies it requests
    for (Set<ComponentNode> val : dependencyMap.values()) {
      for (ComponentNode key : val) {
        // For each dependency in these node
        for (DependencyRequest dep : (Set<DependencyRequest>) key.node.requests) {
          // Only kind 0 requests create edges. Mode 2 looks up the scoped provider key.
          if (dep.kind == 0) {
            // Find the nodes which provide the requested dependency.
            Set<ComponentNode> matched =
                dependencyMap.get(new ProviderKey(dep.dependency,
                    dep.mode == 2));

            // If not found, continue.
            if (matched == null) {
              continue;
            }

            // Add all nodes to this node
            for (ComponentNode node : matched) {
              // Add and synchronize
              key.outgoing.add(node);
              node.incoming.add(key);
            }
          }
        }
      }
    }

    // Counts nodes removed in topological order.
    int currentSize = 0;

    // Create the set of nodes that have no "incoming" references.
    HashSet<ComponentNode> noIncoming =
        new HashSet<>();
    // The union removes duplicates, because one node is registered under every dependency it
    // provides.
    HashSet<ComponentNode> consumedData = new HashSet<>();
    for (Set<ComponentNode> group : dependencyMap.values()) {
      consumedData.addAll(group);
    }

    for (ComponentNode acc : consumedData) {
      if (acc.incoming.isEmpty()) {
        noIncoming.add(acc);
      }
    }

    // Reduce the size of the noIncoming set.
    while (!noIncoming.isEmpty()) {
      // Take any element
      ComponentNode removal = noIncoming.iterator().next();
      noIncoming.remove(removal);

      // Clear all dependencies on it.
      currentSize += 1;
      // Only the target's incoming set shrinks. Outgoing sets stay whole for the cycle report
      // below.
      for (ComponentNode outgoingNode : (HashSet<ComponentNode>) removal.outgoing) {
        outgoingNode.incoming.remove(removal);

        // Add new nodes to the empty set.
        if (outgoingNode.incoming.isEmpty()) {
          noIncoming.add(outgoingNode);
        }
      }
    }

    // If every node was removed, the graph has no cycle.
    if (currentSize == nodes.size()) {
      return;
    }

    // Collect the nodes which are contributing to the cycle.
    ArrayList<DependencyNode> problemNodes =
        new ArrayList<>();
    for (ComponentNode node : consumedData) {
      // Example: if A requests B and B requests A, neither starts with no incoming edges. The
      // count stays 0 of 2, and both are reported.
      if (!node.incoming.isEmpty() && !node.outgoing.isEmpty()) {
        problemNodes.add(node.node);
      }
    }

    throw new GraphException(1,
        "Dependency cycle detected: "
            + Arrays.toString(problemNodes.toArray()));
  }
}
