/*
 * Filter panel view that inflates a style-dependent layout holding a label list plus reset and
 * confirm buttons, and shows labels and an optional price range through a PSCSearchFilterAdapter.
 * initParams replaces the adapter with one built for the given entry mode and keyword. Whether a
 * search request is passed decides whether a price range is shown, and the labels are then loaded
 * through notifyLabelData. Reset clears the adapter's selections, while confirm commits them and
 * reports the stored label list and the adapter's price range to the registered listener; both
 * send click statistics.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCSearchFilterAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;

import java.util.ArrayList;

public class FilterLayout extends LinearLayout implements View.OnClickListener {

    private boolean fromCategory;
    private String keyword;
    private String lowPrice;
    private String highPrice;
    private RecyclerView recyclerView;
    private ArrayList<LabelListResp.LabelResultVo> labelList;
    private Context context;
    private PSCSearchFilterAdapter filterAdapter;
    private TextView resetView;
    private TextView sureView;

    public FilterLayout(Context context) {
        this(context, null);
    }

    public FilterLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FilterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }
    /**
     * Field initializers run after super() and before the constructor body, so this is already
     * true when initView runs.
     */
    private boolean hasPriceRange = true; //默认带有价格区间

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout id comes from the UI style factory; inflating with this view as root attaches
        // the layout here, so the lookups below search the inflated tree.
        View view = inflater.inflate(new UIDifferFactory().getUIStyles().getFilterDialogFragmentLayoutId(), this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        resetView = (TextView) view.findViewById(R.id.tv_reset);
        sureView = (TextView) view.findViewById(R.id.tv_sure);
        // At construction fromCategory is false and keyword and labelList are null. initParams
        // later builds a new adapter with the values it is given.
        filterAdapter = new PSCSearchFilterAdapter(context, fromCategory, keyword);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(filterAdapter);
        // At construction lowPrice and highPrice are still null, so the adapter starts with no
        // price bounds.
        if (hasPriceRange) {
            filterAdapter.setLabelFilter(labelList, lowPrice, highPrice);
        } else {
            filterAdapter.setLabelFilter(labelList);
        }
        resetView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    /**
     * Stores the list, then pushes it to the adapter with or without price bounds depending on
     * hasPriceRange.
     */
    public synchronized void notifyLabelData(
            ArrayList<LabelListResp.LabelResultVo> labelList) {
        this.labelList = labelList;
        if (filterAdapter != null) {
            if (hasPriceRange) {
                filterAdapter.setLabelFilter(labelList, lowPrice, highPrice);
            } else {
                filterAdapter.setLabelFilter(labelList);
            }
        }

    }

    public void clearLabelData() {
        if (labelList != null) {
            // Clearing in place also empties the list for any caller holding the same reference; a
            // null list is passed to the adapter as null.
            labelList.clear();
        }
        if (filterAdapter != null) {
            if (hasPriceRange) {
                filterAdapter.setLabelFilter(labelList, lowPrice, highPrice);
            } else {
                filterAdapter.setLabelFilter(labelList);
            }
        }
    }

    public void initParams(boolean fromCategory, String keyword, ArrayList<LabelListResp.LabelResultVo> resultVoArrayList, PSCSearchRequest searchRequest) {
        this.fromCategory = fromCategory;
        this.keyword = keyword;
        // A new adapter is built on each call so it captures the current fromCategory and keyword;
        // earlier selections in the old adapter are dropped.
        filterAdapter = new PSCSearchFilterAdapter(context, fromCategory, keyword);
        recyclerView.setAdapter(filterAdapter);
        // A non-null request both turns the price range on and supplies its bounds; a null request
        // turns it off and leaves the old bounds unused.
        if (searchRequest != null) {
            this.lowPrice = searchRequest.getLowPrice();
            this.highPrice = searchRequest.getHighPrice();
            hasPriceRange = true;
        } else {
            hasPriceRange = false;
        }
        // Must follow the hasPriceRange update so the matching setLabelFilter overload is chosen.
        notifyLabelData(resultVoArrayList);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reset) {
            // Both branches below send the same reselect event, with the keyword filling the
            // format placeholder.
            filterAdapter.reset();
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_RESET);
            if (fromCategory) {
                StsUtils.stsNewClickEvent("filterPage_%s_handle_reselect", keyword);
            } else {
                StsUtils.stsNewClickEvent("filterPage_%s_handle_reselect", keyword);
            }

        } else if (v.getId() == R.id.tv_sure) {
            // onSure runs before the callback so the adapter has committed its state; the listener
            // gets the list last given to notifyLabelData and the adapter's current price range.
            filterAdapter.onSure();
            if (onLableDateListener != null) {
                onLableDateListener.onConfirmLabelData(labelList, filterAdapter.getPriceRange());
            }
            if (fromCategory) {
                StsUtils.stsNewClickEvent("filterPage_%s_handle_ok", keyword);
            } else {
                StsUtils.stsNewClickEvent("filterPage_%s_handle_ok", keyword);
            }
        }
    }


    /**
     * May be null, in which case confirm only records statistics.
     */
    public OnLableDateListener onLableDateListener;

    public void setOnLableDateListener(OnLableDateListener onLableDateListener) {
        this.onLableDateListener = onLableDateListener;
    }

    public interface OnLableDateListener {
        /**
         * 确认筛选数据.
         * @param checkedLables 被选中的标签集合.
         * @param priceRange    被选中的价格区间.
         */
        void onConfirmLabelData(ArrayList<LabelListResp.LabelResultVo> checkedLables, String[] priceRange);
    }

}
