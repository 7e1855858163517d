/*
 * Turns configuration and trim-memory events into calls on the owning target, with kind choosing
 * which event it handles.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.core.util.Consumer;

public final class ConfigurationConsumer implements Consumer {
   public final int kind;
   public final ComponentCallbacksTarget owner;

   public ConfigurationConsumer(ComponentCallbacksTarget owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object input) {
      // Kind 0 ignores the configuration value and dispatches a change; other kinds expect an
      // Integer and dispatch low memory only for TRIM_MEMORY_COMPLETE.
      switch(this.kind) {
      case 0:
         Configuration newConfig = (Configuration)input;
         this.owner.dispatchConfigurationChanged(false);
         break;
      default:
         Integer level = (Integer)input;
         if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            this.owner.dispatchLowMemory(false);
         }
      }

   }
}
