package com.belrerel.tourist.bean.ad;

/**
 * No file in the tree reads a field of it yet.
 */
public class AdBanner {
}
