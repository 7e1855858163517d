/*
 * PageRange's builder, on the default instance.
 */
package unnamed;

public final class PageRangeBuilder {
    public final PageRange defaultInstance;

    public PageRangeBuilder(PageRange defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
