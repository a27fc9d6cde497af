// Stand-in for the JUnion ad SDK (com.junion): only the members the project calls.
package com.junion.config;

public class JUnionInitConfig {
    public static class Builder {
        /**
         * Each setter drops its value here, whereas the JUnion SDK carries these settings into
         * init.
         */
        public Builder appId(String appId) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder setOAID(String oaid) { return this; }
        public Builder setAAID(String aaid) { return this; }
        public Builder setVAID(String vaid) { return this; }
        public Builder downloadTipType(int type) { return this; }
        public Builder agreePrivacyStrategy(boolean agree) { return this; }
        public Builder isCanUseLocation(boolean can) { return this; }
        public Builder isCanUsePhoneState(boolean can) { return this; }

        public JUnionInitConfig build() {
            return new JUnionInitConfig();
        }
    }
}
