/*
 * Drives AuthPlugin only through FlutterHost. Each test starts from a Robolectric Activity and one
 * init call, then plays the SDK by calling the stub helper's stored listeners and switch clicker
 * itself. A Reply's answers list shows what the plug-in sent back, so an empty list means the call
 * is still waiting, and the helper's public fields show what the plug-in handed the SDK.
 */
package flutter.phone.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthPluginTest {

    private static final String TOKEN = "{\"code\":\"600000\",\"token\":\"t1\"}";
    /**
     * Failure JSON is expected back through success(), so Reply records it unchanged rather than
     * as an error line.
     */
    private static final String FAILURE = "{\"code\":\"600011\"}";

    private Activity activity;
    private FlutterHost host;
    private PhoneNumberAuthHelper helper;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new FlutterHost(activity);
        host.call("init", null);
        helper = host.plugin().authHelper;
    }

    @Test
    public void registerWithSetsHandlerOnChannelAndReadsActivityOnce() {
        assertTrue(host.handlers.get("com.imbb.phone.auth") instanceof AuthPlugin);
        // The count is still 1 after init in setUp, so init works from the activity read at
        // registration.
        assertEquals(1, host.activityReads);
    }

    @Test
    public void initKeepsHelperTurnsDebugOffAndRepliesWhetherSimIsReady() {
        helper.debugMode = true;
        // Robolectric reports a ready SIM by default, so the stub's check gives true, which Reply
        // stores as the string "true".
        assertEquals(List.of("true"), host.call("init", null).answers);
        assertSame(helper, host.plugin().authHelper);
        assertFalse(helper.debugMode);
        assertTrue(helper.authUIConfig.switchClicker instanceof SwitchLoginClickListener);

        TelephonyManager telephony =
                (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        Shadows.shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals(List.of("false"), host.call("init", null).answers);

        // Without an activity, init answers with the error code "no activity" and a null message.
        assertEquals(List.of("error no activity: null"), new FlutterHost(null).call("init", null).answers);
    }

    @Test
    public void setDebugModeTakesOnlyBoolean() {
        assertEquals(List.of("null"), host.call("setDebugMode", true).answers);
        assertTrue(helper.debugMode);
        // A String, even "true", is refused with the error code "invalid argument".
        assertEquals(List.of("error invalid argument: null"),
                host.call("setDebugMode", "true").answers);
    }

    @Test
    public void preLoginKeepsOneToFourAndRepliesWithVendor() {
        host.call("preLogin", 3);
        assertEquals(3, helper.preLoginTimeout);
        // 0, 5 and the String "3" each leave 5 in the helper, so the earlier 3 does not stick.
        for (Object timeout : new Object[] {0, 5, "3"}) {
            host.call("preLogin", timeout);
            assertEquals(5, helper.preLoginTimeout);
        }
        FlutterHost.Reply success = host.call("preLogin", null);
        helper.preLoginListener.onTokenSuccess("CMCC");
        assertEquals(List.of("CMCC"), success.answers);
        FlutterHost.Reply failure = host.call("preLogin", null);
        // A failure arrives as error(vendor, msg).
        helper.preLoginListener.onTokenFailed("CUCC", "timeout");
        assertEquals(List.of("error CUCC: timeout"), failure.answers);
    }

    @Test
    public void getLoginTokenRepliesWithJsonAndClosesPageButNotFor6000OrToastCodes() {
        FlutterHost.Reply login = host.call("getLoginToken", null);
        assertEquals(5000, helper.tokenTimeout);
        // 6000 and the three toast codes leave the call unanswered and the page open, as checked
        // after the loop.
        helper.tokenListener.onTokenSuccess("{\"code\":\"6000\"}");
        String[][] toasts = {
            {"-8001", "请检查网络后重试"}, {"200002", "请插入sim卡后重试"}, {"-8003", "请开启移动网络后重试"}};
        for (String[] toast : toasts) {
            helper.tokenListener.onTokenSuccess("{\"code\":\"" + toast[0] + "\"}");
            assertEquals(toast[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(List.of(), login.answers);
        assertTrue(helper.authPageOpen);
        // Code 600000 replies with the whole JSON and closes the page.
        helper.tokenListener.onTokenSuccess(TOKEN);
        assertEquals(List.of(TOKEN), login.answers);
        assertFalse(helper.authPageOpen);
    }

    @Test
    public void eachTokenAnswerRepliesOnceToEachPendingCall() {
        FlutterHost.Reply auth = host.call("getAuthToken", null);
        assertEquals(5000, helper.tokenTimeout);
        FlutterHost.Reply login = host.call("getLoginToken", null);
        // One success answers both pending calls; the failure after it finds none pending and adds
        // nothing.
        helper.tokenListener.onTokenSuccess(TOKEN);
        helper.tokenListener.onTokenFailed(FAILURE);
        FlutterHost.Reply nextAuth = host.call("getAuthToken", null);
        FlutterHost.Reply nextLogin = host.call("getLoginToken", null);
        // This failure answers both new calls and closes the page; the success after it again adds
        // nothing.
        helper.tokenListener.onTokenFailed(FAILURE);
        assertFalse(helper.authPageOpen);
        helper.tokenListener.onTokenSuccess(TOKEN);
        assertEquals(List.of(TOKEN), auth.answers);
        assertEquals(List.of(TOKEN), login.answers);
        assertEquals(List.of(FAILURE), nextAuth.answers);
        assertEquals(List.of(FAILURE), nextLogin.answers);
    }

    @Test
    public void switchLoginAnswersWaitingLoginAndClosesPage() {
        FlutterHost.Reply login = host.call("getLoginToken", null);
        // The click answers the waiting call with code -72932, so the TOKEN after it finds no
        // pending login.
        helper.authUIConfig.switchClicker.onClick(null);
        helper.tokenListener.onTokenSuccess(TOKEN);
        assertEquals(List.of("{\"code\":\"-72932\",\"msg\":\"切换登录方式\"}"), login.answers);

        // The page is opened with no call pending: the click still closes it and adds no answer.
        helper.getLoginToken(5000);
        helper.authUIConfig.switchClicker.onClick(null);
        assertFalse(helper.authPageOpen);
        assertEquals(1, login.answers.size());
    }

    @Test
    public void quitAuthPageClosesPageAndUnknownMethodIsNotImplemented() {
        host.call("getLoginToken", null);
        assertEquals(List.of("null"), host.call("quitAuthPage", null).answers);
        assertFalse(helper.authPageOpen);
        assertEquals(List.of("not implemented"), host.call("logout", null).answers);
    }
}
