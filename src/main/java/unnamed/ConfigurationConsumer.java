package unnamed;

import android.content.res.Configuration;

public final class ConfigurationConsumer implements gs {
   public final int kind;
   public final x4 owner;

   public ConfigurationConsumer(x4 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object input) {
      switch(this.kind) {
      case 0:
         Configuration newConfig = (Configuration)input;
         this.owner.m(false);
         break;
      default:
         Integer level = (Integer)input;
         // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
         if (level == 80) {
            this.owner.n(false);
         }
      }

   }
}
