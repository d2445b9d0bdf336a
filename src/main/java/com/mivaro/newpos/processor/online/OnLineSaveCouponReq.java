/*
 * Request parameters for the saveCouponInfo call of the online settle-cart service, built by
 * setting fields on a JPostParams subclass. getHost returns Configs.YMG_URL, getAction returns the
 * service path and isJson returns true. It extends JPostParams directly rather than
 * OnLineShopCarBaseReq. So it carries only its own customerNo and cart2No, and none of the store,
 * cashier or card fields of that base.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 保存优惠券信息
 * 方法名  : saveCouponInfo
 */
public class OnLineSaveCouponReq extends JPostParams {

    private String bonusOr; // 兑换券使用标识
    private String cart2No;
    private String customerNo;
    private String operationType; // 操作类型
    private String superBonusOr; // 超级兑使用标识
    /**
     * Each element is an OnLineUseCouponInfoVo; the setter stores the list reference as given,
     * with no copy and no null check.
     */
    private List<OnLineUseCouponInfoVo> useCouponInfoVoList; //使用的优惠券List

    public String getBonusOr() {
        return bonusOr;
    }

    public String getCart2No() {
        return cart2No;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getSuperBonusOr() {
        return superBonusOr;
    }

    public List<OnLineUseCouponInfoVo> getUseCouponInfoVoList() {
        return useCouponInfoVoList;
    }

    public void setBonusOr(String bonusOr) {
        this.bonusOr = bonusOr;
    }

    public void setCart2No(String cart2No) {
        this.cart2No = cart2No;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setSuperBonusOr(String superBonusOr) {
        this.superBonusOr = superBonusOr;
    }

    public void setUseCouponInfoVoList(List<OnLineUseCouponInfoVo> useCouponInfoVoList) {
        this.useCouponInfoVoList = useCouponInfoVoList;
    }

    @Override
    public String getAction() {
        // Same service prefix as the other settle-cart requests in this package; only the final
        // segment names the method.
        return "nsfcsf-web/onlineSettleCartRsfService/saveCouponInfo";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
