/*
 * Shows a horizontal strip of tag items. findViews builds a horizontally scrolling RecyclerView
 * whose PinPaiAdapter starts on an empty list. setData later hands the bean's tag list to that
 * adapter. The base class calls findViews before setData, so the adapter already exists when data
 * arrives.
 */
package com.mivaro.mobile.market.ui.pscfloorview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.adapter.PinPaiAdapter;
import com.mivaro.mobile.market.constant.FloorConstants;
import com.mivaro.mobile.market.model.PSCFloorModelNew;

import java.util.ArrayList;
import java.util.List;

public class NewFloor01 extends NewFloorView {
    private final SuningLsyBaseActivity activity;
    private RecyclerView recyclerView;
    private PinPaiAdapter adapter;
    /**
     * Starts empty so the adapter built in findViews has a list before any data is bound.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tagList = new ArrayList<>();

    public NewFloor01(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void findViews() {
        recyclerView = (RecyclerView) findChildView(R.id.rv_floor);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must be created here, because setData dereferences it without a null check.
        adapter = new PinPaiAdapter(activity, tagList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_01;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        // A null bean leaves the adapter showing whatever it already held.
        if (dataBean == null) {
            return;
        }
        List<PSCFloorModelNew.DataBean.TagBean> tag = dataBean.getTag();
        // The tag list is passed to the adapter as returned, so a null or empty list goes to the
        // adapter unchecked.
        adapter.setDataList(tag);
    }

    @Override
    protected int getTemplateId() {
        // Template id 1 identifies this floor among the numbered floor types.
        return 1;
    }

}
