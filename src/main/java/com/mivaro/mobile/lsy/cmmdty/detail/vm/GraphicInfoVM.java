/*
 * Handles the graphic-detail request. A failure shows a dialog with the server's error message,
 * and its confirm button finishes the activity. A success either refreshes the detail info view in
 * place or shows the whole page, chosen by the shared flag vh.switchPackageChild.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.vm;

import android.view.View;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyDetailInfoView;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

/**
 * 图文详情接口请求回来后的ViewMediator
 */
public class GraphicInfoVM extends ViewMediator {

    public GraphicInfoVM(CmmdtyDetailActivity activity) {
        super(activity);
    }

    @Override
    public String getTAG() {
        TAG = GraphicInfoVM.class.getSimpleName();
        return TAG;
    }

    @Override
    public void reqFail(CommodityInfoSet dataSet, ErrorBean errorBean) {
        super.reqFail(dataSet, errorBean);
        // The dialog has an empty title and no negative listener, so confirming leaves the detail
        // page rather than retrying.
        activity.displayDialog("", errorBean.getErrorMsg(), "", null, activity.getString(R.string.cydl_pub_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    @Override
    public void reqSuccessFull(CommodityInfoSet dataSet) {
        super.reqSuccessFull(dataSet);
        // This branch consumes the flag set elsewhere on the view holder and resets it to false,
        // so the next success falls back to showPage unless the flag is set again. If the recycler
        // manager has no detail info view, only the flag is reset.
        if (vh.switchPackageChild){
            CmmdtyDetailInfoView detailInfoView = CommodityUtils.getDetailInfoView(vh.mRecyclerViewManager);
            if (detailInfoView != null){
                detailInfoView.showData(8, dataSet);
            }
            vh.switchPackageChild = false;
        }else {
            activity.showPage();
        }
    }
}
