// Stand-in for a converter holding its transform (a function).
package unnamed;

public final class Converter {
    public final Object transform;

    public Converter(Object transform) {
        this.transform = transform;
    }
}
