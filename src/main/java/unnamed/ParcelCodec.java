package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/* Marshals binder call arguments: a nullable Parcelable follows an int presence flag, 0 for null. */
public final class ParcelCodec {
    // Read by the callers before they (un)marshal; its value is not used.
    public static final int FLAG = 0;

    public static void writeNullable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
