// Stand-in for Aliyun face verification's com.aliyun.aliyunface.api.ZIMFacadeBuilder: there is no camera check, so
// verify answers as a user who left the check (code 1003, reason Z1008), unless a test sets passes (then 1000).
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static boolean passes;

    public static ZIMFacadeBuilder create(Context context) {
        return new ZIMFacadeBuilder();
    }

    public void verify(String token, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse r = new ZIMResponse();
        r.code = passes ? 1000 : 1003;
        r.reason = passes ? "" : "Z1008";
        r.msg = passes ? "ok" : "user cancelled";
        callback.response(r);
    }
}
