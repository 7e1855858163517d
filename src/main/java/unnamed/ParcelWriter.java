package unnamed;

import android.os.Parcel;

/*
 * Writes the tagged-object layout that SafeParcelReader reads: each field is an int header, the
 * size in the high 16 bits and the field number in the low 16, then its payload; a header with
 * size 0xFFFF is followed by an int holding the real size.
 */
public final class ParcelWriter {
    // Opens a field of yet unknown size (an object, a string); returns where its payload starts.
    public static int beginObjectHeader(int field, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | field);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int field, int size) {
        parcel.writeInt((size << 16) | field);
    }

    // A null string is left out, so the reader keeps its null.
    public static void writeString(Parcel parcel, int field, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(field, parcel);
        parcel.writeString(value);
        finishObjectHeader(start, parcel);
    }

    // Puts the payload's size, now known, into the int before start.
    public static void finishObjectHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
