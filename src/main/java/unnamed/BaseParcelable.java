package unnamed;

import android.os.Parcelable;

/* The base of the Parcelables that write themselves as tagged objects. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
