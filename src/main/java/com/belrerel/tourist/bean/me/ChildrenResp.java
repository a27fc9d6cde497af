package com.belrerel.tourist.bean.me;

/**
 * No file in the tree reads a field of it yet.
 */
public class ChildrenResp {
}
