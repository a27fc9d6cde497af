package com.belrerel.tourist.bean.me.sign;

/**
 * No file in the tree reads a field of it yet.
 */
public class SignItem {
}
