package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/* Marshals binder call arguments: a nullable Parcelable follows an int presence flag, 0 for null. */
public final class ParcelCodec {
    public static void writeNullable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
