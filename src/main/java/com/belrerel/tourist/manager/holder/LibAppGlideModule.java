/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.belrerel.tourist.manager.holder;

public  class LibAppGlideModule {
}
