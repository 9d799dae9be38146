// Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder) that buildList fills.
package unnamed;

import java.util.ArrayList;

public class BuildableList extends ArrayList {}
