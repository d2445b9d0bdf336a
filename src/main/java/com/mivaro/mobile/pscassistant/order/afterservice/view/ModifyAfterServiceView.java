/*
 * Callbacks for the modify-service screen, in success and failure pairs for four requests: loading
 * page data, submitting the change, loading districts and querying service times. The submit
 * success carries nothing, the other successes pass parsed data, and every failure passes the
 * response object.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeListBean;

import java.util.List;

/**
 * This mirrors CreateAfterServiceView except for the page-data types and the submit method names.
 * Both district callbacks take MSTAreaResp here too.
 */
public interface ModifyAfterServiceView extends PSCIMvpView {

    /**
     * 获取修改服务单详情数据成功
     *
     * @param afterServiceInfo
     */
    void getPageInfoSuccess(ModifyAfterServiceInfo afterServiceInfo);


    /**
     * 获取修改服务单详情数据失败
     *
     * @param resp
     */
    void getPageInfoFail(ModifyAfterServiceDetailBean resp);

    /**
     * 修改服务单成功
     *
     */
    void modifyAfterServiceSuccess();

    /**
     * 修改服务单失败
     *
     * @param resp
     */
    void modifyAfterServiceFail(HandleAfterServiceResult resp);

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
