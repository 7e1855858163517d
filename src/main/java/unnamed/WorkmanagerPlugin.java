package unnamed;

import android.content.Context;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import java.util.Objects;

public final class WorkmanagerPlugin implements EnginePlugin, kc2 {
    public cx1 handler;
    public kq0 channel;
    public PluginBinding binding;
    public BackgroundWorker worker;
    public long startTime;

    @Override
    public final void onAttachedToEngine(PluginBinding pluginBinding) {
        this.binding = pluginBinding;
        Context applicationContext = Objects.requireNonNull(pluginBinding.applicationContext);
        this.channel = new kq0(applicationContext, new dg1(this));
        this.handler = new cx1(applicationContext);
        BinaryMessenger messenger = pluginBinding.messenger;
        messenger.getClass();
        jc2.b(kc2.V, messenger, this);
    }

    @Override
    public final void onDetachedFromEngine(PluginBinding binding) {
        BinaryMessenger messenger = binding.messenger;
        messenger.getClass();
        jc2.b(kc2.V, messenger, null);
        this.handler = null;
        this.binding = null;
    }
}
