/*
 * A unique marker object, told apart by identity; the name says what it marks.
 */
package unnamed;

public final class MarkerSymbol {
    public final String name;
    public final int kind;

    public MarkerSymbol(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
