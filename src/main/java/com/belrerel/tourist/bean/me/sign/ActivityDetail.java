/*
 * An activity with its text, place, start and end times, and its list of SignItem sign-ins.
 */
package com.belrerel.tourist.bean.me.sign;

import java.util.List;

import lombok.Data;

@Data
public class ActivityDetail {

    private String title;
    private String content;
    private String address;
    private String start_time;
    private String end_time;
    private List<SignItem> signs;
}
