/*
 * A full-screen dialog anchored to the right lets the user pick goods filter values, brands and a
 * price range, then reports them to a listener. The caller first calls setFilterData, which hands
 * the caller's selection maps and the dialog's own to FilterUtil.swapValue. It then splits the
 * source filters into one brand filter and a list of other filters, dropping price entries, and
 * sorts brand values on a worker thread while the handler swaps the selection panel for a loading
 * view. onCreateView finds the views, wires listeners and binds the filter list and brand data to
 * the custom views, which all receive the same two selection maps. Reset clears the maps and price
 * fields; confirm builds a price-range string, passes maps and range to the listener and
 * dismisses.
 */
package com.mivaro.mobile.pscassistant.goods.list.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
 * 筛选
 */
public class MSTCpsSelectDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Filter groups shown in the expandable view: the source filters minus null, price and brand
     * entries, in their original order.
     */
    private List<CpsGoodsBean.DataBean.FilterBean> filterList;
    /**
     * The list as given to setFilterData, kept so buildFilterList can split it again after a
     * reset.
     */
    private List<CpsGoodsBean.DataBean.FilterBean> sourceFilters;
    /**
     * The entry whose field name is "brand_Id_Name"; it is only overwritten when a new source list
     * contains such an entry.
     */
    private CpsGoodsBean.DataBean.FilterBean brandFilter;

    /**
     * Null until onCreateView runs, which is why the handler and clearFilter check it before
     * touching views.
     */
    private DialogViews dialogViews;

    // 选中的筛选项
    private Map<String, List<String>> checkDesc = new HashMap<>();
    /**
     * Selected values per filter, with checkDesc holding the matching descriptions; the same map
     * instances are given to the brand, all-brand and expand views and to the listener.
     */
    private Map<String, List<String>> checkValue = new HashMap<>();
    /**
     * Only passed on to brandView.setBrandData together with brandFilter.
     */
    private List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> brandValues;

    /**
     * When null, confirm still dismisses but reports nothing.
     */
    private OnConfirmClickListener confirmListener;

    /**
     * priceRange arrives as "low_high", "low_", "_high" or an empty string when neither price was
     * entered.
     */
    public interface OnConfirmClickListener {
        void onConfirmClickListener(Map<String, List<String>> checkDesc, Map<String, List<String>> checkValue, String priceRange);
    }

    /**
     * Bound to the looper of the thread that constructs the dialog; message 1 hides the panel
     * behind the loading view and message 2 reverses it. The null checks make a message do nothing
     * if sorting finishes before onCreateView has built the views.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (dialogViews != null && dialogViews.selectView != null && dialogViews.loadingView != null) {
                    dialogViews.selectView.setVisibility(View.GONE);
                    dialogViews.loadingView.setVisibility(View.VISIBLE);
                }
            }
            if (msg.what == 2) {
                if (dialogViews != null && dialogViews.selectView != null && dialogViews.loadingView != null) {
                    dialogViews.selectView.setVisibility(View.VISIBLE);
                    dialogViews.loadingView.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * 构建item数据
     */
    private void buildFilterList() {
        // Repeats the split done in setFilterData; when sourceFilters is null or empty, filterList
        // is kept and no views are refreshed.
        List<CpsGoodsBean.DataBean.FilterBean> filterBeanTemp = new ArrayList<>();
        filterBeanTemp.clear();
        if (GeneralUtils.isNotNullOrZeroSize(sourceFilters)) {
            for (int i = 0; i < sourceFilters.size(); i++) {
                if (GeneralUtils.isNotNull(sourceFilters.get(i))) {
                    if (!"price".equals(sourceFilters.get(i).getFieldName())) {
                        if ("brand_Id_Name".equals(sourceFilters.get(i).getFieldName())) {
                            brandFilter = sourceFilters.get(i);
                        } else {
                            filterBeanTemp.add(sourceFilters.get(i));
                        }
                    }
                }
            }
            filterList = filterBeanTemp;
            // Redraws the existing brand and item views so they show the now-cleared selection
            // maps.
            refreshFilterViews();
        }
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // Runs after bindFilterData, so each item view redraws against the selections already in
        // the maps.
        updateBrandView();

        List<NewExpandFilterItemView> filterViews = dialogViews.expandView.getFilterViews();
        if (filterViews != null && !filterViews.isEmpty()) {
            for (NewExpandFilterItemView filterItemView : filterViews) {
                filterItemView.notifyDataChanged();
            }
        }
    }

    private void initListener() {
        GoodsUtils.onEditTextFocusChange(dialogViews.lowestPrice);
        GoodsUtils.onEditTextFocusChange(dialogViews.highestPrice);
        GoodsUtils.setPoint(dialogViews.lowestPrice);
        GoodsUtils.setPoint(dialogViews.highestPrice);
        dialogViews.resetButton.setOnClickListener(this);
        dialogViews.confirmButton.setOnClickListener(this);
        // Opening "all brands" shows the full-list overlay with the shared maps and brandFilter;
        // expanding the brand block scrolls it under the top view.
        dialogViews.brandView.setOnClickAllBrandListener(new NewFilterBrandView.OnClickAllBrandListener() {
            @Override
            public void clickAllBrand() {
                dialogViews.allBrandLayout.setVisibility(View.VISIBLE);
                dialogViews.allBrandLayout.showAllBrand(checkValue, checkDesc, brandFilter);
            }

            @Override
            public void onBrandOpen() {
                scrollToTop();
            }
        });
        dialogViews.allBrandLayout.setOnClickAllBrandListener(new AllBrandLayout.OnClickAllBrandListener() {
            @Override
            public void clickBack() {
                dialogViews.allBrandLayout.setVisibility(View.GONE);
            }

            @Override
            public void clickConfirm() {
                // Hides the overlay and redraws the brand block so it reflects the maps as they
                // stand after the overlay.
                dialogViews.allBrandLayout.setVisibility(View.GONE);
                dialogViews.brandView.notifyFilterBrandDataChanged();
            }

            @Override
            public void clickBrandItem(String desc) {

            }
        });

    }

    /**
     * 给品牌车型分轴词排序
     */
    private void sortBrandValues() {
        // Sorting and indexing run on a new thread, bracketed by handler messages 1 and 2 so the
        // loading view covers the panel meanwhile. The synchronized wrapper is backed by
        // brandFilter's own list, so the sort reorders the values in place using ValuesBean's
        // natural order.
        ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.pscassistant.goods.list.ui.MSTCpsSelectDialog$5") {
            @Override
            public void run() {
                uiHandler.sendEmptyMessage(1);
                if (GeneralUtils.isNotNull(brandFilter) && brandFilter.getValues() != null) {
                    // Null entries are dropped first, since sorting compares every entry.
                    brandFilter.getValues().removeAll(Collections.singleton(null));
                    List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> brandList = Collections.synchronizedList(brandFilter.getValues());
                    Collections.sort(brandList);//先排序
                    if (GeneralUtils.isNotNullOrZeroSize(brandList)) {
                        for (int i = 0; i < brandList.size(); i++) {
                            CpsGoodsBean.DataBean.FilterBean.ValuesBean vBean = brandList.get(i);
                            if (GeneralUtils.isNotNull(vBean) && !TextUtils.isEmpty(vBean.getValueDesc())
                                    && !TextUtils.isEmpty(PinyinUtils.getPinYin(vBean.getValueDesc()))) {
                                String indexChar;
                                String firstStr = PinyinUtils.getPinYin(vBean.getValueDesc());
                                // Each value's index is the first character of the pinyin of its
                                // description if it is an uppercase A to Z letter, otherwise "#".
                                // For example, pinyin starting with "B" gives "B", while a
                                // lowercase "b" or a digit gives "#". An empty description or
                                // empty pinyin also gives "#".
                                if (Pattern.compile("[A-Z]").matcher("" + firstStr.charAt(0)).matches()) {
                                    indexChar = "" + firstStr.charAt(0);
                                } else {
                                    indexChar = "#";
                                }
                                vBean.setDescIndex(indexChar);
                            } else {
                                vBean.setDescIndex("#");
                            }
                        }
                    }
                }
                // Sent even when there is no brand filter, so the selection panel is always shown
                // again once the thread ends.
                uiHandler.sendEmptyMessage(2);
            }
        }, "\u200bcom.suning.mobile.pscassistant.goods.list.ui.MSTCpsSelectDialog").start();
    }

    /**
     * 品牌车型版块
     */
    private void updateBrandView() {
        // The brand block is hidden when there is no brand filter or it has no values.
        if (brandFilter == null || brandFilter.getValues() == null || brandFilter.getValues().isEmpty()) {
            dialogViews.brandView.setVisibility(View.GONE);
        } else {
            dialogViews.brandView.setVisibility(View.VISIBLE);
            dialogViews.brandView.setBrandData(brandFilter, brandValues, checkValue, checkDesc);
        }
    }

    /**
     * 刷新filter数据
     */
    private void refreshFilterViews() {
        // Unlike bindFilterData, this does not pass data to the expand view again; it only asks
        // the existing views to redraw.
        updateBrandView();
        dialogViews.brandView.notifyFilterBrandDataChanged();
        List<NewExpandFilterItemView> filterViews = dialogViews.expandView.getFilterViews();
        if (filterViews != null && !filterViews.isEmpty()) {
            for (NewExpandFilterItemView filterItemView : filterViews) {
                filterItemView.notifyDataChanged();
            }
        }
    }

    /**
     * Called from onCreateView, so filterList must already be set by setFilterData for the expand
     * view to get groups.
     */
    private void bindFilterData() {
        updateBrandView();
        dialogViews.expandView.setData(filterList, checkValue, checkDesc);
    }

    /**
     * 滚动到顶部视图下方
     */
    private void scrollToTop() {
        // Posting defers the read until the scroll view has been laid out, so topView's measured
        // height is set. If topView measures 200 and dipToPix turns 5 into 10, the view scrolls to
        // y = 210.
        dialogViews.scrollView.post(new Runnable() {
            @Override
            public void run() {
                int top = dialogViews.topView.getMeasuredHeight();
                top += GoodsUtils.dipToPix(getActivity(), 5);
                dialogViews.scrollView.smoothScrollTo(0, top);
            }
        });
    }

    /**
     * The maps are cleared in place rather than replaced, so every view holding them sees the
     * empty selection; buildFilterList then redraws.
     */
    public void clearFilter() {
        if (dialogViews != null && dialogViews.highestPrice != null) {
            dialogViews.highestPrice.setText("");
        }
        if (dialogViews != null && dialogViews.lowestPrice != null) {
            dialogViews.lowestPrice.setText("");
        }
        if (checkValue != null) {
            checkValue.clear();
        }
        if (checkDesc != null) {
            checkDesc.clear();
        }
        buildFilterList();
    }

    @Override
    public void onClick(View v) {
        // leftShadow is registered with this listener in DialogViews.initView, so tapping the
        // shaded area dismisses like a cancel.
        int id = v.getId();
        if (id == R.id.tv_reset) {
            clearFilter();
        } else if (id == R.id.tv_confirm) {
            String lowestPrice, highestPrice;//最低价，最高价
            lowestPrice = dialogViews.lowestPrice.getText().toString().trim();
            highestPrice = dialogViews.highestPrice.getText().toString().trim();
            if (confirmListener != null) {
                // Inputs are trimmed first; "100" and "" give "100_", "" and "500" give "_500",
                // and "100" and "500" give "100_500".
                String priceRange = "";
                if (!TextUtils.isEmpty(lowestPrice) && !TextUtils.isEmpty(highestPrice)) {
                    priceRange = lowestPrice + "_" + highestPrice;
                } else if (!TextUtils.isEmpty(lowestPrice)) {
                    priceRange = lowestPrice + "_";
                } else if (!TextUtils.isEmpty(highestPrice)) {
                    priceRange = "_" + highestPrice;
                }
                // The live maps are passed, not copies, so the receiver shares them with this
                // dialog.
                confirmListener.onConfirmClickListener(checkDesc, checkValue, priceRange);
            }
            // Dismisses even when no listener is set.
            dismiss();
        } else if (id == R.id.v_left_shadow) {
            dismiss();
        }
    }
    
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle has to come before super.onCreateDialog, which creates the dialog with the
        // theme set here.
        setStyle(STYLE_NO_TITLE, R.style.pos_cps_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views must exist before listeners are wired, and bindFilterData must give the expand
        // view its item views before initData notifies them.
        View view = inflater.inflate(R.layout.pos_dialog_cps_select, container, false);
        dialogViews = new DialogViews();
        dialogViews.initView(view);
        initListener();
        bindFilterData();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        // Drops pending show and hide messages so they do not touch views after the fragment is
        // destroyed.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist by then; the window is stretched
        // to full size and placed at the right edge.
        getDialog().setCanceledOnTouchOutside(true);      //点击外部销毁dialog
        Window window = getDialog().getWindow();
        getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.RIGHT);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        //设置dialog起来时状态栏文字黑色
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    /**
     * Must be called before the dialog's view is created, since bindFilterData reads filterList
     * and brandFilter set here.
     */
    public void setFilterData(List<CpsGoodsBean.DataBean.FilterBean> sourceFilters, List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> brandValues, Map<String, List<String>> checkDesc, Map<String, List<String>> checkValue) {
        FilterUtil.swapValue(checkValue, this.checkValue);
        FilterUtil.swapValue(checkDesc, this.checkDesc);
        this.sourceFilters = sourceFilters;
        this.brandValues = brandValues;
        SuningLog.d("==mCheckValue setFilterData:" + this.checkValue + " mCheckDesc:" + this.checkDesc);

        List<CpsGoodsBean.DataBean.FilterBean> filterBeanTemp = new ArrayList<>();
        filterBeanTemp.clear();
        if (GeneralUtils.isNotNullOrZeroSize(sourceFilters)) {
            for (int i = 0; i < sourceFilters.size(); i++) {
                if (GeneralUtils.isNotNull(sourceFilters.get(i))) {
                    if (!"price".equals(sourceFilters.get(i).getFieldName())) {
                        if ("brand_Id_Name".equals(sourceFilters.get(i).getFieldName())) {
                            brandFilter = sourceFilters.get(i);
                        } else {
                            filterBeanTemp.add(sourceFilters.get(i));
                        }
                    }
                }
            }
        }
        this.filterList = filterBeanTemp;
        // Runs last so the worker sees brandFilter as set by the loop above.
        sortBrandValues();//处理品牌车型
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Returns a fixed name regardless of the instance's state.
     */
    public String getName() {
        return "MSTCpsSelectDialog";
    }

    /**
     * Holds the views found in the inflated layout; each field stays null if its id is missing
     * from the layout.
     */
    class DialogViews {
        FrameLayout loadingView;
        RelativeLayout selectView;
        EditText lowestPrice;
        EditText highestPrice;
        TextView resetButton, confirmButton;
        SearchScrollView scrollView;
        NewExpandFilterView expandView;
        NewFilterBrandView brandView;
        LinearLayout topView;
        AllBrandLayout allBrandLayout;
        View leftShadow;

        public void initView(View view) {
            loadingView = view.findViewById(R.id.fl_loading);
            selectView = view.findViewById(R.id.rl_select_view);
            lowestPrice = view.findViewById(R.id.et_price_lowest);
            highestPrice = view.findViewById(R.id.et_price_highest);
            resetButton = view.findViewById(R.id.tv_reset);
            confirmButton = view.findViewById(R.id.tv_confirm);
            scrollView = view.findViewById(R.id.tv_new_search_filter_scroll_view);
            expandView = view.findViewById(R.id.new_search_filter_expand_view);
            brandView = view.findViewById(R.id.new_search_filter_brand_view);
            topView = view.findViewById(R.id.ll_top_view);
            allBrandLayout = view.findViewById(R.id.new_search_filter_all_brand_layout);
            leftShadow = view.findViewById(R.id.v_left_shadow);
            // Routes taps on the shaded area to onClick, which dismisses the dialog.
            leftShadow.setOnClickListener(MSTCpsSelectDialog.this);
        }
    }

}
