/*
 * Receives the helper's token results for both login and auth token requests and routes them to
 * whichever pending Results are set. Any failure is forwarded to each pending reply, and then the
 * auth page closes. A success JSON is parsed with fastjson into TokenRet, and its code picks the
 * branch. Code 6000 does nothing, and the listed codes only show a toast. Every other code is
 * forwarded to the pending replies and closes the page. Replies and the quit are posted to the UI
 * thread.
 */
package flutter.phone.auth;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * @职能: 拉起授权页失败或成功回调
 */
class TokenResultHandler implements TokenResultListener {

    final AuthPlugin plugin;

    TokenResultHandler(AuthPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onTokenFailed(String json) {
        System.err.println("onTokenFailed: " + json);
        try {
            // The two checks are independent: if a login call and an auth call are both pending,
            // each gets a reply built from the same json.
            if (this.plugin.pendingLoginResult != null) {
                this.plugin.runOnUiThread(new TokenFailureReplyRunnable(this, json));
            }
            if (this.plugin.pendingAuthResult != null) {
                this.plugin.runOnUiThread(new AuthFailureReplyRunnable(this, json));
            }
            // The page is closed whether or not any reply was queued.
            this.plugin.quitAuthPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenSuccess(String json) {
        try {
            // A null code makes the string switch throw NullPointerException, which the catch
            // below logs.
            TokenRet tokenRet = JSON.parseObject(json, TokenRet.class);
            switch (tokenRet.getCode()) {
                case "6000":
                    // No reply is sent and the page stays open; pending Results stay set.
                    break;
                case "-8001":
                case "-10002":
                case "102507":
                case "200022":
                case "200023":
                case "200024":
                case "200028":
                    // These codes show only a toast on the plugin's activity; they neither reply
                    // nor close the page.
                    Toast.makeText(this.plugin.activity, "请检查网络后重试", Toast.LENGTH_SHORT).show();
                    break;
                case "200002":
                case "200048":
                    Toast.makeText(this.plugin.activity, "请插入sim卡后重试", Toast.LENGTH_SHORT).show();
                    break;
                case "-8003":
                case "-720002":
                    Toast.makeText(this.plugin.activity, "请开启移动网络后重试", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    // Reached by any code not listed above, for example 123 or an empty code.
                    if (this.plugin.pendingLoginResult != null) {
                        this.plugin.runOnUiThread(new TokenSuccessReplyRunnable(this, json));
                    }
                    if (this.plugin.pendingAuthResult != null) {
                        this.plugin.runOnUiThread(new AuthSuccessReplyRunnable(this, json));
                    }
                    this.plugin.quitAuthPage();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
