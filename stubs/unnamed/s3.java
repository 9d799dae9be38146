// Stand-in for a renamed library merged class (kind, value).
package unnamed;

public final class s3 {
    public s3(int kind, Object value) {
    }
}
