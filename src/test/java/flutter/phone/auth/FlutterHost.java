/*
 * Acts as both Registrar and messenger for AuthPlugin. The constructor runs registerWith, which
 * leaves the plug-in's handler in handlers under its channel name, and call() builds a MethodCall
 * and hands it straight to that handler on the calling thread. Each call gets a fresh Reply that
 * records every answer as text, in order, and prints it, so a test sees answers a listener gives
 * later as well as calls never answered.
 */
package flutter.phone.auth;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Plays the Flutter host: registers AuthPlugin and sends it Dart's calls.
 */
class FlutterHost implements PluginRegistry.Registrar, BinaryMessenger {

    final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    final Activity activity;
    /**
     * Counts activity() calls so a test can check how often the plug-in reads the activity.
     */
    int activityReads;

    FlutterHost(Activity activity) {
        this.activity = activity;
        AuthPlugin.registerWith(this);
    }

    @Override
    public Activity activity() {
        activityReads++;
        return activity;
    }

    @Override
    public BinaryMessenger messenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    AuthPlugin plugin() {
        return (AuthPlugin) handlers.get("com.imbb.phone.auth");
    }

    Reply call(String method, Object arguments) {
        Reply reply = new Reply(method);
        // Runs synchronously, but the Reply is kept by whatever the handler stores, so a later
        // listener callback still lands in this same answers list.
        handlers.get("com.imbb.phone.auth").onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }

    static class Reply implements MethodChannel.Result {

        final String method;
        final List<String> answers = new ArrayList<>();

        Reply(String method) {
            this.method = method;
        }

        @Override
        public void success(Object result) {
            // String.valueOf turns null into "null" and true into "true", which is what the tests
            // compare against.
            answer(String.valueOf(result));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answer("error " + errorCode + ": " + errorMessage);
        }

        @Override
        public void notImplemented() {
            answer("not implemented");
        }

        private void answer(String text) {
            answers.add(text);
            System.out.println(method + " -> " + text);
        }
    }
}
