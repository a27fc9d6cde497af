package com.belrerel.tourist.bean.account;

/**
 * No file in the tree reads a field of it yet.
 */
public class RecFriendQrBean {
}
