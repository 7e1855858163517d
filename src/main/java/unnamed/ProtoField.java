package unnamed;

public @interface ProtoField {
   int tag();

   kc1 intEncoding() default kc1.DEFAULT;
}
