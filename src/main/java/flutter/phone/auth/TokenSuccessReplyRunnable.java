/*
 * Calls success(json) on the plugin's pendingLoginResult and then nulls that field, so run() needs
 * the field set and each pending getLoginToken call is answered once.
 */
package flutter.phone.auth;

/**
 * Answers the pending getLoginToken call with the SDK's JSON string, then clears it.
 */
class TokenSuccessReplyRunnable implements Runnable {

    final TokenResultHandler listener;
    final String json;

    TokenSuccessReplyRunnable(TokenResultHandler listener, String json) {
        this.listener = listener;
        this.json = json;
    }

    @Override
    public void run() {
        this.listener.plugin.pendingLoginResult.success(json);
        this.listener.plugin.pendingLoginResult = null;
    }
}
