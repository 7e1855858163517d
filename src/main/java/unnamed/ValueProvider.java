package unnamed;

/** Supplies a value on each get(). */
public interface ValueProvider {
    Object get();
}
