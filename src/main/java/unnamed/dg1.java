/* The channel's callback into its WorkmanagerPlugin. */
package unnamed;

public final class dg1 {
    public final WorkmanagerPlugin plugin;

    public dg1(WorkmanagerPlugin plugin) {
        this.plugin = plugin;
    }
}
