/*
 * A Lombok @Data holder for a followed user: uid, nickname and avatar.
 */
package com.belrerel.tourist.bean.video;

import lombok.Data;

@Data
public class FocusBean {

    private String uid;
    private String nickname;
    private String avatar;
}
