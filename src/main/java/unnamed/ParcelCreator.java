/*
 * A Parcelable.Creator for two safe-parcel types, picked by kind: kind 25 reads a ParcelDataRecord
 * and any other kind reads a ToggleParcel. Each read validates the object header to learn where
 * the payload ends. It then reads field headers and switches on the field id until it reaches that
 * end, and finally checks that it stopped exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/* Reads back, by kind, what writeToParcel wrote: 25 a ParcelDataRecord, 20 a ToggleParcel. */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // This is the position where this object's payload ends; both read loops stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        if (kind == 25) {
            // A field missing from the parcel keeps its 0 or null default here, which is how a
            // null string that the writer left out reads back.
            int i = 0, i2 = 0, i3 = 0, i4 = 0, i5 = 0;
            long j = 0, j2 = 0;
            String str = null, str2 = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: i = SafeParcelReader.readInt(parcel, header); break;
                    case 2: i2 = SafeParcelReader.readInt(parcel, header); break;
                    case 3: i3 = SafeParcelReader.readInt(parcel, header); break;
                    case 4: j = SafeParcelReader.readLong(parcel, header); break;
                    case 5: j2 = SafeParcelReader.readLong(parcel, header); break;
                    case 6: str = SafeParcelReader.createString(parcel, header); break;
                    case 7: str2 = SafeParcelReader.createString(parcel, header); break;
                    case 8: i4 = SafeParcelReader.readInt(parcel, header); break;
                    case 9: i5 = SafeParcelReader.readInt(parcel, header); break;
                    // An unknown field id is skipped by its size, so the fields after it still
                    // line up.
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // This throws when the loop stopped anywhere other than exactly at end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // The arguments follow field ids 1 to 9 in order: ints 1-3, longs 4-5, strings 6-7 and
            // ints 8-9.
            return new ParcelDataRecord(i, i2, i3, j, j2, str, str2, i4, i5);
        }
        int value = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: value = SafeParcelReader.readInt(parcel, header); break;
                case 2: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ToggleParcel(value, enabled);
    }

    @Override
    public Object[] newArray(int size) {
        // This uses the same kind split as createFromParcel, so the array type matches the objects
        // it returns.
        return kind == 25 ? new ParcelDataRecord[size] : new ToggleParcel[size];
    }
}
