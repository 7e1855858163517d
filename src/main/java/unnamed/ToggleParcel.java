/*
 * A Parcelable pair of an int and a boolean, written as two 4-byte tagged fields inside a
 * ParcelWriter object header. CREATOR is a ParcelCreator built with 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ToggleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ToggleParcel> CREATOR = new ParcelCreator(20);
    public final int value;
    public final boolean enabled;

    public ToggleParcel(int i, boolean z) {
        this.value = i;
        this.enabled = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int j = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The boolean is stored as the int 1 or 0 in field 2.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(j, parcel);
    }
}
