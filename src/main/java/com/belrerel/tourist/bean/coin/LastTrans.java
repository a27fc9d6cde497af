package com.belrerel.tourist.bean.coin;

/**
 * No file in the tree reads a field of it yet.
 */
public class LastTrans {
}
