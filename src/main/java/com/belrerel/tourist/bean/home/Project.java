package com.belrerel.tourist.bean.home;

import lombok.Data;

/**
 * A paid project of the index scenic spot (a boat trip ...), listed on the 旅游 tab.
 */
@Data
public class Project {
    private String id;
    private String name;
    private String price;
    private String img;
}
