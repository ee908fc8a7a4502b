/*
 * Adds no behavior: failure JSON reaches pendingLoginResult through success(), never error(), and
 * the field is then cleared.
 */
package flutter.phone.auth;

/**
 * Answers the pending getLoginToken call with the failure's JSON string, like a success.
 */
class TokenFailureReplyRunnable extends TokenSuccessReplyRunnable {

    TokenFailureReplyRunnable(TokenResultHandler listener, String json) {
        super(listener, json);
    }
}
