package com.belrerel.tourist.bean.live;

import java.util.List;

import lombok.Data;

/**
 * 热门直播: the rooms shown on the tourism page and the page that lists them all.
 */
@Data
public class LiveHot {

    private List<Live> list;
    private String web_url;

    @Data
    public static class Live {
        private String live_number;
        private String nickname;
        private String avatar;
        private String cover;
        private String level;
        /**
         * "1" = yes
         */
        private String is_nice_number;
        private String is_bind_mch;
    }
}
