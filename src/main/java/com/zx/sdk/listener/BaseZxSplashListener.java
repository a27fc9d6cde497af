/*
 * Adapts splash-ad callbacks that carry the league member, slot id and pid into slimmer abstract
 * hooks for subclasses. Every callback logs a debug line and then delegates. Click, exposure and
 * load also record an event tagged "SPLASH" through EventHelper, between the log and the hook.
 * Values such as the expiry timestamp and the countdown are passed through untouched, and no state
 * is kept.
 */
package com.zx.sdk.listener;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.util.EventHelper;
import com.zx.sdk.util.LogHelper;

public abstract class BaseZxSplashListener implements ZxSplashListener {
  /**
   * Left empty: this base stores no error listener, so a receiver passed here is never called on
   * no-ad or preload failures.
   */
  @Override
  public void setOnRewardLoadErrorListener(OnRewardLoadErrorListener onRewardLoadErrorListener) {

  }

  @Override
  public void onADClicked(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onADClicked appId = " + slotId + " pid =" + adInfoPid);
    // The event is recorded before the subclass hook runs, so a hook that throws does not lose it.
    EventHelper.record(leagueMember.getName(), "SPLASH", slotId, adInfoPid, "click");
    onADClicked();
  }

  public abstract void onADClicked();

  @Override
  public void onADDismissed(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onADDismissed appId = " + slotId + " pid =" + adInfoPid);
    onADDismissed();
  }

  public abstract void onADDismissed();

  @Override
  public void onADExposure(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onADExposure appId = " + slotId + " pid =" + adInfoPid);
    EventHelper.record(leagueMember.getName(), "SPLASH", slotId, adInfoPid, "expose");
    onADExposure();
  }

  public abstract void onADExposure();

  @Override
  public void onADLoaded(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, long expireTimestamp) {
    // The expiry timestamp appears in neither the log line nor the recorded event; only the hook
    // receives it.
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onADLoaded appId = " + slotId + " pid =" + adInfoPid);
    EventHelper.record(leagueMember.getName(), "SPLASH", slotId, adInfoPid, "loaded");
    onADLoaded(expireTimestamp);
  }

  public abstract void onADLoaded(long expireTimestamp);

  @Override
  public void onADPresent(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onADPresent appId = " + slotId + " pid =" + adInfoPid);
    onADPresent();
  }

  public abstract void onADPresent();

  @Override
  public void onADTick(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, long millisUntilFinished) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onADTick appId = " + slotId + " pid =" + adInfoPid);
    // Ticks are only logged, never recorded, so each tick adds one debug line.
    onADTick(millisUntilFinished);
  }

  public abstract void onADTick(long millisUntilFinished);


  @Override
  public void onNoAD(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, ZxError error) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onNoAD error = " + error + " appId = " + slotId + " pid =" + adInfoPid);
    // A no-ad failure goes only to the subclass hook; nothing is recorded for it.
    onNoAD(error);
  }

  /**
   * Redeclared abstract so that subclasses must supply the single-argument method from ZxListener,
   * which the overload above calls.
   */
  @Override
  public abstract void onNoAD(ZxError error);


  @Override
  public void onPreLoadNoAD(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, ZxError error) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onPreLoadNoAD error = " + error + " appId = " + slotId + " pid =" + adInfoPid);
    // Preload failures are kept separate from no-ad, and are likewise only logged and delegated.
    onPreLoadNoAD(error);
  }

  public abstract void onPreLoadNoAD(ZxError error);


  @Override
  public void onDownloadTipsDialogShow(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onDownloadTipsDialogShow appId = " + slotId + " pid =" + adInfoPid);
    // The three download-tips dialog callbacks carry no extra data and are only logged and
    // delegated.
    onDownloadTipsDialogShow();
  }

  public abstract void onDownloadTipsDialogShow();

  @Override
  public void onDownloadTipsDialogDismiss(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onDownloadTipsDialogDismiss appId = " + slotId + " pid =" + adInfoPid);
    onDownloadTipsDialogDismiss();
  }

  public abstract void onDownloadTipsDialogDismiss();

  @Override
  public void onDownloadTipsDialogCancel(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " Splash广告onDownloadTipsDialogCancel appId = " + slotId + " pid =" + adInfoPid);
    onDownloadTipsDialogCancel();
  }

  public abstract void onDownloadTipsDialogCancel();
}
