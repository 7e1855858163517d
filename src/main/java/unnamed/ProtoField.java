/*
 * Annotation giving a field its tag number and an integer encoding, defaulting to DEFAULT.
 */
package unnamed;

public @interface ProtoField {
   int tag();

   ProtoIntEncoding intEncoding() default ProtoIntEncoding.DEFAULT;
}
