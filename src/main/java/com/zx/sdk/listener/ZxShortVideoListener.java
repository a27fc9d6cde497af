/*
 * Declares four page lifecycle callbacks for a short-video page, each identifying the league
 * member, slot id and ad id, with no error callback.
 */
package com.zx.sdk.listener;

import com.zx.sdk.league.member.BaseLeagueMember;

public interface ZxShortVideoListener {
  void onPageEnter(BaseLeagueMember<?, ?> leagueMember, String slotId, String adId);

  void onPageResume(BaseLeagueMember<?, ?> leagueMember, String slotId, String adId);

  void onPagePause(BaseLeagueMember<?, ?> leagueMember, String slotId, String adId);

  void onPageLeave(BaseLeagueMember<?, ?> leagueMember, String slotId, String adId);
}
