/*
 * Callbacks for a verification screen: the code detail query and the confirm action each split
 * into success and failure methods, and those failures take no argument. The fixed-price write-off
 * detail query instead returns its whole response through one method.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.VerificationDetail;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffDetailResp;

public interface IVerificationView extends PSCIMvpView {

    /**
     * 返回核销码详情的查询结果
     *
     * @param data 核销码详情
     */
    void queryVerificationDetailSuccess(VerificationDetail.DataBean data);


    /**
     * 核销码详情查询失败
     *
     */
    void queryVerificationDetailFail();

    /**
     * 核销确认成功
     *
     */
    void verificationConfirmSuccess();

    /**
     * 核销确认失败
     *
     */
    void verificationConfirmFail();

    /**
     * 查询一口价核销详情结果
     */
    void onNotifyCutPriceWriteOffDetailResp(WriteOffDetailResp resp);

}
