/*
 * One scenic spot and its paid projects; project is declared as an ArrayList, so its setter takes
 * that concrete type.
 */
package com.belrerel.tourist.bean.home;

import java.util.ArrayList;

import lombok.Data;

@Data
public class Scenic {

    private String scenic_id;
    private String name;
    private String introduction;
    private String cate_name;
    private String distance;
    private String image;
    private String level_name;
    private ArrayList<Project> project;
}
