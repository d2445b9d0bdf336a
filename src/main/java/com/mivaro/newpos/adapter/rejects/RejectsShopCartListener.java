package com.mivaro.newpos.adapter.rejects;

import com.mivaro.newpos.entity.rejects.RejectsCartDetail;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.entity.rejects.RejectsOrderResult;
import com.mivaro.newpos.entity.rejects.RejectsToDoBean;

/**
 * ================================================================================================
 * 退货结果页
 * ================================================================================================
 */
public interface RejectsShopCartListener {


    /**
     * 编辑退货价
     *
     * @param rejectsDetail
     */
    void editBlpPrice(RejectsDetail rejectsDetail);

    /**
     * 查看退货列表
     *
     * @param rejectsToDoBean
     */
    void goRejectsDetail(RejectsToDoBean rejectsToDoBean);

    /**
     * 提交退货申请成功
     * @param rejectsOrderResult
     */
    void submitRejectsSuccess(RejectsOrderResult rejectsOrderResult);

    /**
     * 提交退货申请失败
     * @param errorCode
     * @param errorMessage
     */
    void submitRejectsError(String errorCode, String errorMessage);

    /**
     * 刷新页面  获取折扣金额 成功
     */
    void refreshRejectsSuccess(RejectsCartDetail rejectsCartDetail);
}
