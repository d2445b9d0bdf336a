/*
 * Shows a grid of brands whose selection lives in two caller-supplied maps under the key
 * "flatform_brand", one for brand codes and one for brand names. The caller passes the list and
 * both maps through setBrandData, which creates the grid adapter on the first call and reuses it
 * on later calls. Tapping a cell toggles that brand in both maps and redraws the grid. Tapping the
 * title expands or collapses the adapter's full list. The arrow icon shows one of three states:
 * expanded, collapsed with a brand selected, or collapsed with none. Expansion and the adapter's
 * all-brands action are passed on to an OnClickAllBrandListener.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.PlatformFilterBrandAdapter;
import com.mivaro.mobile.pscassistant.goods.list.model.BrandListBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;

import java.util.List;
import java.util.Map;

public class PlatformFilterBrandView extends FrameLayout implements View.OnClickListener {

    private Context context;
    private ImageView arrowImage;
    private NoScrollGridView brandGrid;

    /**
     * Owned by the caller and changed in place by item taps; only the code map decides whether the
     * arrow shows the yellow selected icon.
     */
    private Map<String, List<String>> brandCodeFilters;
    private Map<String, List<String>> brandNameFilters;

    private PlatformFilterBrandAdapter brandAdapter;

    private OnClickAllBrandListener allBrandListener;

    /**
     * Reads the adapter from the grid rather than the field, so it acts on whatever adapter the
     * grid currently holds. The same brand is toggled in both maps so codes and names stay in
     * step. The arrow is then refreshed, because the number of selected brands may have gone from
     * zero to one or back.
     */
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            PlatformFilterBrandAdapter platformFilterBrandAdapter = (PlatformFilterBrandAdapter) parent.getAdapter();
            if (platformFilterBrandAdapter != null) {
                BrandListBean item = platformFilterBrandAdapter.getItem(position);
                if (item != null) {
                    FilterUtil.checkHighFilter("flatform_brand", item.getBrandCode(), brandCodeFilters, true);
                    FilterUtil.checkHighFilter("flatform_brand", item.getBrandName(), brandNameFilters, true);
                    platformFilterBrandAdapter.notifyDataSetChanged();
                    updateArrowImage();
                }
            }
        }
    };


    /**
     * Does nothing until setBrandData has created the adapter. For example, a collapsed list with
     * "flatform_brand" mapped to a one-element list gives the yellow closed icon; an empty or
     * missing list gives the plain closed icon.
     */
    private void updateArrowImage() {
        if (brandAdapter != null) {
            if (brandAdapter.getShowAll()) {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_open);
            } else {
                if (hasSelectedBrand())
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close_yellow);
                else {
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close);
                }
            }
        }
    }

    private void init(Context context) {
        this.context = context;
        // Inflated straight into this FrameLayout, so findViewById on this view reaches the
        // inflated children in bindViews.
        LayoutInflater.from(context).inflate(R.layout.pos_layout_platform_brand_filter, this);
        bindViews();
    }

    private void bindViews() {
        arrowImage = findViewById(R.id.iv_filter_check);
        brandGrid = findViewById(R.id.gv_brand);

        findViewById(R.id.brand_filter_title).setOnClickListener(this);
        brandGrid.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Only the code map is checked. A null map, a missing key and an empty list all count as
     * nothing selected.
     */
    private boolean hasSelectedBrand() {
        if (brandCodeFilters != null) {
            List<String> strings = brandCodeFilters.get("flatform_brand");
            if (strings != null && !strings.isEmpty()) {
                return true;
            }
        }
        return false;
    }


    /**
     * The icon is set for the state being entered, before the adapter is switched. Collapsing
     * picks the closed icon by selection, while expanding always picks the open one. Only
     * expansion notifies the listener, through onBrandOpen.
     */
    private void toggleShowAll() {
        if (brandAdapter != null) {
            if (brandAdapter.getShowAll()) {
                if (hasSelectedBrand()) {
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close_yellow);
                } else {
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close);
                }
                brandAdapter.showAllFilter(false);
            } else {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_open);
                brandAdapter.showAllFilter(true);
                if (allBrandListener != null) {
                    allBrandListener.onBrandOpen();
                }
            }
        }
    }

    /**
     * 刷新筛选品牌数据
     */
    public void notifyFilterBrandDataChanged() {
        // Unlike an item tap, this leaves the arrow icon as it was, so a selection changed
        // elsewhere is not shown on the arrow.
        if (brandAdapter != null) {
            brandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.brand_filter_title:
                toggleShowAll();
                break;
            default:
                break;
        }
    }


    public PlatformFilterBrandView(Context context) {
        super(context);

        init(context);
    }

    public PlatformFilterBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public PlatformFilterBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Until this runs, taps and title clicks do nothing, since both check for a null adapter. The
     * maps are stored by reference, so this view and the caller share them. The all-brands
     * callback is registered again on every call and replaces the previous one.
     */
    public void setBrandData(List<BrandListBean> brandListBean, Map<String, List<String>> brandCodeFilters, Map<String, List<String>> brandNameFilters) {
        this.brandCodeFilters = brandCodeFilters;
        this.brandNameFilters = brandNameFilters;

        if (brandAdapter == null) {
            brandAdapter = new PlatformFilterBrandAdapter(context, brandListBean, brandCodeFilters);
            brandGrid.setAdapter(brandAdapter);
        } else {
            brandAdapter.setData(brandListBean, brandCodeFilters);
        }
        brandAdapter.setOnBrandAdapterClickListener(new PlatformFilterBrandAdapter.OnBrandAdapterClickListener() {
            @Override
            public void onClickAllBrand() {
                if (allBrandListener != null) {
                    allBrandListener.clickAllBrand();
                }
            }
        });
        // Brings the icon in line with any selection already present in the supplied maps.
        updateArrowImage();
    }

    public void setOnClickAllBrandListener(OnClickAllBrandListener allBrandListener) {
        this.allBrandListener = allBrandListener;
    }

    /**
     * clickAllBrand is passed on from the adapter's own all-brands action; onBrandOpen fires only
     * when the title expands the list.
     */
    public interface OnClickAllBrandListener {
        void clickAllBrand();

        void onBrandOpen();
    }

}
