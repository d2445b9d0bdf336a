/*
 * Renders a horizontal product strip. findViews gives the RecyclerView a horizontal layout manager
 * and a HorizalRecycleAdapter, then registers an exposure callback on that adapter. setData
 * captures the first tag's trickPoint and elementName and hands the horizontal product list to the
 * adapter. The callback reads those two fields each time it fires, so every exposure event reports
 * the tag data from the most recent setData call.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.HorizalRecycleAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.home.statistics.IStsExposureEvent;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class NewFloor30 extends NewFloorView implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Context for the layout manager and the adapter; the constructor is the only place it is
     * received.
     */
    private final SuningLsyBaseActivity activity10;

    public NewFloor30(SuningLsyBaseActivity activity) {
        this.activity10 = activity;
    }

    /**
     * Statistics prefix taken from the first tag; it stays null until setData sees a non-null
     * first tag, and exposure events are skipped while it is empty.
     */
    private String trickPoint;
    private String elementName;//标签名称

    private HorizalRecycleAdapter adapter;
    private ImageView emptyImage;

    @Override
    protected int getTemplateId() {
        return 33230;
    }

    @Override
    protected void findViews() {
        RecyclerView recyclerView = findView(R.id.rl_share_method);
        emptyImage = findView(R.id.img_empty);

        // Returning false from canScrollVertically means the list itself never scrolls vertically;
        // it moves only along the horizontal axis set below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity10) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置为横向
        recyclerView.setLayoutManager(layoutManager);

        adapter = new HorizalRecycleAdapter(activity10);
        recyclerView.setAdapter(adapter);

        adapter.setExposureEvent(new IStsExposureEvent<PSCHomeProductModel2.DataBean.RankCmmdtyListBean>() {
            @Override
            public void exposure(PSCHomeProductModel2.DataBean.RankCmmdtyListBean data, int position) {
                // No event is sent for a missing item or before a trickPoint is known, so
                // exposures reported before setData are lost rather than queued.
                if (data == null || TextUtils.isEmpty(trickPoint)) {
                    return;
                }

                // Positions become 1-based and zero-padded to two digits before being appended to
                // trickPoint. With trickPoint T, adapter position 0 gives T01, position 8 gives
                // T09 and position 9 gives T10; from the hundredth item on, the suffix has three
                // digits.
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
        return FloorConstants.LAYOUT_RES_ID_30;
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        // The tag fields are overwritten only when a non-null first tag exists; otherwise the
        // values from an earlier setData stay in use.
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getTag()) && dataBean.getTag().get(0) != null) {
            trickPoint = dataBean.getTag().get(0).getTrickPoint();
            elementName = dataBean.getTag().get(0).getElementName();
        }

        PSCHomeProductModel2.DataBean data = dataBean.getDataBeanHeng();

        // The empty-state image is hidden once horizontal data arrives; when that data is null,
        // the adapter keeps its previous list and the image keeps its current visibility.
        if (data != null) {
            emptyImage.setVisibility(View.GONE);
            adapter.setDataList(data.getRankCmmdtyList(), trickPoint);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
