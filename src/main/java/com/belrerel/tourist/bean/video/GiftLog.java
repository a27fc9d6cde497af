package com.belrerel.tourist.bean.video;

/**
 * No file in the tree reads a field of it yet.
 */
public class GiftLog {
}
