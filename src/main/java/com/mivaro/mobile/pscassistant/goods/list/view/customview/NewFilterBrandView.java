/*
 * Shows the brand filter as a tappable title with an arrow, above a non-scrolling grid fed by a
 * FilterBrandAdapter. setBrandData supplies the filter, its brand values and the shared selection
 * maps; the first call creates the adapter and later calls only hand it new data. A grid tap
 * passes the brand's value and description to FilterUtil.checkHighFilter with those maps under the
 * filter's field name, then refreshes the grid and the arrow. A title tap switches between all
 * brands and the collapsed set. An outside listener hears when the list opens and when the adapter
 * reports a tap on its all-brands entry.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.FilterBrandAdapter;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;

import java.util.List;
import java.util.Map;

public class NewFilterBrandView extends FrameLayout implements View.OnClickListener {
    private NoScrollGridView gridView;
    private ImageView arrowImage;
    private Context context;
    private OnClickAllBrandListener clickAllBrandListener;

    public NewFilterBrandView(Context context) {
        super(context);
        initView(context);
    }

    public NewFilterBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewFilterBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this as the parent attaches the layout directly into this FrameLayout, so
        // no layout params need to be set by hand.
        LayoutInflater.from(context)
                .inflate(R.layout.pos_layout_new_search_filter_brand, this);
        bindViews();
    }

    private void bindViews() {
        arrowImage = (ImageView) findViewById(R.id.img_search_filter_new_brand_check);
        gridView = (NoScrollGridView) findViewById(R.id.grid_view_new_search_filter_brand);
        findViewById(R.id.layout_new_filter_brand_title).setOnClickListener(this);
        gridView.setOnItemClickListener(itemClickListener);
    }

    /**
     * A brand counts as chosen when checkValues holds a non-empty list under brand_Id_Name; the
     * result is false when the map or that entry is missing.
     */
    private boolean hasCheckedBrand() {
        if (checkValues != null) {
            List<String> ids = checkValues.get("brand_Id_Name");
            if (ids != null && !ids.isEmpty()) return true;
        }
        return false;
    }

    /**
     * Does nothing before setBrandData creates the adapter. Collapsing shows the yellow closed
     * arrow when a brand is chosen and the plain one otherwise. Expanding shows the open arrow and
     * then calls onBrandOpen, which is never called on collapse.
     */
    private void toggleBrands() {
        if (adapter != null) {
            if (adapter.getShowAll()) {
                if (hasCheckedBrand()) {
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close_yellow);
                } else {
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close);
                }
                adapter.showAllFilter(false);
            } else {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_open);
                adapter.showAllFilter(true);
                if (clickAllBrandListener != null) {
                    clickAllBrandListener.onBrandOpen();
                }
            }
        }
    }

    public void notifyFilterBrandDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * These stay null until the first setBrandData call; the two maps are the caller's own
     * objects, held by reference.
     */
    private FilterBrandAdapter adapter;
    private CpsGoodsBean.DataBean.FilterBean filterBean;
    private Map<String, List<String>> checkValues;
    private Map<String, List<String>> checkDescs;

    public void setBrandData(CpsGoodsBean.DataBean.FilterBean filterBean,
                             List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> valuesBeanList,
                             Map<String, List<String>> checkValues, Map<String, List<String>> checkDescs) {
        this.filterBean = filterBean;
        this.checkValues = checkValues;
        this.checkDescs = checkDescs;

        SuningLog.d("==mCheckValue setBrandData:" + this.checkValues + " mCheckDesc:" + this.checkDescs
                + " valuesBeanList:" + valuesBeanList);
        // The grid is bound only once; later calls pass the new list and map to the existing
        // adapter instead of rebinding the grid.
        if (adapter == null) {
            adapter = new FilterBrandAdapter(context, valuesBeanList, this.checkValues);
            gridView.setAdapter(adapter);
        } else {
            adapter.setData(valuesBeanList, this.checkValues);
        }
        // The all-brands callback is replaced on every call and reads clickAllBrandListener only
        // when it fires, so it always forwards to the listener set most recently.
        adapter.setOnBrandAdapterClickListener(new FilterBrandAdapter.OnBrandAdapterClickListener() {
            @Override
            public void onClickAllBrand() {
                if (clickAllBrandListener != null) {
                    clickAllBrandListener.clickAllBrand();
                }
            }
        });
        // The arrow is resynced because the new map may add or clear a chosen brand.
        updateArrow();
    }

    /**
     * Makes the same choice as toggleBrands without flipping anything: the open arrow while all
     * brands are shown, otherwise the yellow or plain closed arrow according to hasCheckedBrand.
     */
    private void updateArrow() {
        if (adapter != null) {
            if (adapter.getShowAll()) {
                arrowImage.setImageResource(R.drawable.pos_img_indicator_open);
            } else {
                if (hasCheckedBrand()) {
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close_yellow);
                } else {
                    arrowImage.setImageResource(R.drawable.pos_img_indicator_close);
                }
            }
        }
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            FilterBrandAdapter adapter = (FilterBrandAdapter) parent.getAdapter();
            if (adapter != null) {
                CpsGoodsBean.DataBean.FilterBean.ValuesBean valuesBean = adapter.getItem(position);
                SuningLog.d("==mCheckValue onItemClick:" + checkValues + " mCheckDesc:" + checkDescs);
                // Taps are ignored when the cell has no value bean or when setBrandData has not
                // yet supplied a filter.
                if (valuesBean != null && filterBean != null) {
                    // The key here is the filter's field name, while hasCheckedBrand reads
                    // brand_Id_Name, so the yellow arrow follows these taps only when the two
                    // names match.
                    FilterUtil.checkHighFilter(filterBean.getFieldName()
                            , valuesBean.getValue(), checkValues, true);
                    FilterUtil.checkHighFilter(filterBean.getFieldName()
                            , valuesBean.getValueDesc(), checkDescs, true);
                    adapter.notifyDataSetChanged();
                    updateArrow();
                }
                SuningLog.d("==mCheckValue after onItemClick:" + checkValues + " mCheckDesc:" + checkDescs);
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_new_filter_brand_title) {
            toggleBrands();
        }
    }

    public interface OnClickAllBrandListener {
        void clickAllBrand();

        void onBrandOpen();
    }

    public void setOnClickAllBrandListener(OnClickAllBrandListener listener) {
        this.clickAllBrandListener = listener;
    }
}
