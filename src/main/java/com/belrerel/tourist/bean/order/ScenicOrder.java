package com.belrerel.tourist.bean.order;

/**
 * No file in the tree reads a field of it yet.
 */
public class ScenicOrder {
}
