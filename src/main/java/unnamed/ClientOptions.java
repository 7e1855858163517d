package unnamed;

/** Marks a client's options value, such as StringValue. */
public interface ClientOptions {
}
