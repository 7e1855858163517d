/*
 * Connects a Flutter engine to the workmanager host API. Attaching builds a channel and a handler
 * from the application context and registers this object on the messenger. Detaching unregisters
 * it and clears the handler and the binding.
 */
package unnamed;

import android.content.Context;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import java.util.Objects;

public final class WorkmanagerPlugin implements EnginePlugin, WorkmanagerHostApi {
    public WorkHandler handler;
    public WorkChannel channel;
    public PluginBinding binding;
    public BackgroundWorker worker;
    public long startTime;

    @Override
    public final void onAttachedToEngine(PluginBinding pluginBinding) {
        this.binding = pluginBinding;
        // Throws if the binding has no application context; the binding is already stored by then.
        Context applicationContext = Objects.requireNonNull(pluginBinding.applicationContext);
        this.channel = new WorkChannel(applicationContext, new WorkmanagerCallback(this));
        this.handler = new WorkHandler(applicationContext);
        BinaryMessenger messenger = pluginBinding.messenger;
        messenger.getClass();
        HostApiSetup.setUp(WorkmanagerHostApi.COMPANION, messenger, this);
    }

    @Override
    public final void onDetachedFromEngine(PluginBinding binding) {
        BinaryMessenger messenger = binding.messenger;
        messenger.getClass();
        // Registering null in place of this removes the plugin as the host API handler.
        HostApiSetup.setUp(WorkmanagerHostApi.COMPANION, messenger, null);
        this.handler = null;
        this.binding = null;
    }
}
