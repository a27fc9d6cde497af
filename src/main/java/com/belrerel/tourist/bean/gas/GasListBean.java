package com.belrerel.tourist.bean.gas;

/**
 * No file in the tree reads a field of it yet.
 */
public class GasListBean {
}
