/*
 * Shows a filter dialog anchored to the right edge whose filter list comes either from data handed
 * in through setData or from a GetPlatformFilterTask request started when the view is created.
 * setData has to run before the dialog is shown, because onCreateView reads the list, the search
 * parameters and the fetch flag it stores. The dialog's three selection collections go to the
 * filter view when data is bound, are emptied in place by reset, and are handed with the current
 * price bounds to the AddDialogChangeListener on confirm. Exactly one of the loading, normal and
 * refresh layouts is visible at a time, switched as the request starts, succeeds or fails.
 */
package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.immersionbar.ImmersionBar;
import com.mivaro.mobile.lsy.pageguide.SuningPageGuide;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.PlatformFilterBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SearchParamsBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task.GetPlatformFilterTask;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.utils.FilterUtil;
import com.mivaro.player.commonlib.IBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 筛选弹框
 */
public class MSTPlatformFilterDialog extends SuningDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener, SuningNetTask.OnResultListener {

    /**
     * Filter groups to display: set by setData, then replaced by the server list in onResult when
     * a fetch succeeds.
     */
    private List<PlatformFilterBean.DataBean> filterData;
    private DialogViewHolder viewHolder;
    private Context context;
    /**
     * The same map, list and price-string instances set here are passed to the filter view in
     * bindFilterData and to the listener on confirm, and clearFilter empties them in place rather
     * than replacing them.
     */
    private Map<String, List<String>> selectedAttrs = new HashMap<>(); //  筛选属性对应的筛选编码列表   key:  属性名称   value: 选中的筛选项列表
    private Map<String, List<String>> checkCodes = new HashMap<>(); //  筛选属性对应的筛选键列表   key: 属性名称   value:选中的筛选项对应的筛选键
    private List<String> attrCodeList = new ArrayList<>();//  筛选属性对应的筛选键列表
    private String searchType;  // 请求服务器接口的筛选类型
    private String configValue;  // 请求服务器接口的筛选value
    private String searchText;
    private AddDialogChangeListener listener;
    private boolean fetchFromServer; // 筛选列表是否从服务器重新拉取
    private String lowestPrice;//最低价格
    private String highestPrice;//最高价格

    /**
     * 接口回调
     */
    public interface AddDialogChangeListener {
        /**
         * 确定筛选回调
         *
         * @param selectedAttrs 筛选属性对应的筛选编码列表 key: 筛选属性名称 value: 选中的筛选项列表 name
         * @param mCheckCode    筛选属性对应的筛选键列表 key: 筛选属性名称 value:选中的筛选项对应的筛选键code
         * @param attrCodes     选中的筛选属性名称对应的筛选键列表
         * @param leftPrice     选中的筛选项最低价格
         * @param rightPrice    选中的筛选项最高价格
         */
        void onConfirmClickListener(Map<String, List<String>> selectedAttrs, Map<String,
                List<String>> mCheckCode, List<String> attrCodes, String leftPrice, String rightPrice);

        /**
         * 请求服务器接口回调
         */
        void onNetResultTransmitData(List<PlatformFilterBean.DataBean> value);
    }

    /**
     * Holds the views of the inflated dialog layout; initView must run before initListener and the
     * show methods, which dereference these fields.
     */
    private class DialogViewHolder {
        View leftShadowView;
        LinearLayout normalView;// 正常加载显示布局
        LinearLayout refreshLayout;// 服务器开小差布局
        FrameLayout loadingView;// 显示点点点动画布局
        // 服务器开小差布局
        TextView errorText;// 内容描述
        TextView refreshButton;// 重新加载按钮
        TextView resetButton;// 重置按钮
        TextView confirmButton;// 确认按钮
        PlatformFilterView filterView;
        ImageView guideImage;//平台导购图

        public void initView(View view) {
            resetButton = view.findViewById(R.id.tv_reset);
            confirmButton = view.findViewById(R.id.tv_confirm);
            filterView = view.findViewById(R.id.lv_filter);
            guideImage = view.findViewById(R.id.filter_guide);
            normalView = view.findViewById(R.id.ll_normal_view);
            refreshLayout = view.findViewById(R.id.lin_refresh);
            errorText = view.findViewById(R.id.tv_error_text);
            refreshButton = view.findViewById(R.id.tv_refresh);
            loadingView = view.findViewById(R.id.loading_view);
            errorText.setText("服务器开小差了~");
            leftShadowView = view.findViewById(R.id.v_left_shadow);
            // The shaded strip beside the panel routes to the dialog's onClick, where the
            // v_left_shadow branch dismisses without reporting a selection.
            leftShadowView.setOnClickListener(MSTPlatformFilterDialog.this);
        }
    }

    /**
     * Handles the filter request: a null result, a failure, or a success whose data is not a
     * PlatformFilterBean all end on the refresh layout. Only a PlatformFilterBean replaces
     * filterData, and the listener gets the new list before it is bound to the view.
     */
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (result == null) {
            showRefreshView();
            return;
        }
        if (result.isSuccess()) {
            if (result.getData() != null && result.getData() instanceof PlatformFilterBean) {
                showNormalView();
                filterData = ((PlatformFilterBean) result.getData()).getData();
                if (null != listener) {
                    listener.onNetResultTransmitData(filterData);
                }
                bindFilterData();
                return;
            }
        }
        showRefreshView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window setup is done in onStart because the dialog and its window exist by then; gravity
        // RIGHT plus MATCH_PARENT width and height make the window fill the screen with content
        // laid out from the right.
        this.getDialog().setCanceledOnTouchOutside(true);//点击屏幕周围可消失

        WindowManager.LayoutParams p;
        Window window = getDialog().getWindow();
        getResources().getDisplayMetrics();
        p = window.getAttributes();  //获取对话框当前的参数值
        window.setGravity(Gravity.RIGHT);  //此处可以设置dialog显示的位置
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(p);
        // Switches the status bar to dark icons for this dialog's window.
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                init();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before delegating so it is in effect when the superclass builds the
        // dialog; setting it afterwards would not restyle an existing dialog.
        setStyle(STYLE_NO_TITLE, R.style.lsy_pos_sales_cps_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * 初始化操作
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        SuningLog.d("==filterDialog onCreateView");
        // Order matters here: context must be set before initData, which may bind data using it,
        // and the view holder must be filled before the listener, data and guide steps touch its
        // views.
        View view = inflater.inflate(R.layout.lsy_pos_sales_dialog_platform_filter, container, false);
        this.context = getActivity();
        viewHolder = new DialogViewHolder();
        viewHolder.initView(view);
        initListener();
        initData();
        showGuide();
        return view;
    }

    /**
     * Chooses the content source: with fetchFromServer the loading layout is shown and the request
     * reports back through onResult; otherwise a non-empty filterData is bound at once and an
     * empty or null one shows the refresh layout. The refresh button calls this again, so without
     * fetching it only re-shows the refresh layout while filterData stays empty.
     */
    private void initData() {
        if (fetchFromServer) {
            showLoadingView();
            SuningNetTask<JSONObject> netTask = new GetPlatformFilterTask(searchText, searchType, configValue);
            netTask.setOnResultListener(this);
            netTask.setLoadingType(0);
            netTask.execute();
        } else {
            if (GeneralUtils.isNotNullOrZeroSize(filterData)) {
                showNormalView();
                bindFilterData();
            } else {
                showRefreshView();
            }
        }
    }

    private void showGuide() {
        // Posting defers the guide check until the view is attached; the guide image becomes
        // visible only when the version check passes, and a tap on it hides it again.
        viewHolder.guideImage.post(new Runnable() {
            @Override
            public void run() {
                SuningPageGuide.checkFunGuide(8192, new SuningPageGuide.IPageGuideCallBack() {
                    @Override
                    public void makeGuideCallBack(boolean isShown) {
                        if (!SuningPageGuide.checkVersionCode(253)) {
                            return;
                        }
                        viewHolder.guideImage.setVisibility(View.VISIBLE);
                        viewHolder.guideImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewHolder.guideImage.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            }
        });
    }

    private void initListener() {
        viewHolder.resetButton.setOnClickListener(this);
        viewHolder.confirmButton.setOnClickListener(this);
        viewHolder.refreshButton.setOnClickListener(this);
    }

    /**
     * Pushes the filter groups, the shared selection collections and the stored price bounds into
     * the filter view, then asks each PlatformFilterItemView the view returns to refresh its items
     * from that state.
     */
    private void bindFilterData() {
        SuningLog.d("==loadingView mCheckCode:" + checkCodes);
        SuningLog.d("==loadingView attrCodeList:" + attrCodeList);
        viewHolder.filterView.setData(context, filterData, checkCodes, selectedAttrs, attrCodeList,lowestPrice,highestPrice);
        List<IBaseView> baseViewList = viewHolder.filterView.getFilterViews();
        if (null != baseViewList && !baseViewList.isEmpty()) {
            for (IBaseView iBaseView : baseViewList) {
                if (iBaseView instanceof PlatformFilterItemView) {
                    ((PlatformFilterItemView) iBaseView).notifyDataChanged();
                }
            }
        }
    }

    /**
     * Must be called before the dialog is shown. attrCodeList is appended to, not replaced, so
     * calling this twice keeps the earlier codes alongside the new ones. A null bean leaves the
     * search and price fields unchanged, which leaves the request parameters and initial price
     * bounds as they were.
     */
    public void setData(List<PlatformFilterBean.DataBean> filterData, SearchParamsBean bean, Map<String, List<String>> selectedAttr, Map<String, List<String>> checkCode,
                        List<String> attrCodeList, boolean fetchFromServer) {
        // Each incoming map is passed to FilterUtil.swapValue together with one of this dialog's
        // own map fields.
        FilterUtil.swapValue(selectedAttr, this.checkCodes);
        FilterUtil.swapValue(checkCode,this.selectedAttrs);
        this.filterData = filterData;
        if (GeneralUtils.isNotNullOrZeroSize(attrCodeList)) {
            this.attrCodeList.addAll(attrCodeList);
        }
        this.fetchFromServer = fetchFromServer;
        if (bean != null) {
            searchType = bean.getSearchType();
            configValue = bean.getConfigValue();
            searchText = bean.getSearchText();
            lowestPrice = bean.getLowestPrice();
            highestPrice = bean.getHighestPrice();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Dispatches by view id: reset clears the selection and keeps the dialog open, confirm reports
     * the selection and closes, the shaded strip closes without reporting, and refresh re-runs
     * initData.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_reset) {
            clearFilter();
            reportAction("reselect");
            return;
        }

        if (id == R.id.tv_confirm) {
            // Prices default to empty strings when no PriceFilterView is present; if several are
            // present, the last one in the list supplies both bounds.
            String leftPrice = "";
            String rightPrice = "";
            reportAction("ok");
            List<IBaseView> baseViewList = viewHolder.filterView.getFilterViews();
            if (GeneralUtils.isNotNullOrZeroSize(baseViewList)) {
                for (IBaseView iBaseView : baseViewList) {
                    if (iBaseView instanceof PriceFilterView) {
                        PriceFilterView priceFilterView = (PriceFilterView) iBaseView;
                        leftPrice = priceFilterView.getLowestPrice();
                        rightPrice = priceFilterView.getHighestPrice();
                    }
                }
            }
            if (null != listener) {
                // The listener gets the live collections, not copies, so later changes to them
                // stay visible to the caller.
                listener.onConfirmClickListener(selectedAttrs, checkCodes, attrCodeList, leftPrice, rightPrice);
            }
            dismiss();
            return;
        }

        if (id == R.id.v_left_shadow) {
            dismiss();
            return;
        }

        if (id == R.id.tv_refresh) {
            initData();
        }
    }

    /**
     * Empties the shared collections in place so every holder of them sees the reset, then has
     * item views redraw from the emptied state and price views drop their entered bounds.
     */
    private void clearFilter() {
        if (selectedAttrs != null) {
            selectedAttrs.clear();
        }

        if (checkCodes != null) {
            checkCodes.clear();
        }

        if (attrCodeList != null) {
            attrCodeList.clear();
        }

        List<IBaseView> baseViewList = viewHolder.filterView.getFilterViews();
        if (baseViewList != null && !baseViewList.isEmpty()) {
            for (IBaseView iBaseView : baseViewList) {
                if (iBaseView instanceof PlatformFilterItemView) {
                    ((PlatformFilterItemView) iBaseView).notifyDataChanged();
                } else if (iBaseView instanceof PriceFilterView) {
                    ((PriceFilterView) iBaseView).clearData();
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        reportAction("back");
    }

    /**
     * This method and the two show methods after it keep loading, refresh and normal layouts
     * mutually exclusive: each makes one visible and hides the other two, touching a view only
     * when its visibility differs and skipping any view that was not found.
     */
    private void showLoadingView() {
        if ((viewHolder.loadingView != null) && (viewHolder.loadingView.getVisibility()
                != View.VISIBLE)) {
            viewHolder.loadingView.setVisibility(View.VISIBLE);
        }
        if ((viewHolder.refreshLayout != null) && (viewHolder.refreshLayout.getVisibility()
                != View.GONE)) {
            viewHolder.refreshLayout.setVisibility(View.GONE);
        }
        if ((viewHolder.normalView != null) && (viewHolder.normalView.getVisibility()
                != View.GONE)) {
            viewHolder.normalView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示刷新界面
     */
    private void showRefreshView() {
        if ((viewHolder.refreshLayout != null) && (viewHolder.refreshLayout.getVisibility()
                != View.VISIBLE)) {
            viewHolder.refreshLayout.setVisibility(View.VISIBLE);
        }
        if ((viewHolder.loadingView != null) && (viewHolder.loadingView.getVisibility()
                != View.GONE)) {
            viewHolder.loadingView.setVisibility(View.GONE);
        }
        if ((viewHolder.normalView != null) && (viewHolder.normalView.getVisibility()
                != View.GONE)) {
            viewHolder.normalView.setVisibility(View.GONE);
        }
    }


    /**
     * 显示正常布局
     */
    private void showNormalView() {
        if ((viewHolder.normalView != null) && (viewHolder.normalView.getVisibility()
                != View.VISIBLE)) {
            viewHolder.normalView.setVisibility(View.VISIBLE);
        }
        if ((viewHolder.loadingView != null) && (viewHolder.loadingView.getVisibility()
                != View.GONE)) {
            viewHolder.loadingView.setVisibility(View.GONE);
        }
        if ((viewHolder.refreshLayout != null) && (viewHolder.refreshLayout.getVisibility()
                != View.GONE)) {
            viewHolder.refreshLayout.setVisibility(View.GONE);
        }
    }

    private void reportAction(String button_pos) {
    }

    @Override
    public String getName() {
        return "MSTPlatformFilterDialog";
    }

    public void setOnConfirmClickListener(AddDialogChangeListener listener) {
        this.listener = listener;
    }
}
