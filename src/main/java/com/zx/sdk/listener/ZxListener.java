/*
 * Base contract for ad listeners: a no-ad hook plus registration of an error listener.
 */
package com.zx.sdk.listener;

import com.zx.sdk.model.ZxError;

public interface ZxListener {
  void onNoAD(ZxError zxError);

  void setOnRewardLoadErrorListener(OnRewardLoadErrorListener onRewardLoadErrorListener);
}
