/*
 * Annotation giving a field's numeric tag and its integer encoding, which is DEFAULT when not
 * given.
 */
package unnamed;

public @interface ProtoField {
    int tag();

    IntegerEncoding intEncoding() default IntegerEncoding.DEFAULT;
}
