package unnamed;

/* A connected service client; getService() hands out the proxy of its bound service. */
public interface ServiceClient {
    Object getService();
}
