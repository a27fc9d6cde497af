// Stand-in for the Jiguang ad SDK (cn.jiguang.jgssp): only the members the project calls.
package cn.jiguang.jgssp.config;

public class ADJgInitConfig {
    public static class Builder {
        /**
         * Each setter drops its value here, whereas the Jiguang SDK carries these settings into
         * init.
         */
        public Builder appId(String appId) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder agreePrivacyStrategy(boolean agree) { return this; }
        public Builder isCanUseOaid(boolean can) { return this; }
        public Builder isCanUseWifiState(boolean can) { return this; }
        public Builder isCanUseLocation(boolean can) { return this; }
        public Builder isCanUsePhoneState(boolean can) { return this; }
        public Builder filterThirdQuestion(boolean filter) { return this; }
        public Builder isCanReadInstallList(boolean can) { return this; }
        public Builder isCanUseReadWriteExternal(boolean can) { return this; }

        public ADJgInitConfig build() {
            return new ADJgInitConfig();
        }
    }
}
