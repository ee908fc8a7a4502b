/*
 * Walks one session through the plug-in and prints each reply: init and debug mode, a preLogin
 * answered with a vendor, one getLoginToken answered with a token and another ended by the switch
 * clicker, a getAuthToken answered with failure JSON, then quitAuthPage and logout.
 */
package flutter.phone.auth;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays a Flutter app calling the plug-in, and the SDK's auth page. It asserts nothing,
 * so the plain test run leaves it out: mvn -B -q test -Dtest=AuthExample
 */
@RunWith(RobolectricTestRunner.class)
public class AuthExample {

    @Test
    public void run() {
        FlutterHost host = new FlutterHost(Robolectric.buildActivity(Activity.class).setup().get());
        host.call("init", null);
        PhoneNumberAuthHelper helper = host.plugin().authHelper;
        host.call("setDebugMode", true);
        host.call("preLogin", 3);
        // The stub never calls its listeners, so the example fires them itself to play the SDK.
        helper.preLoginListener.onTokenSuccess("CMCC");
        host.call("getLoginToken", null);
        helper.tokenListener.onTokenSuccess(
                "{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\"example\"}");
        host.call("getLoginToken", null);
        helper.authUIConfig.switchClicker.onClick(null);
        host.call("getAuthToken", null);
        helper.tokenListener.onTokenFailed("{\"code\":\"600011\",\"msg\":\"获取token失败\"}");
        host.call("quitAuthPage", null);
        System.out.println("auth page open: " + helper.authPageOpen);
        host.call("logout", null);
    }
}
