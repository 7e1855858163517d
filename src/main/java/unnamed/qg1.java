package unnamed;

/** An item of md1.i: it gets a value. */
public final class qg1 {
    public b1 value;
}
