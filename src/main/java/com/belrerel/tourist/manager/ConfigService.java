/*
 * Returns configurable text by key: for tip_public_video_comment, the client config value when it
 * is non-empty, otherwise a built-in comment-rule text; any other key gives an empty string.
 */
package com.belrerel.tourist.manager;

import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.manager.config.ZzConfigs;

public class ConfigService {
    public static final String tip_public_video_comment = "tip_public_video_comment";

    public static String getConfig(String key) {
        switch (key) {
            case tip_public_video_comment:
                if ( StringHelper.isNotEmpty(ZzConfigs.getClientConf().getTip_public_video_comment()) ) {
                    return ZzConfigs.getClientConf().getTip_public_video_comment();
                }
                return "评论功能暂只对活跃度大于100的用户开放。严禁发布任何违法言论和推广的内容。情节严重平台将会采取禁言或封号处理";
        }
        return "";
    }
}
