/*
 * Shows ranking data in a gallery controlled by three tabs. Tapping a tab selects a gallery
 * position, and the selection callback then moves the arrow to the matching tab. findViews wires
 * the tabs and the gallery to this class as their listener and attaches a RangkingAdapter built on
 * activity7, so it must run before setData fills that adapter. The layout is hidden when the data
 * asks not to be shown or carries no ranking data.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.customview.GalleryFlow;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.RangkingAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.utils.SuningFunctionUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.ArrayList;

public class NewFloor22 extends NewFloorView implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private LinearLayout rankLayout;
    private GalleryFlow gallery;
    private RangkingAdapter adapter;
    private TextView modelTab;
    private TextView brandTab;
    private TextView salesTab;
    private ImageView modelArrow;
    private ImageView brandArrow;
    private ImageView salesArrow;
    /**
     * Used both to build the adapter and to size the gallery in uiMeasure.
     */
    private final SuningLsyBaseActivity activity7;

    public NewFloor22(SuningLsyBaseActivity activity, String floorCode) {
        new ArrayList<>();
        new ArrayList<>();
        activity7 = activity;
    }

    @Override
    protected int getTemplateId() {
        return 33222;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_22;
    }

    @Override
    protected void findViews() {
        rankLayout = (LinearLayout) findView(R.id.lin);
        modelTab = (TextView) findView(R.id.tvModel);
        brandTab = (TextView) findView(R.id.tvBrand);
        salesTab = (TextView) findView(R.id.tvSales);
        modelArrow = (ImageView) findView(R.id.ivModel);
        brandArrow = (ImageView) findView(R.id.ivBrand);
        salesArrow = (ImageView) findView(R.id.ivSales);
        gallery = (GalleryFlow) findView(R.id.gallery);
        modelTab.setOnClickListener(this);
        brandTab.setOnClickListener(this);
        salesTab.setOnClickListener(this);
        adapter = new RangkingAdapter(activity7);
        gallery.setAdapter(adapter);
        gallery.setOnItemSelectedListener(this);
    }

    @Override
    protected void setData(final PSCFloorModelNew.DataBean data) {
        if (data == null) {
            return;
        }
        if (data.getNotShow()) {
            rankLayout.setVisibility(View.GONE);
        } else {
            bindRanking(data);
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity baseActivity) {
        // 宽高比剪切
        SuningFunctionUtils.initWidgetDimens(activity7, gallery, 0.7638889F);

    }

    private void bindRanking(PSCFloorModelNew.DataBean data) {
        if (data.getmRankingData() == null) {
            rankLayout.setVisibility(View.GONE);
        } else {
            rankLayout.setVisibility(View.VISIBLE);
            // The list goes to the adapter and the gallery jumps back to its first item, so every
            // rebind starts at position 0.
            adapter.setData(data.getmRankingData().getData());
            gallery.setSelection(0);
            // Price and image data are optional. When either is null, its setter is not called in
            // this bind.
            if (data.getmRankingPriceData() != null) {
                adapter.setPrice(data.getmRankingPriceData());
            }
            if (data.getmRankingImageUrls() != null) {
                adapter.setPic(data.getmRankingImageUrls());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tab ids map to gallery positions as sales 0, model 1 and brand 2, and updateArrows uses
        // the same mapping.
        if (id == R.id.tvSales) {
            gallery.setSelection(0);
        } else if (id == R.id.tvModel) {
            gallery.setSelection(1);
        } else if (id == R.id.tvBrand) {
            gallery.setSelection(2);
        }
    }

    private void updateArrows(int index) {
        // An index outside 0 to 2 leaves all three arrows as they are.
        switch (index) {
            case 0:
                modelArrow.setVisibility(View.GONE);
                brandArrow.setVisibility(View.GONE);
                salesArrow.setVisibility(View.VISIBLE);
                break;
            case 1:
                modelArrow.setVisibility(View.VISIBLE);
                brandArrow.setVisibility(View.GONE);
                salesArrow.setVisibility(View.GONE);
                break;
            case 2:
                modelArrow.setVisibility(View.GONE);
                brandArrow.setVisibility(View.VISIBLE);
                salesArrow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The arrows follow the gallery's selected position, not the tapped tab itself, so they
        // track the selection however it changed.
        updateArrows(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
