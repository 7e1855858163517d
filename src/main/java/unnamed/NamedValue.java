package unnamed;

/** A named value, the current value ItemFiller.fill gives an item. */
public final class NamedValue {
    public final String name;
    public Object value;

    public NamedValue(String name) {
        this.name = name;
    }
}
