/*
 * Checks binder stubs, and a consumer that calls a service through a proxy, using hand-built
 * parcels under Robolectric. call writes an interface token, a nullable status, a token string, a
 * payload and optionally one extra int, then rewinds so that onTransact reads from the start. On
 * success the stub completes its task source with the string; otherwise it fails the task with an
 * ApiException holding the status code.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterCallbackStubTest {
    /**
     * Interface descriptor that the stub enforces on each incoming parcel.
     */
    static final String D = "com.google.android.gms.cloudmessaging.internal.IRegisterCallback";
    final TaskCompletionSource<Object> done = new TaskCompletionSource<>();
    final RegisterCallbackStub stub = new RegisterCallbackStub(null, done);

    Parcel call(String token, Status s, boolean extra) {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(token);
        ParcelCodec.writeNullable(p, s);
        p.writeString("tok");
        ParcelCodec.writeNullable(p, new CallbackPayload());
        // The stub leaves this extra int unread, which makes it reject the parcel.
        if (extra) p.writeInt(3);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void deliversStringOnSuccessAndFailureOtherwise() throws Exception {
        assertTrue(stub.onTransact(1, call(D, Status.RESULT_SUCCESS, false), null, 0));
        assertEquals("tok", done.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // Status 8 is not success, so the task fails with an ApiException carrying code 8.
        new RegisterCallbackStub(null, failed).onTransact(1, call(D, new Status(8, "m"), false), null, 0);
        assertEquals(8, ((ApiException) failed.getTask().getException()).getStatusCode());
    }

    @Test
    public void rejectsLeftoverWrongDescriptorAndOtherCodes() throws Exception {
        // Leftover data gives BadParcelableException and a wrong token gives SecurityException.
        // Code 2 is not handled and returns false. None of these complete the task.
        assertThrows(BadParcelableException.class, () -> stub.onTransact(1, call(D, null, true), null, 0));
        assertThrows(SecurityException.class, () -> stub.onTransact(1, call("x", null, false), null, 0));
        assertFalse(stub.onTransact(2, call(D, null, false), null, 0));
        assertFalse(done.getTask().isComplete());
    }

    @Test
    public void consumerSendsStubPayloadAndCode() {
        int[] code = new int[1];
        // The fake service enforces the svc token and reads the callback stub, a flag and, when
        // the flag is 1, the payload int 7. For code 2 it also expects a null binder, and it then
        // checks that nothing is left. It packs code, stub kind and flag into one number.
        Binder service = new Binder() {
            protected boolean onTransact(int c, Parcel d, Parcel r, int f) {
                d.enforceInterface("svc");
                DownloadsCallbackStub s = (DownloadsCallbackStub) d.readStrongBinder();
                int flag = d.readInt();
                if (flag == 1) assertEquals(7, d.readInt());
                if (c == 2) assertNull(d.readStrongBinder());
                assertEquals(0, d.dataAvail());
                code[0] = c * 100 + s.kind * 10 + flag;
                return true;
            }
        };
        ServiceClient client = () -> new DownloadsServiceProxy(service, "svc");
        DownloadsPayload pay = new DownloadsPayload() {
            public int describeContents() { return 0; }
            public void writeToParcel(Parcel d, int f) { d.writeInt(7); }
        };
        // A payload with code 0 sends transaction 2 with a stub of kind 1 and flag 1, giving 211.
        // No payload with code 5 sends transaction 1 with kind 0 and flag 0, giving 100.
        new BinderCallConsumer(null, pay, 0).accept(client, null);
        assertEquals(211, code[0]);
        new BinderCallConsumer(null, null, 5).accept(client, null);
        assertEquals(100, code[0]);
    }
}
