// Stand-in for the sign-in SDK's token listener, which the SDK calls with its JSON answer.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
