/*
 * Sends a one-way Binder call to a downloads service, with kind choosing one of two transactions.
 * The first argument supplies the service proxy and the second the client. The client and the
 * listener form a callback stub, which is written into the parcel first and followed by the
 * payload.
 */
package unnamed;

import android.os.Parcel;

public final class BinderCallConsumer implements RemoteCall {
   public final int kind;
   public final DownloadsListener listener;
   public final DownloadsPayload payload;

   public BinderCallConsumer(DownloadsListener listener, DownloadsPayload payload, int kind) {
      this.kind = kind;
      this.listener = listener;
      this.payload = payload;
   }

   @Override
   public final void accept(Object input, Object second) {
      DownloadsClient downloadsClient = (DownloadsClient)second;
      // Kind 0 builds the stub with mode 1, sends transaction code 2 and appends a null binder
      // after the payload; any other kind uses mode 0 and code 1 with no trailing binder.
      switch(this.kind) {
      case 0:
         ServiceClient downloadsService = (ServiceClient)input;
         DownloadsCallbackStub downloadsStub = new DownloadsCallbackStub(this.listener, downloadsClient, 1);
         BaseProxy service = (DownloadsServiceProxy)downloadsService.getService();
         Parcel data = service.obtainData();
         data.writeStrongBinder(downloadsStub);
         ParcelCodec.writeNullable(data, this.payload);
         data.writeStrongBinder(null);
         service.transactOneway(2, data);
         break;
      default:
         ServiceClient downloadsService1 = (ServiceClient)input;
         DownloadsCallbackStub downloadsStub1 = new DownloadsCallbackStub(this.listener, downloadsClient, 0);
         BaseProxy service1 = (DownloadsServiceProxy)downloadsService1.getService();
         Parcel data1 = service1.obtainData();
         data1.writeStrongBinder(downloadsStub1);
         ParcelCodec.writeNullable(data1, this.payload);
         service1.transactOneway(1, data1);
      }

   }
}
