package unnamed;

import android.os.Parcel;

public final class BinderCallConsumer implements wf1 {
   public final int kind;
   public final ke2 listener;
   public final f4 payload;

   public BinderCallConsumer(ke2 listener, f4 payload, int kind) {
      this.kind = kind;
      this.listener = listener;
      this.payload = payload;
   }

   @Override
   public final void accept(Object input, Object second) {
      zx1 downloadsClient = (zx1)second;
      switch(this.kind) {
      case 0:
         pe2 downloadsService = (pe2)input;
         ee2 downloadsStub = new ee2(this.listener, downloadsClient, 1);
         ad2 service = (wd2)downloadsService.i();
         Parcel data = service.a();
         int ignored = ParcelCodec.FLAG;
         data.writeStrongBinder(downloadsStub);
         ParcelCodec.writeNullable(data, this.payload);
         data.writeStrongBinder(null);
         service.b(2, data);
         break;
      default:
         pe2 downloadsService1 = (pe2)input;
         ee2 downloadsStub1 = new ee2(this.listener, downloadsClient, 0);
         ad2 service1 = (wd2)downloadsService1.i();
         Parcel data1 = service1.a();
         int ignored1 = ParcelCodec.FLAG;
         data1.writeStrongBinder(downloadsStub1);
         ParcelCodec.writeNullable(data1, this.payload);
         service1.b(1, data1);
      }

   }
}
