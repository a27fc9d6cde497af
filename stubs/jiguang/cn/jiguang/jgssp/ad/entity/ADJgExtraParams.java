// Stand-in for the Jiguang ad SDK (cn.jiguang.jgssp): only the members the project calls.
package cn.jiguang.jgssp.ad.entity;

public class ADJgExtraParams {
    public static class Builder {
        public Builder rewardExtra(ADJgRewardExtra extra) {
            return this;
        }

        public Builder setVideoWithMute(boolean mute) {
            return this;
        }

        public ADJgExtraParams build() {
            return new ADJgExtraParams();
        }
    }
}
