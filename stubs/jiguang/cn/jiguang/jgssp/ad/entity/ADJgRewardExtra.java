// Stand-in for the Jiguang ad SDK (cn.jiguang.jgssp): only the members the project calls.
package cn.jiguang.jgssp.ad.entity;

public class ADJgRewardExtra {
    public ADJgRewardExtra(String userId) {
    }
}
