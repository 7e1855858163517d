package unnamed;

/** A consumer of one value. */
public interface gs {
    void accept(Object input);
}
