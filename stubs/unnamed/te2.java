// Stand-in for a renamed library wrapper built around an s3.
package unnamed;

public final class te2 {
    public te2(s3 inner) {
    }
}
