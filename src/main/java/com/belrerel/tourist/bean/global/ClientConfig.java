package com.belrerel.tourist.bean.global;

import java.util.Map;

import lombok.Data;

/**
 * The client part of the index config (client/indexInfo).
 */
@Data
public class ClientConfig {

    /**
     * Web pages by key ("mall", "energy", "live_api", ...)
     */
    private Map<String, WebUrl> web_url;
    private String service_url;
    private String tip_public_video_comment;
    private String task_fetch_tip;
    /**
     * "1" = on
     */
    private String wbt_show_switch;
    private String ad_task_switch;
    private NoticeItem marquee;

    /** Written out: kotlinc does not see Lombok's getters (LiveFragment reads it). */
    public Map<String, WebUrl> getWeb_url() {
        return web_url;
    }

    @Data
    public static class WebUrl {
        private String title;
        private String url;

        public String getUrl() {
            return url;
        }
    }

    @Data
    public static class NoticeItem {
        private int id;
        private String title;
        private String content;
        private int operation;
        private String link;
    }
}
