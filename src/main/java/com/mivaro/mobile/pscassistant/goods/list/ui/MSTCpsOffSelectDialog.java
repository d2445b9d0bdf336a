/*
 * A full-height dialog on the right side of the screen where the user picks goods filters, with
 * brand filters handled apart from the others. setFilterData copies the caller's checked maps into
 * this dialog's own maps. It splits the filters: the price filter is dropped, the brand filter is
 * kept, and all other filters are listed. It then starts a worker thread that sorts the brand
 * values and gives each an index letter, while the handler shows a loading view. onCreateView
 * builds the view holder, wires the listeners and binds the fields that setFilterData filled.
 * Reset clears the selections; confirm hands both maps to the listener and closes the dialog.
 */
package com.mivaro.mobile.pscassistant.goods.list.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.immersionbar.ImmersionBar;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;
import com.mivaro.mobile.pscassistant.goods.list.utils.GoodsUtils;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.AllBrandLayout;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.NewExpandFilterItemView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.NewExpandFilterView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.NewFilterBrandView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.PinyinUtils;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.SearchScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 商品列表筛选框（从右侧划出）
 */
public class MSTCpsOffSelectDialog extends DialogFragment implements View.OnClickListener {
    /**
     * The complete filter list from the last setFilterData call; splitFilters derives the brand
     * and other filters from it again on reset.
     */
    private List<CpsGoodsBean.DataBean.FilterBean> allFilters;
    /**
     * The filter whose field name is brand_Id_Name. If several match, the last one in the list
     * wins, because the loops keep assigning without stopping.
     */
    private CpsGoodsBean.DataBean.FilterBean brandFilter;
    /**
     * Only stored here and handed on to the brand view together with brandFilter.
     */
    private List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> brandValues;
    private List<CpsGoodsBean.DataBean.FilterBean> filterList;
    private DialogViewHolder views;
    /**
     * Selected descriptions per filter key. These map instances are passed to the brand view, the
     * expand view, the full-brand layout and the confirm listener.
     */
    private Map<String, List<String>> checkedDescs = new HashMap<>();
    /**
     * Selected values per filter key, with the same sharing as checkedDescs. clearFilter empties
     * both maps in place, so every holder keeps the same instances.
     */
    private Map<String, List<String>> checkedValues = new HashMap<>();
    private OnConfirmClickListener confirmListener;
    /**
     * Runs on the looper of the thread that created the fragment, so the worker thread's messages
     * change views there. Message 1 hides the filter panel and shows loading; message 2 does the
     * reverse. The null checks cover messages that arrive before onCreateView has created the
     * holder.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && views != null && views.selectView != null && views.loadingView != null) {
                views.selectView.setVisibility(View.GONE);
                views.loadingView.setVisibility(View.VISIBLE);

            }
            if (msg.what == 2 && views != null && views.selectView != null && views.loadingView != null) {
                views.selectView.setVisibility(View.VISIBLE);
                views.loadingView.setVisibility(View.GONE);
            }
        }
    };


    /**
     * 获取Fragment名称
     */
    public String getName() {
        return "MSTCpsSelectDialog";
    }

    // 拆分品牌筛选条件与其它筛选条件
    private void splitFilters() {
        List<CpsGoodsBean.DataBean.FilterBean> filterBeans = new ArrayList<>();
        filterBeans.clear();
        if (GeneralUtils.isNotNullOrZeroSize(allFilters)) {
            for (int i = 0; i < allFilters.size(); i++) {
                if (GeneralUtils.isNotNull(allFilters.get(i))) {
                    if ("brand_Id_Name".equals(allFilters.get(i).getFieldName())) {
                        brandFilter = allFilters.get(i);
                    } else if (!"price".equals(allFilters.get(i).getFieldName())) {
                        filterBeans.add(allFilters.get(i));
                    }
                }
            }
            filterList = filterBeans;
            refreshFilterViews();
        }
    }

    /**
     * Runs right after bindFilterData so the brand view and each filter item view redraw from the
     * bound data.
     */
    private void initData() {
        updateBrandView();

        List<NewExpandFilterItemView> filterViews = views.expandView.getFilterViews();
        if (filterViews != null && !filterViews.isEmpty()) {
            for (NewExpandFilterItemView itemView : filterViews) {
                itemView.notifyDataChanged();
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_reset) {
            clearFilter();
        } else if (id == R.id.tv_confirm) {
            // The listener gets the live maps, not copies.
            if (confirmListener != null) {
                confirmListener.onConfirmClickListener(checkedDescs, checkedValues);
            }
            dismiss();
        } else if (id == R.id.v_left_shadow) {
            dismiss();
        }
    }

    private void initListener() {
        views.resetButton.setOnClickListener(this);
        views.confirmButton.setOnClickListener(this);

        // "All brands" opens the overlay on the same checked maps, so picks made there land in the
        // dialog's selections.
        views.brandView.setOnClickAllBrandListener(new NewFilterBrandView.OnClickAllBrandListener() {
            @Override
            public void clickAllBrand() {
                views.allBrandLayout.setVisibility(View.VISIBLE);
                views.allBrandLayout.showAllBrand(checkedValues, checkedDescs, brandFilter);
            }

            @Override
            public void onBrandOpen() {
                scrollToTop();
            }
        });

        views.allBrandLayout.setOnClickAllBrandListener(new AllBrandLayout.OnClickAllBrandListener() {
            @Override
            public void clickBack() {
                views.allBrandLayout.setVisibility(View.GONE);
            }

            @Override
            public void clickConfirm() {
                // The brand view is refreshed so picks made in the overlay show up in the short
                // brand list.
                views.allBrandLayout.setVisibility(View.GONE);
                views.brandView.notifyFilterBrandDataChanged();
            }

            @Override
            public void clickBrandItem(String id) {
            }
        });
    }



    /**
     * 品牌块字母索引
     */
    private void sortBrandValues() {
        // The brand list is sorted in place on a worker thread, between the loading and done
        // messages. Sorting uses ValuesBean's natural order. Each value then gets an index: the
        // first pinyin character of its description if that is an uppercase A–Z letter, otherwise
        // "#". For example, pinyin starting with "X" gives "X"; pinyin starting with a digit or a
        // lowercase letter, or an empty description, gives "#".
        ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.pscassistant.goods.list.ui.MSTCpsOffSelectDialog$5") {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
                if (GeneralUtils.isNotNull(brandFilter) && brandFilter.getValues() != null) {
                    List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> values = brandFilter.getValues();
                    // Null entries are dropped first, since sorting compares every entry.
                    values.removeAll(Collections.singleton(null));
                    // The wrapper is backed by the same list, so sorting it reorders brandFilter's
                    // own values list.
                    List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> synchronizedList = Collections.synchronizedList(values);
                    Collections.sort(synchronizedList);
                    if (GeneralUtils.isNotNullOrZeroSize(synchronizedList)) {
                        for (int i = 0; i < synchronizedList.size(); i++) {
                            CpsGoodsBean.DataBean.FilterBean.ValuesBean valuesBean = synchronizedList.get(i);
                            if (!GeneralUtils.isNotNull(valuesBean)) {
                                continue;
                            } else if (TextUtils.isEmpty(valuesBean.getValueDesc()) || TextUtils.isEmpty(PinyinUtils.getPinYin(valuesBean.getValueDesc()))) {
                                valuesBean.setDescIndex("#");
                            } else {
                                if (Pattern.compile("[A-Z]").matcher("" + PinyinUtils.getPinYin(valuesBean.getValueDesc()).charAt(0)).matches()) {
                                    valuesBean.setDescIndex(PinyinUtils.getPinYin(valuesBean.getValueDesc()).charAt(0) + "");
                                } else {
                                    valuesBean.setDescIndex("#");
                                }
                            }
                        }
                    }
                }
                // Sent on every path, including when there is no brand filter, so the loading view
                // is always replaced.
                handler.sendEmptyMessage(2);
            }
        }, "\u200bcom.suning.mobile.pscassistant.goods.list.ui.MSTCpsOffSelectDialog").start();

    }

    /**
     * 更新品牌
     */
    private void updateBrandView() {
        // With no brand values the whole brand block is hidden.
        if (brandFilter == null || brandFilter.getValues() == null || brandFilter.getValues().isEmpty()) {
            views.brandView.setVisibility(View.GONE);
        } else {
            views.brandView.setVisibility(View.VISIBLE);
            views.brandView.setBrandData(brandFilter, brandValues, checkedValues, checkedDescs);
        }
    }


    /**
     * Only notifies views that were already bound; nothing is rebuilt here.
     */
    private void refreshFilterViews() {
        updateBrandView();   //品牌view
        views.brandView.notifyFilterBrandDataChanged(); //刷新品牌

        List<NewExpandFilterItemView> filterViews = views.expandView.getFilterViews();
        if (filterViews != null && !filterViews.isEmpty()) {
            for (NewExpandFilterItemView itemView : filterViews) {
                itemView.notifyDataChanged();
            }
        }
    }

    private void bindFilterData() {
        // 更新品牌数据
        updateBrandView();
        // 绑定其它数据
        views.expandView.setData(filterList, checkedValues, checkedDescs);
    }


    private void scrollToTop() {
        // Posted so the top layout has been measured before its height is read.
        views.scrollView.post(new Runnable() {
            @Override
            public void run() {
                // The target is the top layout height plus 5 dp in pixels. For example, a 300 px
                // header at density 2 scrolls to 300 + 10 = 310, which brings the brand block to
                // the top.
                int paddingTop = views.topLayout.getMeasuredHeight() + GoodsUtils.dipToPix(getActivity(), 5);
                views.scrollView.smoothScrollTo(0, paddingTop);
            }
        });
    }

    public void clearFilter() {
        if (checkedValues != null) {
            checkedValues.clear();
        }

        if (checkedDescs != null) {
            checkedDescs.clear();
        }
        // Rebuilds the split from allFilters and refreshes the views, so they show no selections.
        splitFilters();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so the dialog is built with it.
        setStyle(STYLE_NO_TITLE, R.style.pos_cps_dialog_style);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_dialog_cps_off_select, container, false);
        views = new DialogViewHolder();
        views.initView(view);
        initListener();
        bindFilterData();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending loading messages so they are not handled after the fragment is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog and its window exist by then; a tap outside the panel
        // closes it.
        getDialog().setCanceledOnTouchOutside(true);
        Window dialogWindow = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.RIGHT);//设置位于右边
        // The window fills the screen and is anchored to the right edge.
        lp.width =  ViewGroup.LayoutParams.MATCH_PARENT ;//宽度占满屏幕
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT ;
        dialogWindow.setAttributes(lp);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 设置筛选数据
     * @param filterBeans       筛选条件数据
     * @param mBrandValues      品牌列表
     * @param mCheckDesc        三级筛选条件desc
     * @param checkValue        三级筛选条件value
     */
    public void setFilterData(List<CpsGoodsBean.DataBean.FilterBean> filterBeans, List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> mBrandValues, Map<String, List<String>> mCheckDesc, Map<String, List<String>> checkValue) {
        // The caller's maps are passed to FilterUtil.swapValue together with this dialog's own
        // maps, so the dialog keeps its own map instances.
        FilterUtil.swapValue(checkValue,this.checkedValues);
        FilterUtil.swapValue(mCheckDesc,this.checkedDescs);
        this.allFilters = filterBeans;
        this.brandValues = mBrandValues;
        SuningLog.d("==mCheckValue setFilterData:" + checkedValues + " mCheckDesc:" + checkedDescs);
        List<CpsGoodsBean.DataBean.FilterBean> beans = new ArrayList<>();
        beans.clear();
        if (GeneralUtils.isNotNullOrZeroSize(filterBeans)) {
            for (int i = 0; i < filterBeans.size(); i++) {
                if (GeneralUtils.isNotNull(filterBeans.get(i))) {
                    if (!"price".equals(filterBeans.get(i).getFieldName())) {
                        if ("brand_Id_Name".equals(filterBeans.get(i).getFieldName())) {
                            brandFilter = filterBeans.get(i);
                        } else {
                            beans.add(filterBeans.get(i));
                        }
                    }
                }
            }
        }
        // This method only stores data and starts sorting; views are bound later in onCreateView.
        filterList = beans;
        sortBrandValues();
    }

    /**
     * A non-static inner class, so initView can register the enclosing dialog as the left shadow's
     * click listener.
     */
    class DialogViewHolder {
        TextView resetButton;
        TextView confirmButton;
        NewExpandFilterView expandView;
        SearchScrollView scrollView;
        NewFilterBrandView brandView;
        AllBrandLayout allBrandLayout;
        LinearLayout topLayout;
        RelativeLayout selectView;
        FrameLayout loadingView;
        View leftShadow;

        public void initView(View view) {
            loadingView = view.findViewById(R.id.fl_loading);
            selectView = view.findViewById(R.id.rl_select_view);
            resetButton = (TextView) view.findViewById(R.id.tv_reset);
            confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
            scrollView = (SearchScrollView) view.findViewById(R.id.tv_new_search_filter_scroll_view);
            expandView = (NewExpandFilterView) view.findViewById(R.id.new_search_filter_expand_view);
            brandView = (NewFilterBrandView) view.findViewById(R.id.new_search_filter_brand_view);
            topLayout = (LinearLayout) view.findViewById(R.id.ll_top_view);
            allBrandLayout = (AllBrandLayout) view.findViewById(R.id.new_search_filter_all_brand_layout);
            leftShadow = view.findViewById(R.id.v_left_shadow);
            // The shaded strip left of the panel closes the dialog through onClick.
            leftShadow.setOnClickListener(MSTCpsOffSelectDialog.this);
        }
    }

    /**
     * Only one listener is held; if none is set, confirm just closes the dialog.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        /**
         * The description map comes first and the value map second, matching the order used in
         * onClick.
         */
        void onConfirmClickListener(Map<String, List<String>> descMap, Map<String, List<String>> valueMap);
    }
}
