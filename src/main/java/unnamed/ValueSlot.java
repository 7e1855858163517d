package unnamed;

/** An item of ItemFiller.fill: it gets a value. */
public final class ValueSlot {
    public NamedValue value;
}
