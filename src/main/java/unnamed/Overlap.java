package unnamed;

/** How much of a candidate's box lies inside the scan window: the shared area and its share of the box. */
public final class Overlap {
    public final Candidate subject;
    public final float ratio;
    public final float area;

    public Overlap(Candidate subject, float ratio, float area) {
        this.subject = subject;
        this.ratio = ratio;
        this.area = area;
    }
}
