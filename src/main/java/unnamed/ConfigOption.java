/*
 * Annotation holding an int value and a SignatureMode level that defaults to DEFAULT.
 */
package unnamed;

public @interface ConfigOption {
    int value();

    SignatureMode level() default SignatureMode.DEFAULT;
}
