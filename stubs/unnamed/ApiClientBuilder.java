// Stand-in for Play services' Api.AbstractClientBuilder.
package unnamed;

public final class ApiClientBuilder {
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }
}
