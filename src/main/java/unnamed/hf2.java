/*
 * PageRange's builder, on the default instance.
 */
package unnamed;

public final class hf2 {
    public final PageRange defaultInstance;

    public hf2(PageRange defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
