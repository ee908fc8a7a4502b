// Stand-in for the Flutter engine's BinaryMessenger, which the host implements: it keeps the
// handler set on a channel's name and hands it each method call sent on that name.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /**
     * This takes a MethodCallHandler; Flutter's takes a BinaryMessageHandler and also has send
     * methods.
     */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
