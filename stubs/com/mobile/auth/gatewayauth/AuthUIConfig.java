// Stand-in for the sign-in SDK's auth page config. Of all it is given it keeps only the switch
// clicker, which the page's 其他号码登录 calls.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthUIConfig {

    public final View.OnClickListener switchClicker;

    AuthUIConfig(View.OnClickListener switchClicker) {
        this.switchClicker = switchClicker;
    }

    public static class Builder {

        private View.OnClickListener switchClicker;

        public Builder setSwitchClicker(View.OnClickListener clicker) {
            this.switchClicker = clicker;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(switchClicker);
        }

        /**
         * These setters drop their argument and return the same builder so chains still compile,
         * whereas the SDK's builder keeps each value for styling its auth page.
         */
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnImgPath(String path) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setSloganText(String text) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganOffsetY(int offset) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setSwitchAccText(String text) { return this; }
        public Builder setSwitchAccTextColor(int color) { return this; }
        public Builder setSwitchAccTextSize(int size) { return this; }
        public Builder setSwitchOffsetY(int offset) { return this; }
        public Builder setPrivacyState(boolean state) { return this; }
        public Builder setCheckboxHidden(boolean hidden) { return this; }
        public Builder setPrivacyBefore(String text) { return this; }
    }
}
