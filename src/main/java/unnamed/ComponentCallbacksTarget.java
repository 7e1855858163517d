package unnamed;

/** What ConfigurationConsumer notifies of a configuration change and of a complete memory trim. */
public interface ComponentCallbacksTarget {
    void dispatchConfigurationChanged(boolean recursive);

    void dispatchLowMemory(boolean recursive);
}
