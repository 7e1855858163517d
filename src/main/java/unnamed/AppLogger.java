package unnamed;

/** The logger type AppComponents holds; the files use no member of it. */
public final class AppLogger {
}
