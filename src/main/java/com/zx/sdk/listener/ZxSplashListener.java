/*
 * Declares splash-ad callbacks for load, display, countdown, click, dismissal, failures and
 * download-tips dialog events, each identifying the league member, slot id and pid.
 */
package com.zx.sdk.listener;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.ZxError;

public interface ZxSplashListener extends ZxListener {
  void onADClicked(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onADDismissed(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onADExposure(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onADLoaded(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, long expireTimestamp);

  void onADPresent(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onADTick(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, long millisUntilFinished);

  /**
   * onNoAD and onPreLoadNoAD split failures into two callbacks of the same shape. This onNoAD
   * overloads the single-argument one from ZxListener.
   */
  void onNoAD(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, ZxError error);

  void onPreLoadNoAD(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, ZxError error);

  void onDownloadTipsDialogShow(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onDownloadTipsDialogDismiss(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onDownloadTipsDialogCancel(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);
}
