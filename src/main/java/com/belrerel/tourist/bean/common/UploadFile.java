/*
 * A Lombok @Data holder with a single field: the url of an uploaded file.
 */
package com.belrerel.tourist.bean.common;

import lombok.Data;

@Data
public class UploadFile {

    private String url;
}
