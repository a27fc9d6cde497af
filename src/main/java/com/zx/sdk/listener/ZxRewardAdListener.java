/*
 * Declares the reward-ad event callbacks. Each identifies the league member, slot id and pid, and
 * some add event data such as the reward map, the verify counts, the skip duration or an error.
 */
package com.zx.sdk.listener;

import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.ZxError;

import java.util.Map;

public interface ZxRewardAdListener extends ZxListener {

  void onADExpose(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onADClick(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onADLoad(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onVideoCached(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  /**
   * The map's values are typed Object, so this contract does not fix its keys or value types.
   */
  void onReward(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, Map<String, Object> map);

  void onADClose(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onVideoComplete(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid);

  void onPreLoadADError(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, ZxError error);

  void onRewardStepVerify(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, int rewardVerifyCount, int rewardPlayExtra);

  void onAdSkip(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, float playDuration);

  void onVideoPlayError(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, ZxError error);

  /**
   * Overloads the single-argument onNoAD inherited from ZxListener; BaseZxRewardListener routes
   * this form into that one.
   */
  void onNoAD(BaseLeagueMember<?, ?> leagueMember, String slotId, String adInfoPid, ZxError error);

}
