/*
 * Answers the pending login call with a TokenRet serialized to JSON, carrying code -72932 and a
 * switch message. It then clears the field so the call is answered once.
 */
package flutter.phone.auth;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.model.TokenRet;

class SwitchLoginRunnable implements Runnable {

    final SwitchLoginClickListener listener;

    SwitchLoginRunnable(SwitchLoginClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        TokenRet ret = new TokenRet();
        ret.setCode("-72932");
        ret.setMsg("切换登录方式");
        String result = JSON.toJSONString(ret);
        this.listener.plugin.pendingLoginResult.success(result);
        this.listener.plugin.pendingLoginResult = null;
    }
}
