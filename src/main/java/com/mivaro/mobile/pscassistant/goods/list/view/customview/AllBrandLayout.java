/*
 * Full-screen brand picker for a filter panel. showAllBrand keeps the caller's brand value and
 * description maps, runs FilterUtil.swapValue between them and this view's working maps, and
 * builds an AllBrandAdapter over the brand FilterBean and the working value map. Row taps update
 * both working maps under the brand_Id_Name key, and a side bar of index letters scrolls the list.
 * Confirm and back run swapValue again, with the working maps first on confirm and the caller's
 * maps first on back.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.AllBrandAdapter;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllBrandLayout extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

    public AllBrandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AllBrandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AllBrandLayout(Context context) {
        super(context);
        initView(context);
    }

    private SearchListView listView;
    private SideBar sideBar;
    private TextView letterTitle;
    private AllBrandAdapter adapter;
    private Context context;
    /**
     * Receives back, confirm and item taps; while null, confirm and back do nothing at all, not
     * even the swapValue calls.
     */
    private OnClickAllBrandListener clickListener;
    /**
     * Working selection passed to each new AllBrandAdapter and updated by item taps;
     * selectedValueDescs below holds the matching descriptions.
     */
    Map<String, List<String>> selectedValues = new HashMap<>();
    Map<String, List<String>> selectedValueDescs = new HashMap<>();
    Map<String, List<String>> brandValues;//确定后，返回修改的来源值
    Map<String, List<String>> brandValueDescs;//确定后，返回修改的来源值

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pos_layout_new_search_all_brand, this);
        bindViews();

    }

    private void bindViews() {
        listView = (SearchListView) findViewById(R.id.list_view_all_search_brand);
        letterTitle = (TextView) findViewById(R.id.tv_all_brand_title_letter);
        sideBar = (SideBar) findViewById(R.id.all_brand_index_bar);
        TextView confirmLayout = (TextView) findViewById(R.id.tv_all_brand_confirm);
        RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.img_new_filter_all_brand_back);

        listView.setOnScrollListener(scrollListener);

        listView.setOnItemClickListener(this);

        sideBar.setOnTouchLetterListener(letterListener);

        confirmLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }

    private void setupAdapter(CpsGoodsBean.DataBean.FilterBean cpsBrandFilter) {
        // A null filter leaves any earlier adapter and side bar in place; otherwise every
        // showAllBrand call replaces the adapter with a new one.
        if (cpsBrandFilter != null) {
            adapter = new AllBrandAdapter(context, cpsBrandFilter, selectedValues);
            listView.setAdapter(adapter);

            showSideBar(cpsBrandFilter.getValues());
        }
    }

    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_all_brand_confirm) {
            // Both swapValue calls run before clickConfirm, so whatever they do to brandValues and
            // brandValueDescs is done by the time the listener runs.
            if (clickListener != null) {
                FilterUtil.swapValue(selectedValues, brandValues);
                FilterUtil.swapValue(selectedValueDescs, brandValueDescs);
                clickListener.clickConfirm();
            }
        } else if (id == R.id.img_new_filter_all_brand_back) {
            if (clickListener != null) {
                // Here clickBack runs first, then swapValue with the caller's maps as the first
                // argument, and the adapter is redrawn so rows match the working maps.
                clickListener.clickBack();
                FilterUtil.swapValue(brandValues, selectedValues);
                FilterUtil.swapValue(brandValueDescs, selectedValueDescs);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the adapter from the clicked AdapterView, which must be an AllBrandAdapter for
        // this cast to hold.
        AllBrandAdapter adapter = (AllBrandAdapter) parent.getAdapter();
        if (adapter != null) {
            CpsGoodsBean.DataBean.FilterBean.ValuesBean valuesBean = adapter.getItem(position);
            if (GeneralUtils.isNotNull(valuesBean)) {
                String value = valuesBean.getValue();
                String desc = valuesBean.getValueDesc();
                // The value and its description go to FilterUtil.checkHighFilter under the same
                // brand_Id_Name key, one per working map, so both maps are touched on each tap.
                FilterUtil.checkHighFilter("brand_Id_Name", value, selectedValues, true);
                FilterUtil.checkHighFilter("brand_Id_Name", desc, selectedValueDescs, true);
                adapter.notifyDataSetChanged();
                // The listener gets the description text, not the value.
                if (clickListener != null) {
                    clickListener.clickBrandItem(desc); // notify the listener of the clicked brand
                }
            }
        }
    }

    public void setOnClickAllBrandListener(OnClickAllBrandListener listener) {
        this.clickListener = listener;

    }

    public void showAllBrand(Map<String, List<String>> brandValues, Map<String, List<String>> brandValueDescs, CpsGoodsBean.DataBean.FilterBean cpsBrandFilter) {

        // Kept for later confirm and back taps; until this runs both fields are null.
        this.brandValues = brandValues;
        this.brandValueDescs = brandValueDescs;

        // Called with the caller's maps first, as on back, and before the adapter is built, so the
        // new adapter starts from the resulting working maps.
        FilterUtil.swapValue(this.brandValues, selectedValues);
        FilterUtil.swapValue(this.brandValueDescs, selectedValueDescs);

        setupAdapter(cpsBrandFilter);

    }

    SideBar.OnTouchLetterListener letterListener = new SideBar.OnTouchLetterListener() {
        @Override
        public void onLetterChanged(String letter) {
            if (adapter != null && !TextUtils.isEmpty(letter)) {
                // A single capital letter or # jumps to the first row of its section, e.g. B is
                // passed as the char 'B' to getPositionForSection; -1 means no row has that letter
                // and the list stays put. Any other letter scrolls to the top.
                if (letter.matches("[A-Z]") || letter.equals("#")) {
                    int position = adapter.getPositionForSection(letter.charAt(0));
                    if (position != -1) {
                        listView.setSelection(position);
                    }
                } else {
                    listView.setSelection(0);
                }

            }
        }
    };

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {

        }
    };

    public interface OnClickAllBrandListener {
        void clickBack();

        void clickConfirm();

        void clickBrandItem(String brand);
    }

    public void showSideBar(List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> values) {
        // A null or empty list leaves the side bar as it was. Each non-null value with a non-empty
        // descIndex adds that index in list order, repeats included.
        if (values != null && values.size() > 0) {
            List<String> letters = new ArrayList<>();
            for (int index = 0; index < values.size(); index++) {
                CpsGoodsBean.DataBean.FilterBean.ValuesBean valuesBean = values.get(index);
                if (GeneralUtils.isNotNull(valuesBean) && GeneralUtils.isNotNullOrZeroLenght(values.get(index).getDescIndex())) {
                    letters.add(values.get(index).getDescIndex());
                }
            }
            sideBar.drawLetter(letters);
        }
    }

}
