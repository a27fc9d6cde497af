package com.belrerel.tourist.bean.home;

/**
 * No file in the tree reads a field of it yet.
 */
public class Project {
}
