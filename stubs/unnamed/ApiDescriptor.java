// Stand-in for Play services' Api descriptor.
package unnamed;

public final class ApiDescriptor {
    public final String name;
    public final ApiClientBuilder builder;
    public final NullValue clientKey;

    /**
     * A null builder or client key is kept here, unlike Play services' Api constructor, which
     * throws on either.
     */
    public ApiDescriptor(String name, ApiClientBuilder builder, NullValue clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }
}
