/*
 * Declares an empty helper class with no fields or methods.
 */
package com.zx.sdk.ad;

public class KsAdHelper {
}
