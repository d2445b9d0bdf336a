/*
 * A full-height filter dialog fragment, pinned to the right, that loads filter categories from the
 * network and lets the user pick platforms, attributes, values and a price range. The owner calls
 * setData before showing it, so the search text and earlier selections are in place when
 * onCreateView binds views, wires clicks and starts the request. onResult switches between the
 * loading, normal and retry panels, stores the categories, forwards them to the listener and
 * rebuilds the filter view with the current selections. Confirm reads the price bounds from the
 * price view, passes everything to the listener and dismisses.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui;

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
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.SuningDialogFragment;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRPlatformFilterBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRSearchParamsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.task.StoreManagerRecFilterTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.util.FilterUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.IBaseView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.SMRPlatformFilterItemView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.SMRPlatformFilterView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.SMRPriceFilterView;
import com.mivaro.mobile.lsy.base.immersionbar.ImmersionBar;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pageguide.SuningPageGuide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 描    述：筛选dialog
 */

public class SMRFilterDialog extends SuningDialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener, SuningNetTask.OnResultListener {

    /**
     * Gets the loaded categories after each successful request and the final selection on confirm;
     * when it is null, both callbacks are skipped.
     */
    private AddDialogChangeListener confirmListener; //确定监听
    /**
     * Created in onCreateView, so every method that reads it (clearFilter, the show methods,
     * onResult, onClick) needs the view to exist first.
     */
    private FilterViewHolder listener; //相关View绑定
    private Context context; //上下文对象
    /**
     * Sent as the parameter of the filter request; stays null unless setData got a non-null bean.
     */
    private String searchText; //搜索关键字
    /**
     * Comes from setData and is replaced by the data of each successful response.
     */
    private List<SMRPlatformFilterBean.DataBean> platformFilters; //分类
    /**
     * Starting price bounds handed to the filter view on rebuild; confirm reads the bounds from
     * the price view instead of these fields.
     */
    private String lowestPrice; //价格区间的最低价格
    private String highestPrice; //价格区间的最高价格
    /**
     * These three collections exist from construction and are changed in place: setData adds to
     * them, clearFilter empties them, and the same instances go to the filter view and to the
     * confirm callback.
     */
    private Map<String, List<String>> selectedAttributes = new HashMap(); //选中的 属性
    private Map<String, List<String>> selectedPlatforms = new HashMap(); //选中的平台
    private List<String> selectedValues = new ArrayList(); //选中的 属性值


    public interface AddDialogChangeListener {
        /**
         * Called once per successful load, before the filter view is rebuilt.
         */
        void onNetResultTransmitData(List<SMRPlatformFilterBean.DataBean> data);

        /**
         * Price bounds are empty strings when no price view is present.
         */
        void onConfirmClickListener(Map<String, List<String>> attributes,
                                    Map<String, List<String>> platforms,
                                    List<String> values,
                                    String lowestPrice,
                                    String highestPrice);
    }

    //清空筛选条件
    private void clearFilter() {
        // Clears in place rather than replacing the collections, so views that were given these
        // instances see the empty selection; the platform item views are then told to redraw and
        // the price view clears its inputs.
        if (selectedAttributes != null) {
            selectedAttributes.clear();
        }
        if (selectedPlatforms != null) {
            selectedPlatforms.clear();
        }
        if (selectedValues != null) {
            selectedValues.clear();
        }

        // Reset works on the views already built; it does not rebuild them or reload data.
        List<IBaseView> filterViews = listener.filterView.getFilterViews();
        if (filterViews != null && !filterViews.isEmpty()) {
            for (IBaseView baseView : filterViews) {
                if (baseView instanceof SMRPlatformFilterItemView) {
                    //平台筛选的刷新
                    SMRPlatformFilterItemView itemView = (SMRPlatformFilterItemView) baseView;
                    itemView.notifyDataChanged();
                } else if (baseView instanceof SMRPriceFilterView) {
                    //价格筛选的清空
                    SMRPriceFilterView priceFilterView = (SMRPriceFilterView) baseView;
                    priceFilterView.clearData();
                }
            }
        }
    }


    /**
     * 提示图片 展示
     */
    private void showFunGuide() {
        // Posting queues the guide check on the view's message queue, so it runs after
        // onCreateView has returned the view.
        listener.guideView.post(new Runnable() {
            @Override
            public void run() {
                SuningPageGuide.checkFunGuide(1048576,
                        new SuningPageGuide.IPageGuideCallBack() {
                            @Override
                            public void makeGuideCallBack(boolean isNeedGuide) {
                                // The callback's isNeedGuide flag is not read here; only this
                                // version check decides whether the guide appears, and a tap on
                                // the guide hides it.
                                if (!SuningPageGuide.checkVersionCode(253)) {
                                    return;
                                }
                                //显示指示
                                listener.guideView.setVisibility(View.VISIBLE);
                                //设置指示点击事件
                                listener.guideView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //隐藏指示
                                        listener.guideView.setVisibility(View.GONE);
                                    }
                                });
                            }
                        });
            }
        });
    }

    //数据初始化
    private void initData() {
        //网络加载
        showLoadingView();
        //数据查询 获取筛选
        SuningNetTask<JSONObject> task = new StoreManagerRecFilterTask(searchText);
        // Results come back to this dialog's onResult.
        task.setOnResultListener(this);
        task.setLoadingType(0);
        // The loading panel is shown first and stays until onResult switches panels; this runs on
        // each view creation and on each tap of the retry button.
        task.execute();
    }

    //绑定点击监听
    private void initListener() {
        // The shadow area's click listener is registered in FilterViewHolder.initView instead.
        listener.resetView.setOnClickListener(this);
        listener.confirmView.setOnClickListener(this);
        listener.refreshView.setOnClickListener(this);
    }

    /**
     * 刷新筛选view数据
     */
    private void refreshFilterViews() {
        // Passing the current selections lets the rebuilt view show earlier choices as selected.
        listener.filterView.setData(context, platformFilters, selectedPlatforms, selectedAttributes, selectedValues, lowestPrice, highestPrice);
        // 通知平台筛选项刷新
        List<IBaseView> filterViews = listener.filterView.getFilterViews();
        if (filterViews != null && !filterViews.isEmpty()) {
            for (IBaseView baseView : filterViews) {
                if (baseView instanceof SMRPlatformFilterItemView) {
                    SMRPlatformFilterItemView itemView = (SMRPlatformFilterItemView) baseView;
                    itemView.notifyDataChanged();
                }
            }
        }
    }

    //刷新界面 展示
    private void showRefreshView() {
        // Each show method makes one of the three panels visible and hides the other two; the null
        // checks skip any panel the layout does not contain.
        if (listener.refreshContainer != null && listener.refreshContainer.getVisibility() != View.VISIBLE) {
            //刷新View显示
            listener.refreshContainer.setVisibility(View.VISIBLE);
        }
        if (listener.loadingView != null && listener.loadingView.getVisibility() != View.GONE) {
            //加载View隐藏
            listener.loadingView.setVisibility(View.GONE);
        }
        if (listener.normalView != null && listener.normalView.getVisibility() != View.GONE) {
            //正常View 隐藏
            listener.normalView.setVisibility(View.GONE);
        }
    }

    //正常界面 展示
    private void showNormalView() {
        if (listener.normalView != null && listener.normalView.getVisibility() != View.VISIBLE) {
            //正常View 显示
            listener.normalView.setVisibility(View.VISIBLE);
        }
        if (listener.loadingView != null && listener.loadingView.getVisibility() != View.GONE) {
            //加载View
            listener.loadingView.setVisibility(View.GONE);
        }
        if (listener.refreshContainer != null && listener.refreshContainer.getVisibility() != View.GONE) {
            //刷新View
            listener.refreshContainer.setVisibility(View.GONE);
        }
    }

    //等待界面 展示
    private void showLoadingView() {
        if (listener.loadingView != null && listener.loadingView.getVisibility() != View.VISIBLE) {
            //加载View
            listener.loadingView.setVisibility(View.VISIBLE);
        }
        if (listener.refreshContainer != null && listener.refreshContainer.getVisibility() != View.GONE) {
            //刷新View
            listener.refreshContainer.setVisibility(View.GONE);
        }
        if (listener.normalView != null && listener.normalView.getVisibility() != View.GONE) {
            //正常View
            listener.normalView.setVisibility(View.GONE);
        }
    }


    /**
     * 通用类型点击
     */
    @Override
    public void onClick(View v) {
        // The shadow id also reaches here because initView registers this dialog on that view.
        int id = v.getId();
        if (id == R.id.tv_reset) {
            //重置
            reportAction("reselect");
            clearFilter();
        } else if (id == R.id.tv_confirm) {
            //确定 点击回调
            reportAction("ok");
            // These stay empty strings when no price view exists.
            String lowestPrice = "";
            String highestPrice = "";
            List<IBaseView> filterViews = listener.filterView.getFilterViews();
            if (GeneralUtils.isNotNullOrZeroSize(filterViews)) {
                // If more than one price view exists, the last one in the list supplies the
                // bounds.
                for (IBaseView baseView : filterViews) {
                    if (baseView instanceof SMRPriceFilterView) {
                        SMRPriceFilterView priceFilterView = (SMRPriceFilterView) baseView;
                        lowestPrice = priceFilterView.getLowestPrice();
                        highestPrice = priceFilterView.getHighestPrice();
                    }
                }
            }
            if (confirmListener != null) {
                // The listener gets the same collection instances this dialog holds, so later
                // changes to them are visible to it.
                confirmListener.onConfirmClickListener(selectedAttributes, selectedPlatforms, selectedValues, lowestPrice, highestPrice);
            }
            //进行隐藏
            dismissAllowingStateLoss();
        } else if (id == R.id.v_left_shadow) {
            //阴影区域点击 退出
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_refresh) {
            //重新刷新
            initData();
        }
    }

    //对话框创建
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //设置style
        setStyle(STYLE_NO_TITLE, R.style.smr_pos_cps_dialog_style);
        // setStyle has to run before super builds the dialog, because the style applies to the
        // dialog created next.
        return super.onCreateDialog(savedInstanceState);
    }

    //创建视图
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View fragmentView = inflater.inflate(R.layout.lsy_apptools_smr_dialog_platform_filter, container, false);
        this.context = getActivity();
        //view绑定
        listener = new FilterViewHolder();
        // The holder must exist before the next three calls, since each of them reads its views.
        listener.initView(fragmentView);
        initListener();
        initData();
        showFunGuide();
        return fragmentView;
    }

    //销毁监听
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every way of closing: confirm, shadow tap, touch outside or back.
        reportAction("back");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    //网络结果回调
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null result, a failed result, or data of an unexpected type each lead to the retry
        // panel.
        if (result == null) {
            showRefreshView();
            return;
        }
        if (result.isSuccess()) {
            if (result.getData() != null && result.getData() instanceof SMRPlatformFilterBean) {
                showNormalView();
                // Replaces the categories passed in through setData.
                platformFilters = ((SMRPlatformFilterBean) result.getData()).getData();
                if (confirmListener != null) {
                    //筛选内的数据
                    confirmListener.onNetResultTransmitData(platformFilters);
                }
                //刷新筛选数据
                refreshFilterViews();
            } else {
                showRefreshView();
            }
        } else {
            showRefreshView();
        }
    }

    @Override
    public String getName() {
        //页面名称
        return "newSMRFilterDialog";
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置点击外部时即消失
        getDialog().setCanceledOnTouchOutside(true);
        // getDialog is read here because the dialog exists by onStart; changes to the window need
        // the attributes to be written back with setAttributes.
        Window window = getDialog().getWindow();
        getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Right gravity with match-parent width and height makes the dialog fill the window; the
        // layout's left shadow view covers the space to the side of the panel.
        window.setGravity(Gravity.RIGHT);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //状态栏深色模式
        ImmersionBar.with(SMRFilterDialog.this).statusBarDarkFont(true).init();
    }

    //设置数据
    public void setData(List<SMRPlatformFilterBean.DataBean> categoryList,
                        SMRSearchParamsBean bean,
                        Map<String, List<String>> platforms,
                        Map<String, List<String>> attributes,
                        List<String> selectedValues) {
        //筛选平台
        FilterUtil.swapValue(platforms, selectedPlatforms);
        //筛选属性
        FilterUtil.swapValue(attributes, selectedAttributes);
        // This list is used until a successful response replaces it.
        this.platformFilters = categoryList;
        // Values are appended without first clearing the list, so each call adds to what earlier
        // calls or the user already selected.
        if (GeneralUtils.isNotNullOrZeroSize(selectedValues)) {
            this.selectedValues.addAll(selectedValues);
        }
        // A null bean leaves the search text and price bounds as they were.
        if (bean != null) {
            searchText = bean.getSearchText();
            lowestPrice = bean.getLowestPrice();
            highestPrice = bean.getHighestPrice();
        }
    }

    /**
     * Set this before a load finishes so that onNetResultTransmitData is delivered.
     */
    public void setOnConfirmClickListener(AddDialogChangeListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    //各个view 绑定
    class FilterViewHolder {
        /**
         * Each field is filled in initView from the ids in the dialog layout; onClick matches the
         * same ids.
         */
        View leftShadowView; //阴影区域
        TextView resetView; //重置按钮
        TextView confirmView; //确认按钮
        ImageView guideView; //引导view
        SMRPlatformFilterView filterView; //筛选数据
        LinearLayout normalView; //正常展示View
        LinearLayout refreshContainer; //刷新界面
        TextView errorTextView; //错误提示
        TextView refreshView; //刷新按钮
        FrameLayout loadingView; //网络加载

        /**
         * Called once from onCreateView before any other method reads these fields.
         */
        public void initView(View view) {
            resetView = view.findViewById(R.id.tv_reset);
            confirmView = view.findViewById(R.id.tv_confirm);
            filterView = view.findViewById(R.id.lv_filter);
            guideView = view.findViewById(R.id.filter_guide);
            normalView = view.findViewById(R.id.ll_normal_view);
            refreshContainer = view.findViewById(R.id.lin_refresh);
            errorTextView = view.findViewById(R.id.tv_error_text);
            refreshView = view.findViewById(R.id.tv_refresh);
            loadingView = view.findViewById(R.id.loading_view);
            // The error text is fixed, so every failure shows the same message.
            errorTextView.setText("服务器开小差了~");
            leftShadowView = view.findViewById(R.id.v_left_shadow);
            // Tapping the shadow area dismisses the dialog through onClick.
            leftShadowView.setOnClickListener(SMRFilterDialog.this);
        }
    }

    private void reportAction(String action) {
    }

}
