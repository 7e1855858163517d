/*
 * A payload encoding, known by its name.
 */
package unnamed;

public record PayloadEncoding(String name) {
    @Override
    public String toString() {
        return this.name;
    }
}
