/*
 * Builds one static API descriptor at class initialization, from a name string, a builder and a
 * client key.
 */
package unnamed;

public abstract class PhenotypeApiHolder {
    public static final ApiDescriptor API;

    static {
        NullValue clientKey = new NullValue(9);
        ApiClientBuilder builder = new ApiClientBuilder(6);
        API = new ApiDescriptor("Phenotype.API", builder, clientKey);
    }
}
