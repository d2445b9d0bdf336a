/*
 * Callbacks for the create-service screen, in success and failure pairs for four requests: loading
 * page data, submitting the new order, loading districts and querying service times. The submit
 * success carries nothing, the other successes pass parsed data, and every failure passes the
 * response object.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeListBean;

import java.util.List;

/**
 * getDistrictListSuccess and getDistrictListFail both take MSTAreaResp, so the method called, not
 * the argument type, tells success from failure.
 */
public interface CreateAfterServiceView extends PSCIMvpView {



    /**
     * 获取创建服务单详情数据成功
     *
     * @param afterServiceInfo
     */
    void getPageInfoSuccess(CreateAfterServiceInfo afterServiceInfo);


    /**
     * 获取创建服务单详情数据失败
     *
     * @param resp
     */
    void getPageInfoFail(CreateAfterServiceDetailBean resp);

    /**
     * 创建服务单成功
     *
     */
    void createAfterServiceSuccess();

    /**
     * 创建服务单失败
     *
     * @param resp
     */
    void createAfterServiceFail(HandleAfterServiceResult resp);

    /**
     * 获取区县数据成功
     *
     *
     */
    void getDistrictListSuccess(MSTAreaResp mstAreaResp);


    /**
     * 获取区县数据失败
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
