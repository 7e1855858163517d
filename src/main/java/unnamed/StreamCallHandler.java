package unnamed;

/** The call handler a stream is opened with; the files use no member of it. */
public final class StreamCallHandler {
}
