package com.belrerel.tourist.bean.circle;

/**
 * No file in the tree reads a field of it yet.
 */
public class JournalItem {
}
