package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResults {
    // The result when the status succeeds, else an ApiException carrying the status.
    public static void deliver(Status status, String result, TaskCompletionSource completion) {
        if (status.isSuccess()) {
            completion.setResult(result);
        } else {
            completion.setException(new ApiException(status));
        }
    }
}
