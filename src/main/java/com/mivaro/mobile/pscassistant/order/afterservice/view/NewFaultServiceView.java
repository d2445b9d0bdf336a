/*
 * Callbacks for a fault-service screen that handles both creating and modifying. Separate
 * page-load pairs are declared for the create data and the modify data, plus one pair for
 * submitting an edit. The district and time-query pairs have the same signatures as in
 * CreateAfterServiceView and ModifyAfterServiceView. Each failure callback except queryTimeFail
 * receives a response bean rather than a message.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeListBean;

import java.util.List;

/**
 * An implementation must handle both page types, so the create and modify bean classes both
 * appear. getDistrictListSuccess and getDistrictListFail share MSTAreaResp, and modifyFail takes
 * the same HandleAfterServiceResult as the cancel, create and modify views.
 */
public interface NewFaultServiceView extends PSCIMvpView {

    /**
     * 获取新建详情成功
     */
    void getCreatePageSuccess(CreateAfterServiceInfo createAfterServiceInfo);

    /**
     * 获取新建详情失败
     * @param createAfterServiceDetailBean
     */
    void getCreatePageFail(CreateAfterServiceDetailBean createAfterServiceDetailBean);

    /**
     * 获取修改详情成功
     * @param modifyAfterServiceInfo
     */
    void getModifyPageSuccess(ModifyAfterServiceInfo modifyAfterServiceInfo);

    /**
     * 获取修改详情失败
     * @param modifyAfterServiceDetailBean
     */
    void getModifyPageFail(ModifyAfterServiceDetailBean modifyAfterServiceDetailBean);

    /**
     * 编辑成功
     */
    void modifySuccess();

    /**
     * 编辑失败
     * @param handleAfterServiceResult
     */
    void modifyFail(HandleAfterServiceResult handleAfterServiceResult);

    /**
     * 获取区县成功
     *
     *
     */
    void getDistrictListSuccess(MSTAreaResp mstAreaResp);

    /**
     * 获取区县失败
     *
     * @param mstAreaResp
     */
    void getDistrictListFail(MSTAreaResp mstAreaResp);

    /**
     * 查询时间成功
     *
     * @param timeInfoList
     */
    void queryTimeSuccess(List<ServiceTimeInfo> timeInfoList);

    /**
     * 查询时间失败
     * @param bean
     */
    void queryTimeFail(ServiceTimeListBean bean);
}
