package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusResults {
    // The result when the status succeeds, else an ApiException carrying the status.
    public static void deliver(Status status, String result, TaskCompletion completion) {
        if (status.isSuccess()) {
            completion.setResult(result);
        } else {
            completion.setException(new ApiException(status));
        }
    }
}
