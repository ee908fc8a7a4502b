/*
 * Receives the helper's preLogin outcome for one Dart preLogin call and answers that call's
 * Result. A failure becomes an error reply, and a success is passed to PreLoginSuccessRunnable.
 * Both outcomes are logged and posted through the plugin's runOnUiThread, so nothing is sent when
 * there is no activity.
 */
package flutter.phone.auth;

import com.mobile.auth.gatewayauth.PreLoginResultListener;

import io.flutter.plugin.common.MethodChannel;

class PreLoginResultHandler implements PreLoginResultListener {

    final AuthPlugin plugin;
    final MethodChannel.Result result;

    PreLoginResultHandler(AuthPlugin plugin, MethodChannel.Result result) {
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void onTokenFailed(String vendor, String msg) {
        System.out.println("preLogin onTokenFailed: " + vendor + "\n" + msg);
        this.plugin.runOnUiThread(new PreLoginErrorRunnable(this, vendor, msg));
    }

    @Override
    public void onTokenSuccess(String vendor) {
        System.out.println("preLogin onTokenSuccess: " + vendor);
        this.plugin.runOnUiThread(new PreLoginSuccessRunnable(this, vendor));
    }
}
