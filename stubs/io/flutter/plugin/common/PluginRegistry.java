// Stand-in for the Flutter engine's PluginRegistry: the Registrar that the host hands a plug-in.
package io.flutter.plugin.common;

import android.app.Activity;

public interface PluginRegistry {

    /**
     * Flutter's Registrar has many more methods than these two.
     */
    interface Registrar {
        Activity activity();

        BinaryMessenger messenger();
    }
}
