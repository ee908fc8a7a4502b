/*
 * Bridges a Flutter method channel to a phone-number auth helper that shows an auth page and
 * returns tokens through callbacks. The init call must come first: it creates the token listener
 * and the helper, applies the auth page UI, and replies with whether 4G auth is available, and
 * every other call except quitAuthPage dereferences authHelper. getLoginToken and getAuthToken
 * store their Result in a pending field and send no reply themselves; TokenResultHandler and
 * SwitchLoginRunnable answer later. Replies and page actions are posted through runOnUiThread,
 * which needs the activity taken at registration.
 */
package flutter.phone.auth;

import android.app.Activity;
import android.graphics.Color;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class AuthPlugin implements MethodChannel.MethodCallHandler {

    /**
     * Null until init runs.
     */
    PhoneNumberAuthHelper authHelper;
    Activity activity;
    private TokenResultListener tokenListener;

    /**
     * Each holds one unanswered call; a second getLoginToken or getAuthToken before the reply
     * replaces the stored Result.
     */
    MethodChannel.Result pendingLoginResult;
    MethodChannel.Result pendingAuthResult;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "quitAuthPage":
                // Replies at once, before the posted quit has run on the UI thread.
                quitAuthPage();
                result.success(null);
                break;
            case "getLoginToken":
                // No reply here; the stored Result is answered from a listener callback.
                pendingLoginResult = result;
                requestLoginToken();
                break;
            case "getAuthToken":
                pendingAuthResult = result;
                requestAuthToken();
                break;
            case "preLogin":
                handlePreLogin(call, result);
                break;
            case "setDebugMode":
                handleSetDebugMode(call, result);
                break;
            case "init":
                checkEnvironment(result);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    // 获取一键登录token
    private void requestLoginToken() {
        // The outcome arrives through tokenListener, not through a return value.
        authHelper.getLoginToken(5000);
    }

    final void quitAuthPage() {
        runOnUiThread(new QuitAuthRunnable(this));
    }

    private void handleSetDebugMode(MethodCall call, MethodChannel.Result result) {
        Object arg = call.arguments;
        // Any non-Boolean argument, including null, gets an error reply and leaves debug mode
        // unchanged.
        if (arg instanceof Boolean) {
            Boolean isDebug = (Boolean) arg;
            authHelper.setDebugMode(isDebug);
            result.success(null);
        } else {
            result.error("invalid argument", null, null);
        }
    }

    /**
     * activity is read from the registrar once. If it is null, init replies with an error and
     * runOnUiThread drops every action.
     */
    public static void registerWith(PluginRegistry.Registrar registrar) {
        // The Dart side must open a channel with this same name.
        String channel = "com.imbb.phone.auth";
        MethodChannel methodChannel = new MethodChannel(registrar.messenger(), channel);
        AuthPlugin plugin = new AuthPlugin();
        methodChannel.setMethodCallHandler(plugin);
        plugin.activity = registrar.activity();
    }

    private void checkEnvironment(MethodChannel.Result result) {
        if (activity == null) {
            result.error("no activity", null, null);
            return;
        }
        //初始化
        if (tokenListener == null) {
            // Created once and reused, so a repeated init keeps the first listener and helper and
            // only resets debug mode and the UI config.
            tokenListener = new TokenResultHandler(this);
        }
        if (authHelper == null) {
            authHelper = PhoneNumberAuthHelper.getInstance(activity, tokenListener);
        }
        // Runs on every init, so a setDebugMode call made before init is overwritten.
        authHelper.setDebugMode(false);
        //设置授权界面属性
        applyAuthUiConfig();
        // Replies with a boolean.
        result.success(authHelper.checkAuthEnvEnable().isCan4GAuth());
    }

    private void requestAuthToken() {
        authHelper.getAuthToken(5000);
    }

    private void handlePreLogin(MethodCall call, MethodChannel.Result result) {
        Object arg = call.arguments;
        // Only 1 to 4 is accepted: an argument of 3 gives 3, while 0, 5, 10 or a non-Integer keeps
        // 5.
        int timeOut = 5;
        if (arg instanceof Integer) {
            Integer intRet = (Integer) arg;
            if (intRet > 0 && intRet < 5) {
                timeOut = intRet;
            }
        }
        // The wrapped Result is answered from PreLoginResultHandler on the UI thread.
        authHelper.preLogin(timeOut, new PreLoginResultHandler(this, result));
    }

    private void applyAuthUiConfig() {
        // The switch clicker wires the page's other-number link to SwitchLoginClickListener, which
        // can answer a pending login call.
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)//状态栏黑色文字
                .setNavColor(Color.WHITE)//导航栏颜色
                .setNavText(null)
                .setNavReturnImgPath("back_arrow")//左边的返回图标【配置返回按钮】
                .setLogoHidden(true)
                .setSloganText("手机一键登录")//标题
                .setSloganTextSize(24)
                .setSloganTextColor(0xff242528)
                .setSloganOffsetY(30)//标题顶部偏移量
                .setNumberSize(20)//手机号码字体大小
                .setNumberColor(0xff242528)//手机号字体颜色
                .setNumFieldOffsetY(150)//手机号码顶部偏移量
                .setLogBtnText("本机号码一键安全登录")
                .setLogBtnTextSize(16)//登录按钮文字大小
                .setLogBtnTextColor(Color.WHITE)//登录按钮文字颜色
                .setLogBtnOffsetY(280)
                .setSwitchAccText("其他号码登录")
                .setSwitchAccTextColor(0xff9b9b9b)
                .setSwitchAccTextSize(14)
                .setSwitchOffsetY(340)
                .setSwitchClicker(new SwitchLoginClickListener(this))
                .setPrivacyState(true)
                .setCheckboxHidden(true)
                .setPrivacyBefore("登录即表示已阅读并同意")
                .create();
        // Applies to auth pages the helper opens after this point.
        authHelper.setAuthUIConfig(config);
    }

    void runOnUiThread(Runnable action) {
        // Without an activity the action is dropped, including any reply it would send.
        if (this.activity != null) {
            this.activity.runOnUiThread(action);
        }
    }
}
