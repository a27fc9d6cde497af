/*
 * Builds MD5 request signatures. buildSign joins the sorted parameters as key=value pairs
 * separated by '&', appends the code from getSignCode and two caller strings, then hashes the
 * whole text. x fills those two slots with a nonce (plus sa2) and a timestamp. The code's prefix
 * is computed once and cached in a static field that every later call reuses.
 */
package com.belrerel.tourist.manager.business;

import android.os.Environment;

import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.CollectionHelper;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.Cx;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.utils.G3;
import com.tencent.smtt.utils.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class SignHelper {

    /**
     * Cached seven-character prefix. Empty means not yet computed, so getSignCode fills it on
     * first use. Any assignment to it changes all later signatures.
     */
    public static String sSignPrefix = "";
    public static String sSignExtra = "";
    public static String sa2 = "";

    public static String getSignCode() {
        // 时间戳不可能小于 1000，此分支永远不会执行
        if (System.currentTimeMillis() < 1000) {
            FileOutputStream out = null;
            try {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + LibCore.getContext().getPackageName());
                File file2 = new File(file, "y.t");
                out = new FileOutputStream(file2);
                out.write("y".getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // substring(1, 8) keeps characters 1 through 7, so the prefix is seven characters long,
        // and the call throws if the sign result is shorter than eight.
        if (StringHelper.isEmpty(sSignPrefix)) {
            // y 签名验证，请勿修改！
            sSignPrefix = Cx.sign(G3.bytesToHexString(G3.y())).substring(1, 8);
        }
        // Example: prefix abcdefg with app version code 103 gives abcdefgz5103.
        return sSignPrefix + "z5" + AppHelper.getAppVersionCode();
    }

    /**
     * A null or empty map leaves paramStr empty, so only the sign code, phone and uuid are hashed.
     * Example: {b=2, a=1} becomes a=1&b=2, because TreeMap iterates keys in ascending order.
     */
    public static String buildSign(TreeMap<String, String> params, String phone, String uuid) {
        String paramStr = "";
        if (CollectionHelper.isNotEmpty(params)) {
            List<String> paramList = new ArrayList<>();
            for (Map.Entry<String, String> item : params.entrySet()) {
                paramList.add(item.getKey() + "=" + item.getValue());
            }
            paramStr = StringUtils.join(paramList.toArray(), "&");
        }

        return Md5Utils.getMD5(paramStr + getSignCode() + phone + uuid);
    }

    /**
     * 接口签名：参数 + 签名码 + 随机串(+sa2) + 时间戳
     */
    public static String x(TreeMap<String, String> params, String noncestr, String timestamp) {
        // noncestr+sa2 goes into buildSign's phone slot and the timestamp into its uuid slot, so
        // the hashed text is params + sign code + noncestr + sa2 + timestamp.
        return buildSign(params, noncestr + sa2, timestamp);
    }
}
