/*
 * A Lombok @Data holder for one notice record: title, content and url.
 */
package com.belrerel.tourist.bean.global;

import lombok.Data;

@Data
public class NoticeRecordItem {

    private String title;
    private String content;
    private String url;
}
