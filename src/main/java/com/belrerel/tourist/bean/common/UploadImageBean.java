package com.belrerel.tourist.bean.common;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * An image to upload (localUri) and, after the upload, its addresses on the server.
 */
@Data
@Accessors(chain = true)
public class UploadImageBean {

    private String localUri;
    private String absoluteUrl;
    private String relativeUrl;
}
