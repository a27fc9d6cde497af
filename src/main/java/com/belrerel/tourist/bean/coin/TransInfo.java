/*
 * Carries the transfer details for a coin account, with Lombok generating getters and chainable
 * setters. The instance factory fills it from a CoinInfo, copying only total coins, stock, fee
 * ratio, transferable coins and the pay-password flag.
 */
package com.belrerel.tourist.bean.coin;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class TransInfo {
    /**
     * 币总量
     */
    public String coin;
    /**
     * 可转账币
     */
    public String can_trans_coin;
    /**
     * 手续费比例
     */
    public float tax_level;
    /**
     * 转帐股权
     */
    public String stock;
    /**
     * 直推认证人数
     */
    public String direct_auth_child;
    /**
     * 赠送能量
     */
    public String energy;
    /**
     * 是否需要验证码
     */
    public int need_code_verify;
    /**
     * 是否有支付密码
     */
    public int have_pay_password;
    /**
     * 是否能量任务
     */
    public int energy_task_open;
    public float verify_coin;
    public int transfer_confirm_num;


    /**
     * Energy, code-verify, direct-auth-child, verify_coin and transfer_confirm_num are not copied
     * here and stay null or zero until set elsewhere.
     */
    public static TransInfo instance(CoinInfo coinInfo){
        TransInfo transInfo = new TransInfo();
        // Chaining works because @Accessors(chain = true) makes each Lombok setter return this.
        transInfo.setCoin(coinInfo.getCoin_total())
                .setStock(coinInfo.getStock())
                .setTax_level(coinInfo.getTax_level())
                .setCan_trans_coin(coinInfo.getCoin_can_trans())
                .setHave_pay_password(coinInfo.getHave_pay_password());
        return transInfo;
    }

    // Always reports the energy task as closed, regardless of the stored field.
    public int getEnergy_task_open() {
        return 0;
    }
}
