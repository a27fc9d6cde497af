/*
 * Turns the four short-video page lifecycle callbacks into argument-free hooks, logging the league
 * member name, slot id and pid before each one. Nothing is recorded through EventHelper and no
 * error listener is held, unlike the reward and splash bases.
 */
package com.zx.sdk.listener;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.util.LogHelper;

public abstract class BaseZxShortVideoListener implements ZxShortVideoListener {
  @Override
  public void onPageEnter(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    // leagueMember must be non-null, since its name is read for the log line before the hook runs.
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " 短视频Fragment onPageEnter appId = " + slotId + " pid =" + adInfoPid);
    onPageEnter();
  }

  public abstract void onPageEnter();

  @Override
  public void onPageResume(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " 短视频Fragment onPageResume appId = " + slotId + " pid =" + adInfoPid);
    onPageResume();
  }

  public abstract void onPageResume();

  @Override
  public void onPagePause(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " 短视频Fragment onPagePause appId = " + slotId + " pid =" + adInfoPid);
    onPagePause();
  }

  public abstract void onPagePause();

  @Override
  public void onPageLeave(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid) {
    LogHelper.d("联盟成员 = " + leagueMember.getName() + " 短视频Fragment onPageLeave appId = " + slotId + " pid =" + adInfoPid);
    onPageLeave();
  }

  public abstract void onPageLeave();
}
