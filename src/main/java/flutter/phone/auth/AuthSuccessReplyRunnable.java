package flutter.phone.auth;

/**
 * Answers the pending getAuthToken call with the SDK's JSON string, then clears it.
 */
class AuthSuccessReplyRunnable implements Runnable {

    final TokenResultHandler listener;
    final String s;

    AuthSuccessReplyRunnable(TokenResultHandler listener, String s) {
        this.listener = listener;
        this.s = s;
    }

    @Override
    public void run() {
        this.listener.plugin.pendingAuthResult.success(s);
        this.listener.plugin.pendingAuthResult = null;
    }
}
