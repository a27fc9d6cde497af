package com.belrerel.tourist.bean.coin;

import org.apache.commons.lang3.math.NumberUtils;

import java.util.List;

import lombok.Data;

/**
 * coin/info2: points, the sign-in week and the progress of the daily task.
 */
@Data
public class CoinInfo2 {

    private String coin;
    private int can_sign;
    private List<SignInfo> sign_list;
    private Task task;

    @Data
    public static class Task {
        private String total;
        private String finish;

        public int getTotalInt() {
            return NumberUtils.toInt(total);
        }

        public int getFinishInt() {
            return NumberUtils.toInt(finish);
        }
    }
}
