/*
 * Parcels a payload with no fields: writing emits an empty object header, and reading skips
 * whatever the object holds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/* The optional payload of a register callback: a tagged object whose fields are not read. */
public final class CallbackPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallbackPayload> CREATOR = new Parcelable.Creator<CallbackPayload>() {
        @Override
        public CallbackPayload createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the object's end position, so jumping there skips any
            // written fields and leaves the parcel just past this object.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new CallbackPayload();
        }

        @Override
        public CallbackPayload[] newArray(int size) {
            return new CallbackPayload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing is written between beginning and finishing the header, so the object holds zero
        // fields.
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
