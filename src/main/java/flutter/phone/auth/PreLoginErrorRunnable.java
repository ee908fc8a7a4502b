/*
 * Sends an error reply to the preLogin Result held by its handler, with the vendor string as the
 * error code and the message as the text.
 */
package flutter.phone.auth;

class PreLoginErrorRunnable implements Runnable {

    final PreLoginResultHandler listener;
    final String code;
    final String message;

    PreLoginErrorRunnable(PreLoginResultHandler listener, String code, String message) {
        this.listener = listener;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        this.listener.result.error(code, message, null);
    }
}
