/*
 * Shows a right-side, full-height filter panel for the goods list and returns the user's filter
 * choices to the caller. The caller passes in the current filter data and selections through
 * setData, then shows the dialog, and onCreateView renders either that cached data or data fetched
 * by GetPlatformFilterTask. The attribute maps, the code list and the platform data are shared
 * state: filled by setData or onResult, drawn by PlatformFilterView, emptied by reset, and handed
 * to the AddDialogChangeListener on confirm. Each button press and every dismissal is also
 * reported to the host MSTGoodsListActivity as an action string.
 */
package com.mivaro.mobile.pscassistant.goods.list.ui;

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
import com.mivaro.mobile.pscassistant.common.custom.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.interfaces.IBaseView;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformFilterBean;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.task.GetPlatformFilterTask;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.PlatformFilterItemView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.PlatformFilterView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.PriceFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MSTPlatformFilterDialog extends SuningDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener, SuningNetTask.OnResultListener {
    private FilterViewHolder filterViewHolder;
    private AddDialogChangeListener listener;
    private Context context;
    private List<PlatformFilterBean.DataBean> platformFilterData;
    /**
     * Starting price bounds copied from the SearchParamsBean and passed to the filter view; on
     * confirm the bounds are read again from the PriceFilterView instead of from these fields.
     */
    private String lowestPrice;
    private String highestPrice;
    /**
     * These three collections are created once and never reassigned, only cleared or filled, so
     * the same instances go to the filter view and later to the listener.
     */
    private Map<String,List<String>> attrValueMap = new HashMap<>();
    private Map<String ,List<String>> checkCodeMap = new HashMap<>();
    private List<String> attrCodeList = new ArrayList<>();

    private String searchType;
    private String configValue;
    private String searchText;
    /**
     * Chooses the path in initData: true fetches filter data over the network, false uses the list
     * given in setData.
     */
    private boolean needNetRequest;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    // 清空筛选
    private void clearFilter(){
        if(attrValueMap != null){
            attrValueMap.clear();
        }
        if(checkCodeMap != null){
            checkCodeMap.clear();
        }

        if(attrCodeList != null){
            attrCodeList.clear();
        }
        List<IBaseView> filterViews = filterViewHolder.filterView.getFilterViews();
        if(filterViews != null && !filterViews.isEmpty()){
            for(IBaseView baseView : filterViews){
                if(baseView instanceof PlatformFilterItemView){
                    ((PlatformFilterItemView) baseView).notifyDataChanged();
                }else if(baseView instanceof PriceFilterView){
                    ((PriceFilterView) baseView).clearData();
                }
            }
        }
    }

    private void showFilterGuide() {
        // Posted to the guide image's message queue so it runs after the view is attached; once
        // shown, a tap on the image hides it again.
        filterViewHolder.guideImage.post(new Runnable() {
            @Override
            public void run() {
                SuningPageGuide.checkFunGuide(1048576, new SuningPageGuide.IPageGuideCallBack() {
                    @Override
                    public void makeGuideCallBack(boolean show) {
                        if (!SuningPageGuide.checkVersionCode(253)) {
                            return;
                        }
                        filterViewHolder.guideImage.setVisibility(View.VISIBLE);
                        filterViewHolder.guideImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                filterViewHolder.guideImage.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Also runs when the refresh button is tapped. The network path only shows the loading view
     * and returns, and the outcome arrives later in onResult. The local path shows content only
     * for a non-empty list; a null or empty list shows the error view.
     */
    private void initData() {
        if(needNetRequest){
            showLoadingView();
            SuningNetTask<JSONObject> task = new GetPlatformFilterTask(searchText, searchType, configValue);
            task.setOnResultListener(this);
            task.setLoadingType(0);
            task.execute();
        }else{
            if(GeneralUtils.isNotNullOrZeroSize(platformFilterData)){
                showContentView();
                applyFilterData();
            }else{
                showErrorView();
            }
        }
    }

    private void initListener() {
        filterViewHolder.resetText.setOnClickListener(this);
        filterViewHolder.confirmText.setOnClickListener(this);
        filterViewHolder.refreshText.setOnClickListener(this);
    }

    private void filterPage(String actionValue) {
        // Only an MSTGoodsListActivity host receives the action string ("reselect", "ok" or
        // "back"); with any other host, or before onCreateView sets context, nothing happens.
        if(context != null && context instanceof MSTGoodsListActivity){
            MSTGoodsListActivity activity = (MSTGoodsListActivity) context;
            activity.filterForPage(actionValue);
        }

    }


    /**
     * Pushes all stored state into the filter view, which builds its child views, then makes each
     * item view redraw so it reflects the current selections.
     */
    private void applyFilterData() {
        SuningLog.d("==loadingView mCheckCode:" + checkCodeMap);
        SuningLog.d("==loadingView attrCodeList:" + attrCodeList);
        filterViewHolder.filterView.setData(context, platformFilterData,checkCodeMap, attrValueMap, attrCodeList, lowestPrice, highestPrice);
        List<IBaseView> filterViews = filterViewHolder.filterView.getFilterViews();
        if(filterViews != null && !filterViews.isEmpty()){
            for(IBaseView baseView : filterViews){
                if(baseView instanceof PlatformFilterItemView){
                    ((PlatformFilterItemView) baseView).notifyDataChanged();
                }
            }
        }
    }

    /**
     * The error, content and loading methods below keep three mutually exclusive states: each
     * makes one of the three views visible and hides the other two. The visibility checks only
     * skip calls that would change nothing.
     */
    private void showErrorView() {
        if (filterViewHolder.refreshLayout != null && filterViewHolder.refreshLayout.getVisibility() != View.VISIBLE) {
            filterViewHolder.refreshLayout.setVisibility(View.VISIBLE);
        }
        if (filterViewHolder.loadingView != null && filterViewHolder.loadingView.getVisibility() != View.GONE) {
            filterViewHolder.loadingView.setVisibility(View.GONE);
        }
        if (filterViewHolder.normalView != null && filterViewHolder.normalView.getVisibility() != View.GONE) {
            filterViewHolder.normalView.setVisibility(View.GONE);
        }
    }

    private void showContentView() {
        if (filterViewHolder.normalView != null && filterViewHolder.normalView.getVisibility() != View.VISIBLE) {
            filterViewHolder.normalView.setVisibility(View.VISIBLE);
        }
        if (filterViewHolder.loadingView != null && filterViewHolder.loadingView.getVisibility() != View.GONE) {
            filterViewHolder.loadingView.setVisibility(View.GONE);
        }
        if (filterViewHolder.refreshLayout != null && filterViewHolder.refreshLayout.getVisibility() != View.GONE) {
            filterViewHolder.refreshLayout.setVisibility(View.GONE);
        }
    }

    private void showLoadingView() {
        if (filterViewHolder.loadingView != null && filterViewHolder.loadingView.getVisibility() != View.VISIBLE) {
            filterViewHolder.loadingView.setVisibility(View.VISIBLE);
        }
        if (filterViewHolder.refreshLayout != null && filterViewHolder.refreshLayout.getVisibility() != View.GONE) {
            filterViewHolder.refreshLayout.setVisibility(View.GONE);
        }
        if (filterViewHolder.normalView != null && filterViewHolder.normalView.getVisibility() != View.GONE) {
            filterViewHolder.normalView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Reset clears the selections but keeps the dialog open. Confirm takes the price range
        // from the PriceFilterView in the list; if there are several, the last one wins, and if
        // there is none, both bounds stay empty strings. The listener is called before dismiss,
        // and dismiss then leads to onDismiss, so the host receives "ok" followed by "back".
        int vId = v.getId();
        if (vId == R.id.tv_reset) {
            clearFilter();
            filterPage("reselect");
        } else if (vId == R.id.tv_confirm) {
            filterPage("ok");
            // 获取价格筛选数据
            String lowestPrice = "";
            String highestPrice = "";
            List<IBaseView> filterViews = filterViewHolder.filterView.getFilterViews();
            if(GeneralUtils.isNotNullOrZeroSize(filterViews)){
                for(IBaseView baseView : filterViews){
                    if(baseView instanceof PriceFilterView){
                        PriceFilterView priceFilterView = (PriceFilterView) baseView;
                        lowestPrice = priceFilterView.getLowestPrice();
                        highestPrice = priceFilterView.getHighestPrice();
                    }
                }
            }
            if(listener != null){
                listener.onConfirmClickListener(attrValueMap, checkCodeMap, attrCodeList, lowestPrice, highestPrice);
            }
            dismiss();
        } else if (vId == R.id.v_left_shadow) {
            dismiss();
        } else if(vId == R.id.tv_refresh){
            initData();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so that the dialog it builds uses it.
        setStyle(STYLE_NO_TITLE, R.style.pos_cps_dialog_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        SuningLog.d("==filterDialog onCreateView");
        View view = inflater.inflate(R.layout.pos_dialog_platform_filter, container, false);
        // Stored for filterPage and for the filter view's setData; it is null until this runs.
        context = getActivity();
        filterViewHolder = new FilterViewHolder();
        // The holder is built and the listeners wired before initData, because the show*View
        // methods and applyFilterData read the holder's views.
        filterViewHolder.initView(view);
        initListener();
        initData();
        showFilterGuide();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including confirm and the shadow tap, so "back" is always the
        // last action reported.
        filterPage("back");
    }

    @Override
    public String getName() {
        return "MSTPlatformFilterDialog";
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null result or a failed result shows the error view, from which the refresh button
        // retries. On success the new list is stored and passed to the listener first, then drawn.
        // A result whose data is not a PlatformFilterBean is treated as a failure.
        if (result == null) {
            showErrorView();
            return;
        }
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof PlatformFilterBean) {
            showContentView();
            PlatformFilterBean bean = (PlatformFilterBean) result.getData();
            platformFilterData = bean.getData();
            if(listener != null){
                listener.onNetResultTransmitData(platformFilterData);
            }
            applyFilterData();
        } else {
            showErrorView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Touching outside cancels the dialog. The window is aligned to the right and set to match
        // the parent in both directions, and the status bar gets dark text.
        dialog.setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        getResources().getDisplayMetrics();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setGravity(Gravity.RIGHT);
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wlp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /***
     * 将 后面fragment的数据设置到 弹出fragment中
     * @param platformFilterData 筛选数据
     * @param dialog 搜索参数
     * @param map 筛选类目
     * @param selectedMap 用户选择的筛选项
     * @param selectedAttrCodeList 选中的筛选code
     */
    public void setData(List<PlatformFilterBean.DataBean> platformFilterData,SearchParamsBean dialog, Map<String, List<String>> map, Map<String, List<String>> selectedMap, List<String> selectedAttrCodeList, boolean needNetRequest) {
        FilterUtil.swapValue(map, this.checkCodeMap);
        FilterUtil.swapValue(selectedMap, this.attrValueMap);
        this.platformFilterData = platformFilterData;
        if (GeneralUtils.isNotNullOrZeroSize(selectedAttrCodeList)) {
            this.attrCodeList.addAll(selectedAttrCodeList);
        }
        this.needNetRequest = needNetRequest;
        if(dialog != null){
            searchType = dialog.getSearchType();
            configValue = dialog.getConfigValue();
            searchText = dialog.getSearchText();
            lowestPrice = dialog.getLowestPrice();
            highestPrice = dialog.getHighestPrice();
        }
    }

    /**
     * Looks up the panel's views once per created view. Taps on the left shadow area go to the
     * dialog's onClick, which dismisses the dialog, and the error text is always the same fixed
     * message.
     */
    class FilterViewHolder {
        LinearLayout normalView;
        TextView resetText;
        TextView confirmText;
        PlatformFilterView filterView;
        View leftShadow;
        ImageView guideImage;
        LinearLayout refreshLayout;
        TextView errorText;
        TextView refreshText;
        FrameLayout loadingView;

        public void initView(View view) {
            resetText = (TextView) view.findViewById(R.id.tv_reset);
            confirmText = (TextView) view.findViewById(R.id.tv_confirm);
            filterView = (PlatformFilterView) view.findViewById(R.id.lv_filter);
            guideImage = (ImageView) view.findViewById(R.id.filter_guide);
            normalView = (LinearLayout) view.findViewById(R.id.ll_normal_view);
            refreshLayout = (LinearLayout) view.findViewById(R.id.lin_refresh);
            errorText = (TextView) view.findViewById(R.id.tv_error_text);
            refreshText = (TextView) view.findViewById(R.id.tv_refresh);
            loadingView = (FrameLayout) view.findViewById(R.id.loading_view);
            errorText.setText("服务器开小差了~");
            leftShadow = view.findViewById(R.id.v_left_shadow);
            leftShadow.setOnClickListener(MSTPlatformFilterDialog.this);
        }
    }

    /**
     * Without a listener, confirm still dismisses the dialog, but neither the selections nor
     * freshly fetched data reach the caller.
     */
    public void setOnConfirmClickListener(AddDialogChangeListener listener){
        this.listener = listener;
    }

    /**
     * onNetResultTransmitData reports each successful fetch. onConfirmClickListener receives the
     * shared selection collections themselves, together with the price bounds read at confirm
     * time.
     */
    public interface AddDialogChangeListener{
        void onConfirmClickListener(Map<String, List<String>> map, Map<String,List<String>> selectedPriceMap, List<String> selectedAttrCodeList,String lowestPrice,String highestPrice);

        void onNetResultTransmitData(List<PlatformFilterBean.DataBean> platformFilterData);
    }
}
