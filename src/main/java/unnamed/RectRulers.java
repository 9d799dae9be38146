/*
 * A set of four rulers, built in one of two ways. A named set gets four source-less rulers whose
 * second constructor argument alternates 1, 0, 1, 0. A combined set draws its first and third
 * rulers from MinRuler, and its second and fourth from MaxRuler, over the matching rulers of every
 * member. toString tells the two kinds apart by their payload.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
  // 0: the innermost of several ruler sets, 1: a named ruler set.
  public final int kind;
  public final Serializable payload;
  public final Ruler firstRuler;
  public final Ruler secondRuler;
  public final Ruler thirdRuler;
  public final Ruler fourthRuler;

  /**
   * Each member's getters are read once, during construction. The given array itself is kept as
   * payload. An empty array yields rulers over zero-length arrays.
   */
  public RectRulers(RectRulers[] values) {
    this.kind = 0;
    this.payload = values;
    int length = values.length;
    Ruler[] firsts = new Ruler[length];
    for (int i = 0; i < length; i++) {
      firsts[i] = ((RectRulers[]) this.payload)[i].getFirstRuler();
    }
    // The first and third rulers both use MinRuler, with second arguments 0 and 1.
    this.firstRuler = new Ruler(new MinRuler(firsts, 0), 1);
    int secondLength = ((RectRulers[]) this.payload).length;
    Ruler[] seconds = new Ruler[secondLength];
    for (int i = 0; i < secondLength; i++) {
      seconds[i] = ((RectRulers[]) this.payload)[i].getSecondRuler();
    }
    // The second and fourth rulers use MaxRuler over the members' second and fourth rulers, with
    // second arguments 0 and 1.
    this.secondRuler = new Ruler(new MaxRuler(seconds, 0), 0);
    int thirdLength = ((RectRulers[]) this.payload).length;
    Ruler[] thirds = new Ruler[thirdLength];
    for (int i = 0; i < thirdLength; i++) {
      thirds[i] = ((RectRulers[]) this.payload)[i].getThirdRuler();
    }
    this.thirdRuler = new Ruler(new MinRuler(thirds, 1), 1);
    int fourthLength = ((RectRulers[]) this.payload).length;
    Ruler[] fourths = new Ruler[fourthLength];
    for (int i = 0; i < fourthLength; i++) {
      fourths[i] = ((RectRulers[]) this.payload)[i].getFourthRuler();
    }
    this.fourthRuler = new Ruler(new MaxRuler(fourths, 1), 0);
  }

  /**
   * The name is stored only for toString.
   */
  public RectRulers(String name) {
    this.kind = 1;
    this.payload = name;
    this.firstRuler = new Ruler(null, 1);
    this.secondRuler = new Ruler(null, 0);
    this.thirdRuler = new Ruler(null, 1);
    this.fourthRuler = new Ruler(null, 0);
  }

  public final Ruler getFirstRuler() {
    return firstRuler;
  }

  public final Ruler getSecondRuler() {
    return secondRuler;
  }

  public final Ruler getThirdRuler() {
    return thirdRuler;
  }

  public final Ruler getFourthRuler() {
    return fourthRuler;
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 0:
        // The members' strings are wrapped in "innermostOf(" and ")".
        return ArrayUtil.joinToString((RectRulers[]) this.payload, "innermostOf(", ")", null, 57);
      default:
        return "RectRulers(" + (String) this.payload + ")";
    }
  }
}
