/*
 * Shows a ranked product list in a two-column staggered grid that does not scroll itself, and
 * reports an exposure statistic for products the adapter exposes. setData takes trickPoint and
 * elementName from the first tag and hands the ranked list to NiceGoodsRecycleAdapter, hiding the
 * grid when the data or the list is missing. The adapter calls back into reportExposure with each
 * product and its index, which builds a two-digit element code from them.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.NiceGoodsRecycleAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCHomeProductModel2;
import com.mivaro.mobile.home.statistics.IStsExposureEvent;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.List;

/*
* 榜单品
* */
public class NewFloor41 extends NewFloorView {

    private final SuningLsyBaseActivity activity19;
    private RecyclerView recyclerView;
    /**
     * Shared between setData and the exposure callback. They keep the values from an earlier bind
     * when new data has no usable first tag.
     */
    private String trickPoint, elementName;

    private NiceGoodsRecycleAdapter adapter;

    public NewFloor41(SuningLsyBaseActivity activity19) {
        this.activity19 = activity19;
    }

    /**
     * 商品曝光时发送统计
     */
    private void reportExposure(PSCHomeProductModel2.DataBean.RankCmmdtyListBean goodsBean, int index){
        // With no trickPoint no element code can be built, so nothing is reported.
        if (goodsBean == null || TextUtils.isEmpty(trickPoint)) {
            return;
        }
        String elementCode;
        // Pads the suffix to two digits. For example, index 0 gives trickPoint + "01", index 8
        // gives "09", and index 9 gives "10".
        if(index< 9){
            elementCode = trickPoint + "0" + (index + 1);// 下标从1开始，所有加1
        }else{
            elementCode = trickPoint + (index + 1);// 下标从1开始，所有加1
        }
        StsUtils.stsExposureEvent(PSCStsCfg.HOME_APPEAR_RANK_GOODS, elementCode, trickPoint, goodsBean.getPartNumber(), goodsBean.getSupplierCode(), elementName);
    }



    @Override
    protected int getTemplateId() {
        return 33241;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void findViews() {
        recyclerView = findView(R.id.rl_share_method);

        // Overriding canScrollVertically to false stops the grid from scrolling on its own; it
        // lays out all items in place.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new NiceGoodsRecycleAdapter(activity19);
        recyclerView.setAdapter(adapter);

        // The lambda is cast to the typed exposure interface so each callback receives a ranked
        // product bean and its index.
        adapter.setExposureEvent((IStsExposureEvent<PSCHomeProductModel2.DataBean.RankCmmdtyListBean>) (goodsBean, index) -> reportExposure(goodsBean,index));

    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_41;
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // Null data hides the grid rather than leaving old items visible.
        if (data == null) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // trickPoint is set before setDataList because it is passed to the adapter there as well.
        if (GeneralUtils.isNotNullOrZeroSize(data.getTag()) && data.getTag().get(0) != null) {
            trickPoint = data.getTag().get(0).getTrickPoint();
            elementName = data.getTag().get(0).getElementName();
        }
        PSCHomeProductModel2.DataBean mFloorGoodsData = data.getDataBeanNiceGoods();
        if (mFloorGoodsData != null) {
            List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> nicelist = mFloorGoodsData.getRankCmmdtyList();
            // An empty or null ranked list hides the grid. The adapter keeps its previous list in
            // that case.
            if (com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroSize(nicelist)) {
                adapter.setDataList(nicelist, trickPoint);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
