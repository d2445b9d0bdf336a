/*
 * Handles the promotion-page request made after a marketing tag is clicked. Both outcomes hide
 * loading first. A failure toasts the error message. A success builds a dialog from the filtered
 * activity list and the description beans stored on the data set.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgResult;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.DialogUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

import java.util.List;

/**
 * 点击营销标签请求之后的ViewMediator
 */

public class QueryPromotionPageMsgVM extends ViewMediator {

    public QueryPromotionPageMsgVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        // Returns a fixed literal and, unlike the other mediators here, leaves TAG unassigned.
        return "QueryPromotionPageMsgVM";
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        hideLoading();
        ToastProxy.showMessage(activity, errorBean.getErrorMsg());
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        super.reqSuccessFull(dataSet);
        hideLoading();
        // filterPromotionActivityList narrows getAllActivityList(). descriptionBeanList is read as
        // a public field of the data set and passed on with no null check here.
        List<ActivityVO> activityVOList = dataSet.filterPromotionActivityList(dataSet.getAllActivityList());
        List<QueryPageMsgResult.DescriptionBean> descriptionBeanList = dataSet.descriptionBeanList;
        DialogUtil.showPromotionActivityDialog(activity, activityVOList, descriptionBeanList);
    }
}
