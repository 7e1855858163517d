package unnamed;

/* A remote call: runs against the connected service client and the call's client. */
public interface RemoteCall {
    void accept(Object input, Object second);
}
