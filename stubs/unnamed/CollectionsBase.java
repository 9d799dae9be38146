// Stand-in for the base of Kotlin's collection helper classes (kotlin.collections.CollectionsKt__*).
package unnamed;

public abstract class CollectionsBase {}
