/*
 * Adds no behavior: failure JSON reaches pendingAuthResult through success(), never error(), and
 * the field is then cleared.
 */
package flutter.phone.auth;

/**
 * Answers the pending getAuthToken call with the failure's JSON string, like a success.
 */
class AuthFailureReplyRunnable extends AuthSuccessReplyRunnable {

    AuthFailureReplyRunnable(TokenResultHandler listener, String json) {
        super(listener, json);
    }
}
