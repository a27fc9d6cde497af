/*
 * Data-binding variable ids: _all (0) means every variable, and each layout variable name gets its
 * own fixed int, assigned in alphabetical order.
 */
package com.belrerel.tourist;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int child = 2;

  public static final int click = 3;

  public static final int click2 = 4;

  public static final int coinBill = 5;

  public static final int coinBillItem = 6;

  public static final int coinInfo = 7;

  public static final int completion = 8;

  public static final int config = 9;

  public static final int item = 10;

  public static final int live = 11;

  public static final int mType = 12;

  public static final int project = 13;

  public static final int room = 14;

  public static final int scenic = 15;

  public static final int searchUidTrans = 16;

  public static final int user = 17;

  public static final int view = 18;
}
