/*
 * An enum whose constants carry a fixed number.
 */
package unnamed;

public interface NumberedEnum {
    int getNumber();
}
