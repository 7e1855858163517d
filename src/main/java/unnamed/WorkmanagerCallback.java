/* The channel's callback into its WorkmanagerPlugin. */
package unnamed;

public final class WorkmanagerCallback {
    public final WorkmanagerPlugin plugin;

    public WorkmanagerCallback(WorkmanagerPlugin plugin) {
        this.plugin = plugin;
    }
}
