/*
 * Single-method callback that receives the ZxError when an ad load fails.
 */
package com.zx.sdk.listener;

import com.zx.sdk.model.ZxError;

public interface OnRewardLoadErrorListener {
  void onError(ZxError zxError);
}
