package unnamed;

/** The image part of MediaSelectionOptions; the files use no member of it. */
public final class ImageOptions {
}
