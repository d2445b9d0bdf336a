/*
 * Renders a vertical product list. findViews attaches a LocalRecommendRecycleAdapter to the
 * RecyclerView through a LinearLayoutManager that refuses vertical scrolling, and registers an
 * exposure callback on the adapter. setData captures the first tag's trickPoint and elementName,
 * then passes the vertical product list to the adapter. The callback reads those fields at the
 * moment it fires, so exposure reports follow the latest setData.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.LocalRecommendRecycleAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.home.statistics.IStsExposureEvent;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.List;

public class NewFloor31 extends NewFloorView implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Context for the layout manager and the adapter; it is kept from the constructor for use in
     * findViews.
     */
    private final SuningLsyBaseActivity activity11;

    public NewFloor31(SuningLsyBaseActivity activity) {
        this.activity11 = activity;
    }

    /**
     * Statistics prefix from the first tag; exposure events are suppressed until it is non-empty.
     */
    private String trickPoint;
    private String elementName;//标签名称

    private LocalRecommendRecycleAdapter adapter;

    @Override
    protected int getTemplateId() {
        return 33231;
    }

    @Override
    protected void findViews() {
        RecyclerView recyclerView = findView(R.id.rl_share_method);
        // No orientation is set, so LinearLayoutManager keeps its vertical default. Because
        // canScrollVertically returns false, the list does not scroll on its own and vertical
        // scrolling is left to the surrounding page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity11) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);

        adapter = new LocalRecommendRecycleAdapter(activity11);
        recyclerView.setAdapter(adapter);

        adapter.setExposureEvent(new IStsExposureEvent<PSCHomeProductModel2.DataBean.RankCmmdtyListBean>() {
            @Override
            public void exposure(PSCHomeProductModel2.DataBean.RankCmmdtyListBean data, int position) {
                if (data == null || TextUtils.isEmpty(trickPoint)) {
                    return;
                }

                // The same two-digit padding is used as in the horizontal floor: position 0
                // reports trickPoint plus 01, position 9 reports trickPoint plus 10, and position
                // 99 reports trickPoint plus 100.
                int i = position + 1;
                String pos;
                if (i < 10) {
                    pos = trickPoint + "0" + i;
                } else {
                    pos = trickPoint + i;
                }
                StsUtils.stsExposureEvent(PSCStsCfg.HOME_APPEAR_RANK_GOODS, pos, trickPoint
                        , data.getPartNumber(), data.getSupplierCode(), elementName);
            }
        });

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_31;
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        // When there is no first tag, the previous trickPoint and elementName remain and are still
        // passed to the adapter below.
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag()) && dataBean.getTag().get(0) != null) {
            trickPoint = dataBean.getTag().get(0).getTrickPoint();
            elementName = dataBean.getTag().get(0).getElementName();
        }

        // When the vertical data is null, the adapter's existing list is left untouched instead of
        // being cleared.
        if (dataBean.getDataBeanShu() != null) {
            List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> rankCmmdtyList = dataBean.getDataBeanShu().getRankCmmdtyList();
            adapter.setDataList(rankCmmdtyList, trickPoint);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
