/*
 * Closes the helper's auth page on the UI thread; it relies on init having set authHelper.
 */
package flutter.phone.auth;

class QuitAuthRunnable implements Runnable {

    final AuthPlugin plugin;

    QuitAuthRunnable(AuthPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        this.plugin.authHelper.quitAuthActivity();
    }
}
