/*
 * Handles a click on the auth page's other-number link: if a login token call is pending, it
 * queues the switch reply, then quits the auth page in every case.
 */
package flutter.phone.auth;

import android.view.View;

/**
 * @职能: 切换登录方式点击回调
 */
class SwitchLoginClickListener implements View.OnClickListener {

    final AuthPlugin plugin;

    SwitchLoginClickListener(AuthPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onClick(View v) {
        if (this.plugin.pendingLoginResult != null) {
            this.plugin.runOnUiThread(new SwitchLoginRunnable(this));
        }
        this.plugin.quitAuthPage();
    }
}
