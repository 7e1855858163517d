package unnamed;

/** The settings type AppComponents holds; the files use no member of it. */
public final class AppSettings {
}
