package unnamed;

import android.content.Context;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import java.util.Objects;

public final class WorkmanagerPlugin implements qb0, kc2 {
    public cx1 handler;
    public kq0 channel;
    public pb0 binding;
    public BackgroundWorker worker;
    public long startTime;

    @Override
    public final void onAttachedToEngine(pb0 pluginBinding) {
        this.binding = pluginBinding;
        Context applicationContext = Objects.requireNonNull(pluginBinding.a);
        this.channel = new kq0(applicationContext, new dg1(this));
        this.handler = new cx1(applicationContext);
        gb messenger = pluginBinding.c;
        messenger.getClass();
        jc2.b(kc2.V, messenger, this);
    }

    @Override
    public final void onDetachedFromEngine(pb0 binding) {
        gb messenger = binding.c;
        messenger.getClass();
        jc2.b(kc2.V, messenger, null);
        this.handler = null;
        this.binding = null;
    }
}
