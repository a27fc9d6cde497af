/*
 * Version data; isForcedUpdate turns the int flag into a boolean, true only when it is 1.
 */
package com.belrerel.tourist.bean.global;

import lombok.Data;

@Data
public class VersionBean {

    private int update;
    private String version;
    private String explain;
    private int forced_update;
    private String url;

    public boolean isForcedUpdate() {
        return forced_update == 1;
    }
}
