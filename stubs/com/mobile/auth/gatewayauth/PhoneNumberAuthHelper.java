// Stand-in for the carrier one-tap sign-in SDK's helper: it makes no token and reaches no network.
// It keeps what the plug-in hands it, so that code playing the auth page can deliver the SDK's
// callbacks and click the page's 其他号码登录.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneNumberAuthHelper {

    private final Context context;
    public final TokenResultListener tokenListener;
    public AuthUIConfig authUIConfig;
    public boolean debugMode;
    public PreLoginResultListener preLoginListener;
    public int preLoginTimeout;
    public int tokenTimeout;
    public boolean authPageOpen;

    private PhoneNumberAuthHelper(Context context, TokenResultListener tokenListener) {
        this.context = context;
        this.tokenListener = tokenListener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(context, listener);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    /** 4G sign-in is possible when the device's SIM is ready. */
    public AuthEnv checkAuthEnvEnable() {
        TelephonyManager telephony =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return new AuthEnv(telephony.getSimState() == TelephonyManager.SIM_STATE_READY);
    }

    public void preLogin(int timeout, PreLoginResultListener listener) {
        this.preLoginTimeout = timeout;
        this.preLoginListener = listener;
    }

    /** Opens the auth page. */
    public void getLoginToken(int timeout) {
        // Only the timeout and authPageOpen change here; unlike the SDK, no page is shown and
        // tokenListener is never called.
        this.tokenTimeout = timeout;
        this.authPageOpen = true;
    }

    public void getAuthToken(int timeout) {
        this.tokenTimeout = timeout;
    }

    public void quitAuthActivity() {
        this.authPageOpen = false;
    }

    public static class AuthEnv {

        private final boolean can4GAuth;

        AuthEnv(boolean can4GAuth) {
            this.can4GAuth = can4GAuth;
        }

        public boolean isCan4GAuth() {
            return can4GAuth;
        }
    }
}
