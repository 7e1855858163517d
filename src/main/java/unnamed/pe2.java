package unnamed;

/* A connected service client; i() hands out the proxy of its bound service. */
public interface pe2 {
    Object i();
}
