package unnamed;

/** What ConfigurationConsumer notifies: m of a configuration change, n of a complete memory trim. */
public interface x4 {
    void m(boolean z);

    void n(boolean z);
}
