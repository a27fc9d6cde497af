/*
 * Holds a user's home-page data, with accessors generated by Lombok @Data. Counters are strings
 * that default to "0". nickname defaults to the app name and avatar to a fixed default image.
 * Three helper getters format the uid, the coin total and the nickname for display.
 */
package com.belrerel.tourist.bean;

import com.belrerel.tourist.R;

import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.util.NumHelper;
import com.zendanor.simplelib.util.StringHelper;

import java.util.List;

import lombok.Data;

@Data
public class HomePageBean {

    private String id;
    private String uid;
    private String total_like = "0";
    private String total_fans = "0";
    private String total_focus = "0";
    private String total_coin = "0";
    private String withdrawal_coin = "0";
    private String video_qty = "0";
    private String like_qty = "0";
    private String forwarding_qty = "0";
    private String created_at;
    private String updated_at;
    /**
     * Resolved through UiHelper each time an instance is created; it is kept only until a value is
     * set.
     */
    private String nickname = UiHelper.getString(R.string.app_name);
    private String avatar = "http://media.example/uploads/default_avatar.png";
    private List<VideosBean> videos;

    /**
     * null2Space keeps a null uid from being printed as "null".
     */
    public String getUidString() {
        return "游客号 " + StringHelper.null2Space(uid);
    }

    public String getTotal_coinString()
    {
        // Float.parseFloat throws if total_coin is null or not numeric; the default "0" parses to
        // 0.0f before formatting.
        return NumHelper.float5StripZero(Float.parseFloat(total_coin))+"门票";
    }

    public String getNickNameString() {
        return "@" + StringHelper.null2Space(nickname);
    }

    /**
     * One entry of the videos list. Its uid and like_qty are Integer objects and have no defaults,
     * unlike the outer string counters, so they stay null until set.
     */
    @Data
    public static class VideosBean {
        private String vid;
        private Integer uid;
        private String face_img;
        private String url;
        private Integer like_qty;
    }
}
