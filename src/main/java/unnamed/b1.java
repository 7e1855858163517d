package unnamed;

/** A named value, the current value md1.i gives an item. */
public final class b1 {
    public final String name;
    public Object value;

    public b1(String name) {
        this.name = name;
    }
}
