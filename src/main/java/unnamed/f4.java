package unnamed;

import android.os.Parcelable;

/* The payload a binder call carries. */
public interface f4 extends Parcelable {
}
