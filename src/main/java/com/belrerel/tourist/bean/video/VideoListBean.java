/*
 * A Lombok @Data holder for one video: vid, url and title, all Strings.
 */
package com.belrerel.tourist.bean.video;

import lombok.Data;

@Data
public class VideoListBean {

    private String vid;
    private String url;
    private String title;
}
