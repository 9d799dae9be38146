/*
 * Two platform kinds; UNKNOWN comes first, with ordinal 0.
 */
package unnamed;

public enum PlatformKind {
  UNKNOWN,
  ANDROID_FIREBASE,
}
