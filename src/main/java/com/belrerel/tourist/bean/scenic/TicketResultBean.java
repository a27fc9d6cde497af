package com.belrerel.tourist.bean.scenic;

/**
 * No file in the tree reads a field of it yet.
 */
public class TicketResultBean {
}
