package unnamed;

/** The base of components such as DefaultComponent; the files use no member of it. */
public abstract class BaseComponent {
}
