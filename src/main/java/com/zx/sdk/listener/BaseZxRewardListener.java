/*
 * Adapts reward-ad callbacks into lighter hooks for subclasses: each incoming callback carries the
 * league member, slot id and pid, and the matching hook receives only the event's own data, if
 * any. Each callback first logs a debug line. For expose, click, load and reward it also records
 * an event tagged "REWARD" through EventHelper, and only then calls the matching abstract hook.
 * The preload-error and no-ad paths also pass the error to a separately registered
 * OnRewardLoadErrorListener, after the subclass hook has run. That listener is the only state
 * held, and it stays null until setOnRewardLoadErrorListener is called.
 */
package com.zx.sdk.listener;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.ZxError;
import com.zx.sdk.util.EventHelper;
import com.zx.sdk.util.LogHelper;

import java.util.Map;

public abstract class BaseZxRewardListener implements ZxRewardAdListener {

  /**
   * Optional extra error receiver, null until set. Each set call replaces the earlier value, so
   * only one receiver is ever notified.
   */
  private OnRewardLoadErrorListener onRewardLoadErrorListener;

  @Override
  public void onADExpose(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onADExpose appId = " + slotId + " pid =" + adInfoPid);
    // The event is recorded before the subclass hook runs, so it is kept even if the hook throws.
    EventHelper.record(leagueMember.getName(), "REWARD", slotId, adInfoPid, "expose");
    onADExpose();
  }

  public abstract void onADExpose();

  @Override
  public void onADClick(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onADClick appId = " + slotId + " pid =" + adInfoPid);
    EventHelper.record(leagueMember.getName(), "REWARD", slotId, adInfoPid, "click");
    onADClick();
  }

  public abstract void onADClick();

  @Override
  public void onADLoad(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onADLoad appId = " + slotId + " pid =" + adInfoPid);
    EventHelper.record(leagueMember.getName(), "REWARD", slotId, adInfoPid, "loaded");
    onADLoad();
  }

  public abstract void onADLoad();

  @Override
  public void onVideoCached(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onVideoCached appId = " + slotId + " pid =" + adInfoPid);
    // The cache, close, completion, step-verify, skip and play-error callbacks only log and
    // delegate; no event is recorded for them.
    onVideoCached();
  }

  public abstract void onVideoCached();

  @Override
  public void onReward(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, Map<String, Object> map) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onReward appId = " + slotId + " pid =" + adInfoPid);
    EventHelper.record(leagueMember.getName(), "REWARD", slotId, adInfoPid, "reward");
    // The map reference is handed to the hook as received; this class does not read it.
    onReward(map);
  }

  public abstract void onReward(Map<String, Object> map);

  @Override
  public void onADClose(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onADClose appId = " + slotId + " pid =" + adInfoPid);
    onADClose();
  }

  public abstract void onADClose();

  @Override
  public void onVideoComplete(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onVideoComplete appId = " + slotId + " pid =" + adInfoPid);
    onVideoComplete();
  }

  public abstract void onVideoComplete();

  @Override
  public void onPreLoadADError(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, ZxError zxError) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onPreLoadADError " + " error = " + zxError + " appId = " + slotId + " pid =" + adInfoPid);
    // The subclass hook runs first and the registered listener second. With no listener set, the
    // error reaches only the hook. No event is recorded for this failure.
    onPreLoadADError(zxError);
    if (this.onRewardLoadErrorListener != null) {
      this.onRewardLoadErrorListener.onError(zxError);
    }
  }

  public abstract void onPreLoadADError(ZxError zxError);

  @Override
  public void onRewardStepVerify(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, int rewardVerifyCount, int rewardPlayExtra) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onRewardStepVerify appId = " + slotId + " pid =" + adInfoPid);
    // Both counts are forwarded exactly as received, with no range check at this level.
    onRewardStepVerify(rewardVerifyCount, rewardPlayExtra);
  }

  public abstract void onRewardStepVerify(int rewardVerifyCount, int rewardPlayExtra);

  @Override
  public void onAdSkip(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, float playDuration) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onAdSkip appId = " + slotId + " pid =" + adInfoPid);
    onAdSkip(playDuration);
  }

  public abstract void onAdSkip(float playDuration);

  @Override
  public void onVideoPlayError(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, ZxError zxError) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onVideoPlayError " + " error = " + zxError + " appId = " + slotId + " pid =" + adInfoPid);
    onVideoPlayError(zxError);
  }

  public abstract void onVideoPlayError(ZxError zxError);

  @Override
  public void onNoAD(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, ZxError zxError) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + "Reward广告 onNoAD error = " + zxError + " appId = " + slotId + " pid =" + adInfoPid);
    // Same order as the preload-error path. Both failure kinds reach the same listener, which
    // receives only the ZxError and so cannot tell which path fired.
    onNoAD(zxError);
    if (this.onRewardLoadErrorListener != null) {
      this.onRewardLoadErrorListener.onError(zxError);
    }
  }

  /**
   * Redeclared abstract so that subclasses must supply the single-argument form from ZxListener,
   * which the four-argument overload above calls.
   */
  @Override
  public abstract void onNoAD(ZxError error);

  @Override
  public void setOnRewardLoadErrorListener(OnRewardLoadErrorListener onRewardLoadErrorListener) {
    this.onRewardLoadErrorListener = onRewardLoadErrorListener;
  }
}
