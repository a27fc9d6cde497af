/*
 * Registry of the ad network members, built once when the class loads, with lookup by name.
 */
package com.zx.sdk.util;

import com.zx.sdk.league.member.BaiDu;
import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.league.member.KS;
import com.zx.sdk.league.member.MTG;
import com.zx.sdk.league.member.QQ;
import com.zx.sdk.league.member.Sigmob;

import java.util.ArrayList;

public class LeagueMemberHelper {
    private static final ArrayList<BaseLeagueMember<?, ?>> MEMBERS = new ArrayList<>();

    static {
        // 初始化加盟商
        MEMBERS.add(new QQ());
        MEMBERS.add(new KS());
        MEMBERS.add(new Sigmob());
        MEMBERS.add(new BaiDu());
        MEMBERS.add(new MTG());
    }

    /**
     * Compares name case-insensitively with each member's getName in registration order and
     * returns the first match; a null, empty or unknown name gives null.
     */
    public static BaseLeagueMember getMember(String name) {
        if(StringHelper.isEmpty(name)) return null;
        for(BaseLeagueMember member : MEMBERS) {
            if(name.equalsIgnoreCase(member.getName())) return member;
        }
        return null;
    }
}
