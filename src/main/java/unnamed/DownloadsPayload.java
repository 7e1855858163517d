package unnamed;

import android.os.Parcelable;

/* The payload a binder call carries. */
public interface DownloadsPayload extends Parcelable {
}
