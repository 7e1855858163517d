/*
 * An immutable record of five ints, two longs and two strings that writes itself to a Parcel as a
 * tagged object. Each field goes under its own field number, 1 to 9, between an object header that
 * ParcelWriter opens and closes. CREATOR is a ParcelCreator built with 25.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelDataRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelDataRecord> CREATOR = new ParcelCreator(25);
    public final int firstCode;
    public final int secondCode;
    public final int thirdCode;
    public final long firstValue;
    public final long secondValue;
    public final String firstLabel;
    public final String secondLabel;
    public final int fourthCode;
    public final int fifthCode;

    public ParcelDataRecord(int i, int i2, int i3, long j, long j2, String str, String str2, int i4, int i5) {
        this.firstCode = i;
        this.secondCode = i2;
        this.thirdCode = i3;
        this.firstValue = j;
        this.secondValue = j2;
        this.firstLabel = str;
        this.secondLabel = str2;
        this.fourthCode = i4;
        this.fifthCode = i5;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be passed to finishObjectHeader, and every field must be
        // written between the two calls.
        int j = ParcelWriter.beginObjectHeader(20293, parcel);
        // The second argument matches the payload size that follows: 4 bytes for each int and 8
        // bytes for each long.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.firstCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondCode);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.thirdCode);
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.firstValue);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.secondValue);
        // The strings take their field numbers, 6 and 7, directly through writeString instead of a
        // separate writeHeader call.
        ParcelWriter.writeString(parcel, 6, this.firstLabel);
        ParcelWriter.writeString(parcel, 7, this.secondLabel);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.fourthCode);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.fifthCode);
        ParcelWriter.finishObjectHeader(j, parcel);
    }
}
