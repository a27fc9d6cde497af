package com.belrerel.tourist.bean.find;

/**
 * No file in the tree reads a field of it yet.
 */
public class CateBean {
}
