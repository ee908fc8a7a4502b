package flutter.phone.auth;

/**
 * Answers the pending getLoginToken call with the SDK's JSON string, then clears it.
 */
class TokenSuccessReplyRunnable implements Runnable {

    final TokenResultHandler listener;
    final String s;

    TokenSuccessReplyRunnable(TokenResultHandler listener, String s) {
        this.listener = listener;
        this.s = s;
    }

    @Override
    public void run() {
        this.listener.plugin.pendingLoginResult.success(s);
        this.listener.plugin.pendingLoginResult = null;
    }
}
