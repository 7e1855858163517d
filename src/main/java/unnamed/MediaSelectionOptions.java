/*
 * A value holder for one ImageOptions, with equality that requires exactly this class, a hash that
 * mixes in the class and a readable toString.
 */
package unnamed;

public final class MediaSelectionOptions {
    public final ImageOptions imageSelectionOptions;

    public MediaSelectionOptions(ImageOptions imageOptions) {
        this.imageSelectionOptions = imageOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        // getClass().equals rejects subclasses, which instanceof would accept.
        if (obj != null && obj.getClass().equals(MediaSelectionOptions.class)) {
            if (this == obj) {
                return true;
            }
            return ObjectHashing.equal(this.imageSelectionOptions, ((MediaSelectionOptions) obj).imageSelectionOptions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the class hash times 31 plus the field hash, computed through ObjectHashing.
        return ObjectHashing.hash(this.imageSelectionOptions) + (MediaSelectionOptions.class.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MediaSelectionOptions(imageSelectionOptions=" + this.imageSelectionOptions + ")";
    }
}
