/*
 * run() passes vendor to the handler's result through success(); unlike the token runnables, it
 * clears no pending field.
 */
package flutter.phone.auth;

/**
 * Delivers a preLogin success to Dart, replying with the vendor string.
 */
class PreLoginSuccessRunnable implements Runnable {

    final PreLoginResultHandler listener;
    final String vendor;

    PreLoginSuccessRunnable(PreLoginResultHandler listener, String vendor) {
        this.listener = listener;
        this.vendor = vendor;
    }

    @Override
    public void run() {
        this.listener.result.success(vendor);
    }
}
