/*
 * Calls success(json) on the plugin's pendingAuthResult and then nulls that field, so run() needs
 * the field set and each pending call is answered once.
 */
package flutter.phone.auth;

/**
 * Answers the pending getAuthToken call with the SDK's JSON string, then clears it.
 */
class AuthSuccessReplyRunnable implements Runnable {

    final TokenResultHandler listener;
    final String json;

    AuthSuccessReplyRunnable(TokenResultHandler listener, String json) {
        this.listener = listener;
        this.json = json;
    }

    @Override
    public void run() {
        this.listener.plugin.pendingAuthResult.success(json);
        this.listener.plugin.pendingAuthResult = null;
    }
}
