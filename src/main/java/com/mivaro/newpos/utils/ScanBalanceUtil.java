/*
 * Decides whether a phone-number input row (ppLayout) is shown for a basket, and then checks and
 * reads that input. The showPPInput overloads scan the commodity lists for any item whose business
 * flag is "06" and set the row to VISIBLE or GONE. checkPPInput and setPPRequestParam act only
 * while the row is VISIBLE, so showPPInput has to run first for them to reflect the current
 * basket.
 */
package com.mivaro.newpos.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SaveCouPonData;
import com.mivaro.newpos.entity.SaveDiamond;
import com.mivaro.newpos.entity.ToPayParam;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;

import java.util.List;

public class ScanBalanceUtil {

    //检查手机号码的输入
    public static boolean checkPPInput(LinearLayout ppLayout, EditText mobilePhoneEt){
        String s = "";
        if(ppLayout != null){
            if(ppLayout.getVisibility() == View.VISIBLE){
                if(mobilePhoneEt != null){
                    s = mobilePhoneEt.getText().toString();
                }
                if(!isPhone(s)){
                    return true;//查券不合法
                }
            }
        }
        return false;
    }

    /**
     * Checks only the length (11) and a leading '1'. Any 11-character string starting with "1"
     * passes, and null or empty input fails.
     */
    public static boolean isPhone(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && phone.startsWith("1")) {
            return true;
        }
        return false;
    }

    //返回手机号码的请求参数
    public static void setPPRequestParam(ToPayParam param, LinearLayout ppLayout, EditText mobilePhoneEt){
        if(param != null){
            if(ppLayout != null){
                if(ppLayout.getVisibility() == View.VISIBLE){
                    if(mobilePhoneEt != null){
                        param.cardReceivePhoneNumber = mobilePhoneEt.getText().toString();
                    }
                }
            }
        }
    }

    /**
     * Needs resent, ppLayout and mobilePhoneEt all non-null; otherwise nothing changes. The break
     * leaves only the inner loop, but once flag is true it stays true. An empty promotion list
     * hides the row. The member's number is filled in even when the row ends up hidden, and the
     * existing text is left as is when there is no member number.
     */
    public static void showPPInput(AddCmmdtyResultModel resent, LinearLayout ppLayout, QryMemberResult.MemberInfo member, EditText mobilePhoneEt){
        boolean flag = false;
        if(resent != null){
            if(ppLayout != null && mobilePhoneEt != null){
                List<com.mivaro.newpos.entity.Promotion> list = resent.getPromotionList();
                if(list != null && list.size() > 0){
                    for (Promotion promotion : list) {
                        if(promotion != null){
                            List<CmmdtyListBean> cmmdty = promotion.getCmmdty();
                            if(cmmdty != null && cmmdty.size() > 0){
                                for (CmmdtyListBean c : cmmdty) {
                                    if(c != null && TextUtils.equals("06", c.getBusinessFlag())){//判断有平票商品则显示平票手机号码输入框
                                        flag = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                ppLayout.setVisibility(flag ? View.VISIBLE : View.GONE);

                //将手机号码设置上
                if(member != null && !TextUtils.isEmpty(member.mobileNum)){
                    mobilePhoneEt.setText(member.mobileNum);
                }
            }
        }
    }

    /**
     * 钻石提货卡支付
     * @param ppLayout
     */
    public static void showPPInput(SaveDiamond resent, LinearLayout ppLayout) {
        boolean flag = false;
        if(resent != null){
            if(ppLayout != null){
                List<CmmdtyListBean> cmmdty = resent.getCmmdty();
                if(cmmdty != null && cmmdty.size() > 0){
                    for (CmmdtyListBean c : cmmdty) {
                        if(c != null && TextUtils.equals("06", c.getBusinessFlag())){//判断有平票商品则显示平票手机号码输入框
                            flag = true;
                            break;
                        }
                    }
                }
                ppLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     *代售点提货卡
     */
    public static void showPPInput(SaveCouPonData couPonData, LinearLayout ppLayout) {
        boolean flag = false;
        if(couPonData != null){
            if(ppLayout != null){
                List<CmmdtyListBean> cmmdty = couPonData.getCmmdty();
                if(cmmdty != null && cmmdty.size() > 0){
                    for (CmmdtyListBean c : cmmdty) {
                        if(c != null && TextUtils.equals("06", c.getBusinessFlag())){//判断有平票商品则显示平票手机号码输入框
                            flag = true;
                            break;
                        }
                    }
                }
                ppLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
            }
        }
    }
}
