package unnamed;

/** The result a ResultListener receives; the files use no member of it. */
public final class AsyncResult {
}
