/*
 * Shows a paged, pull-to-refresh list of store products that match a search key, and lets the user
 * pick one to add to or swap into a recommendation slot or a share poster. getInstance fills the
 * fields through setters, onCreateView builds the list and posts the first load, and refreshData
 * asks the presenter for a page. The presenter's callbacks generateStoreSelectionData, noData and
 * loadError then update dataList, hasMore and the empty view. Picks arrive through addRec,
 * changeRec and addGoods, which confirm in a dialog before calling the presenter or posting an
 * event bus event. page, hasMore and footerView are shared by every load method and must change
 * together.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter.StoreManagerRecSelectionStoreProductAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRLsyProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRStoreProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecProductBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.evenbus.SMROperateProEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.presenter.StoreManagerRecPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.StoreManagerRecRequestView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SMRAddGoodsEvenet;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class SMRStoreFragment extends SuningLsyBaseFragment<StoreManagerRecPresenter, StoreManagerRecRequestView> implements StoreManagerRecRequestView,
        PullToRefreshBase.OnRefreshListener2<DeleteItemListView>, SearchResultRefresher, StoreManagerRecSelectionStoreProductAdapter.OnItemClickListener {


    private PullToRefreshDeleteListView listView;
    private EmptyOrErrorViewNewPurchase emptyView;
    private StoreManagerRecSelectionStoreProductAdapter adapter;
    /**
     * Starts false and is set true only when a page returns at least 10 items. While it is false,
     * refreshData ignores load-more requests, so scrolling to the bottom stops paging until a
     * pull-down refresh.
     */
    private boolean hasMore;
    /**
     * 1-based page number, sent to the presenter as a string. A refresh resets it to 1, and a
     * load-more raises it before the request. Page 1 decides whether results replace or extend
     * dataList, and whether an empty or failed result shows the full empty view.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter in initView and then changed in place
     * followed by notifyDataSetChanged, so it must not be reassigned.
     */
    private List<SMRStoreProductBean.ResultDataBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Kept non-null by setSearchKey; it is sent with every request and shown in the no-result
     * message.
     */
    private String searchKey = "";
    private String categoryCode = "";
    private String categoryName = "";
    private String proId = "";
    private String proNameToReplace = "";
    /**
     * isAdd, enterShareBill and exchange are copied into the adapter when initView builds it, so
     * changing them after the view exists does not reach the adapter.
     */
    private boolean isAdd = false;
    private boolean enterShareBill = false;
    private boolean exchange = false;
    private String shareImageActivityId ="";
    /**
     * Inflated once, on the first short page, and reused afterwards. A short page adds it to the
     * list and every refresh removes it.
     */
    private View footerView;
    private String cmmdtyId="";
    private String singlePosterGoodCode="";
    /**
     * In addGoods, 1 (when replacing) or any value other than 0 (when adding) posts the pick
     * straight to the event bus; otherwise the presenter is called.
     */
    private int posterType;
    private String goodsName="";
    /**
     * Set by addGoods and read later by its dialog listeners and by addGoodsSuccess, which needs
     * its goods code, so addGoods must run first.
     */
    private SMRStoreProductBean.ResultDataBean.DataListBean selectedBean;
    private String startTime = "";
    private String endTime = "";

    /**
     * All values are stored through setters before the view is created, because initView reads
     * them when it builds the adapter and the presenter requests use them.
     */
    public static SMRStoreFragment getInstance(String proId,String proNameToReplace,String categoryCode,String categoryName, String searchKey, boolean isAdd, boolean enterSharBill, boolean exchange,String shareImageActivityId,String singlePosterGoodCode,String cmmdtyId,String goodsName,int posterType,String startTime,String endTime) {
        SMRStoreFragment fragment = new SMRStoreFragment();
        fragment.setSearchKey(searchKey);
        fragment.setIsAdd(isAdd);
        fragment.setEnterShareBill(enterSharBill);
        fragment.setExchange(exchange);
        fragment.setShareImageActivityId(shareImageActivityId);
        fragment.setCateGoryCode(categoryCode);
        fragment.setCateGoryName(categoryName);
        fragment.setProNameToReplace(proNameToReplace);
        fragment.setCmmdtyId(cmmdtyId);
        fragment.setGoodsName(goodsName);
        fragment.setProId(proId);
        fragment.setStartTime(startTime);
        fragment.setEndTime(endTime);
        fragment.setSinglePosterGoodCode(singlePosterGoodCode);
        fragment.setPosterType(posterType);
        return fragment;
    }

    @Override
    public StoreManagerRecPresenter createPresenter() {
        return new StoreManagerRecPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(R.layout.lsy_apptools_fragment_store_manager_store_search_result, container, false);
        setSatelliteMenuVisible(false);
        initView(contentView);
        return contentView;
    }

    /**
     * Sets up the empty/error view. Retry acts only on status 5, the status loadError sets after a
     * failed first page. Status 1 is the value onLoadFinished restores after every load.
     */
    private void initEmptyView(View contentView) {
        emptyView = contentView.findViewById(R.id.v_error);
        emptyView.setErrorContentTextColor(getActivity().getResources().getColor(R.color.pub_color_000000));
        emptyView.setErrorContentTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        emptyView.setOnLoadRetryListener(new EmptyOrErrorViewNewPurchase.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int status) {
                if (5 == status) {
                    refreshData(true);
                }
            }
        });

        emptyView.setStatus(1);
    }

    /**
     * initEmptyView must run first, because the load callbacks and refreshData's offline path
     * touch emptyView.
     */
    private void initView(View contentView) {
        initEmptyView(contentView);
        listView = contentView.findViewById(R.id.lv_list);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new StoreManagerRecSelectionStoreProductAdapter(isAdd,getActivity(), dataList, this, true,enterShareBill,posterType,singlePosterGoodCode,cmmdtyId,goodsName,exchange,categoryCode);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(this);
        // Paging is driven by scrolling rather than pull-up. When scrolling stops with the last
        // adapter position visible, a next-page load is requested. For example, with 20 rows,
        // position 19 equal to 20 - 1 triggers it. refreshData then drops the request if hasMore
        // is false.
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (listView.getRefreshableView().getLastVisiblePosition() ==
                        ((listView.getRefreshableView()).getAdapter().getCount() - 1)
                        && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    SuningLog.d("lvList  onScrollStateChanged");
                    refreshData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Posting delays the first refresh until after the current UI pass, once listView is
        // attached, rather than loading inside onCreateView.
        listView.post(new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
    }


    /**
     * Treats any page with fewer than 10 items as the last one. For example, 7 items set hasMore
     * false and add the footer, while 10 items set hasMore true. It also ends the refresh
     * animation and restores the empty view to status 1.
     */
    private void onLoadFinished(int fetchSize) {
        listView.onRefreshComplete();
        emptyView.setStatus(1);
        if (fetchSize < 10) {
            hasMore = false;
            if (footerView == null) {
                if (getActivity() != null) {
                    footerView = LayoutInflater.from(getActivity()).inflate(R.layout.gs_act_psc_new_purchase_footer_view, null);
                }
            }
            listView.getRefreshableView().addFooterView(footerView);
        } else {
            hasMore = true;
        }
    }

    /**
     * Page 1 replaces dataList and later pages append to it. The page-count check runs first, but
     * onLoadFinished then sets hasMore again from the page size, so that later value is the one
     * that stays. The cost-info flag from the response is passed to the adapter before redrawing.
     */
    @Override
    public void generateStoreSelectionData(SMRStoreProductBean.ResultDataBean dataBean) {
        if (page == dataBean.getTotalPageCount()) {
            hasMore = false;
        }
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(dataBean.getDataList());
        adapter.setShowCostInfo(dataBean.showCostInfo());
        adapter.notifyDataSetChanged();
        onLoadFinished(dataBean.getDataList().size());
    }

    @Override
    public void generateLsySelectionData(SMRLsyProductBean.DataBean dataBean) {

    }

    @Override
    public void generateTrickPointData(String productBean) {
    }

    /**
     * An empty first page clears the list and shows the no-result message for searchKey. An empty
     * later page only ends paging through onLoadFinished(0).
     */
    @Override
    public void noData() {
        if (page == 1) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            hasMore = false;
            listView.onRefreshComplete();
            emptyView.setVisibility(View.VISIBLE);
            showSearchEmpty();
        } else {
            onLoadFinished(0);
        }
    }

    /**
     * The message string is formatted with the current searchKey, and the retry button is hidden
     * because retrying the same search gives the same result.
     */
    private void showSearchEmpty() {
        emptyView.hideButton();
        emptyView.setErrorContent(getString(R.string.store_manager_search_result_null, searchKey));
        emptyView.setErrorImage(R.drawable.gs_icon_purchase_search_no_result);
    }

    /**
     * A failed first page shows status 5 with a visible retry button, and that retry calls
     * refreshData(true) through the listener set in initEmptyView. A failed later page counts as
     * the end of data, so paging stays off until a refresh.
     */
    @Override
    public void loadError() {
        if (page == 1) {
            emptyView.setVisibility(View.VISIBLE);
            listView.onRefreshComplete();
            emptyView.setStatus(5);
            emptyView.getRetryButton().setVisibility(View.VISIBLE);
        } else {
            onLoadFinished(0);
        }
    }

    @Override
    public void showProductList(StoreManagerRecProductBean.DataBean dataBean) {

    }

    /**
     * Without network, the page number is left as it was because the increment comes after this
     * check. If paging is past page 1, only a toast shows, even for a pull-down refresh. On page
     * 1, loadError shows the retry view.
     */
    private void refreshData(boolean isRefresh) {
        if (!hasMore && !isRefresh) {
            return;
        }
        if (!isNetworkAvailable()) {
            if (page > 1) {
                displayToast(R.string.network_withoutnet);
                listView.onRefreshComplete();
            } else {
                loadError();
            }
            return;
        }
        if (isRefresh) {
            // The footer is removed before reloading so that the new first page decides again
            // whether it belongs.
            page = 1;
            listView.getRefreshableView().removeFooterView(footerView);
        } else {
            // Raised before the request, so generateStoreSelectionData and the page-1 checks in
            // noData and loadError see the page that was asked for.
            page ++;
        }
        presenter.getStoreSelectionData(enterShareBill,shareImageActivityId,searchKey, String.valueOf(page));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase base) {
        refreshData(true);
    }

    /**
     * Left empty because the list is set to PULL_FROM_START only, and next pages come from the
     * scroll listener.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase base) {

    }

    /**
     * Always reloads from page 1, even when the key has not changed.
     */
    @Override
    public void refreshDataByKey(String keyWord) {
        searchKey = keyWord;
        refreshData(true);
    }

    /**
     * Reloads only when the key differs, so switching back to a tab with the same key keeps its
     * list and scroll position. TextUtils.equals also treats two nulls as equal.
     */
    @Override
    public void refreshDataBySwitchTab(String keyWord) {
        if (!TextUtils.equals(keyWord, searchKey)) {
            searchKey = keyWord;
            refreshData(true);
        }
    }

    @Override
    public void addGoodsFail() {

    }

    /**
     * Reloads the list and posts the add event with cmmdtyId and the goods code of the bean stored
     * by addGoods.
     */
    @Override
    public void addGoodsSuccess() {
        refreshData(true);
        EventBusProvider.postEvent(new SMRAddGoodsEvenet(cmmdtyId,"","",selectedBean.getGoodsCode(),"0",false));

    }
    @Override
    public void exChangeGoodsFail(String msg) {
        ToastUtil.showMessage(msg);
    }

    /**
     * Posts an event carrying the exchange flag and closes the hosting activity after showing the
     * server message.
     */
    @Override
    public void exChangeGoodsSuccess(String msg) {
        ToastUtil.showMessage(msg);
        EventBusProvider.postEvent(new SMRAddGoodsEvenet(exchange));
        getActivity().finish();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void addRec(final String productId, final String groupId,final String merchantGoodsCode, final String picUrl) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_ADD_REC);
        String dialogMessageStr = "";
        String dialogSubmitText = getContext().getResources().getString(R.string.app_dialog_confirm);
        String dialogCancelText = getContext().getResources().getString(R.string.app_dialog_cancel);
        final View.OnClickListener onClickCancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextUtils.equals("HJBK", categoryCode);
            }
        };
        final View.OnClickListener onClickSubmitListener;

        if(TextUtils.equals("HJBK",categoryCode)){
            dialogMessageStr = "该商品即将作为云货架爆款加入门店爆款下";
            onClickSubmitListener = new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_ADDGOODS);
                    presenter.operateRecProduct("", categoryCode, groupId, productId, merchantGoodsCode, picUrl);

                }
            };
        }else{
            dialogMessageStr = getContext().getResources().getString(R.string.store_manager_recommend_add_confirm,categoryName);
            onClickSubmitListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_SHOPOWNER_ADDGOODS);
                    presenter.operateRecProduct("", categoryCode, groupId, productId, merchantGoodsCode, picUrl);
                }
            };
        }

        displayDialog(null, dialogMessageStr, dialogCancelText, onClickCancelListener, dialogSubmitText, onClickSubmitListener);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void changeRec(final String productId, final String oldProId, final String merchantGoodsCode, final String picUrl) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHANGE_REC);
        String dialogMessageStr = "";
        String dialogSubmitText = getContext().getResources().getString(R.string.app_dialog_confirm);
        String dialogCancelText = getContext().getResources().getString(R.string.app_dialog_cancel);
        final View.OnClickListener onClickCancelListener;
        final View.OnClickListener onClickSubmitListener;

        if(TextUtils.equals("HJBK",categoryCode)){
            dialogMessageStr = getContext().getResources().getString(R.string.store_manager_recommend_change_confirm2,proNameToReplace);
            onClickCancelListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextUtils.equals("HJBK", categoryCode);
                }
            };
            onClickSubmitListener = new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_ADDGOODS);
                    presenter.operateRecProduct(proId, categoryCode, oldProId, productId, merchantGoodsCode, picUrl);

                }
            };
        }else{
            dialogMessageStr = getContext().getResources().getString(R.string.store_manager_recommend_change_confirm,proNameToReplace);
            onClickCancelListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextUtils.equals("HJBK", categoryCode);
                }
            };
            onClickSubmitListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_SHOPOWNER_ADDGOODS);
                    presenter.operateRecProduct(proId, categoryCode, oldProId, productId, merchantGoodsCode, picUrl);
                }
            };
        }

        displayDialog(null, dialogMessageStr, dialogCancelText, onClickCancelListener, dialogSubmitText, onClickSubmitListener);

    }

    @Override
    public void operateProEnd(boolean success) {
        if (success) {
            EventBusProvider.postEvent(new SMROperateProEvent());
            getActivity().finish();
        } else {
            displayToast(R.string.store_manager_recommend_operate_pro_failed);
        }
    }

    public void setIsAdd(boolean _isAdd){
        this.isAdd = _isAdd;
    }

    public void setProNameToReplace(String proNameToReplace) {
        this.proNameToReplace = proNameToReplace;
    }

    public void setProId(String proId){
        this.proId = proId;
    }

    public void setCateGoryCode(String type){
        this.categoryCode = type;
    }

    public void setCateGoryName(String name){
        this.categoryName = name;
    }

    public void setEnterShareBill(boolean enterShareBill) {
        this.enterShareBill = enterShareBill;
    }

    public void setShareImageActivityId(String shareImageActivityId) {
        this.shareImageActivityId = shareImageActivityId;
    }

    /**
     * Null or empty input is stored as "", so later requests and the no-result message never
     * receive null.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = TextUtils.isEmpty(searchKey) ? "" : searchKey;
    }

    public void setCmmdtyId(String cmmdtyId) {
        this.cmmdtyId = cmmdtyId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSinglePosterGoodCode(String singlePosterGoodCode) {
        this.singlePosterGoodCode = singlePosterGoodCode;
    }

    public void setPosterType(int posterType) {
        this.posterType = posterType;
    }

    public void  setStartTime(String startTime){
        this.startTime = startTime;
    }

    public void  setEndTime(String endTime){
        this.endTime = endTime;
    }

    /**
     * Builds a two-button confirm dialog from a custom layout. An empty title or content hides
     * that text view, so every call from addGoods shows no title.
     */
    private void showCustomizeDialog(String title, String content, View.OnClickListener onCancelClickListener, View.OnClickListener onSubmitClickListener) {
        final AlertDialog customizeDialog = new AlertDialog.Builder(getActivity()).create();
        final View customizeDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        customizeDialog.show();
        // setContentView comes after show because AlertDialog installs its own layout on first
        // show, which would replace content set earlier.
        customizeDialog.setContentView(customizeDialogView);
        final Window window = customizeDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout draw its own shape, and the width is
            // fixed from a dimension resource.
            window.setBackgroundDrawable(new ColorDrawable(0));
            final WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }
        TextView dialogTitleTxt = customizeDialogView.findViewById(R.id.tv_dialog_customize_title);
        TextView dialogContentTxt = customizeDialogView.findViewById(R.id.tv_dialog_customize_content);
        dialogContentTxt.setMaxEms(30);
        TextView cancelBtn = customizeDialogView.findViewById(R.id.tv_dialog_customize_left);
        TextView submitBtn = customizeDialogView.findViewById(R.id.tv_dialog_customize_right);

        if (TextUtils.isEmpty(title)) {
            dialogTitleTxt.setVisibility(View.GONE);
        } else {
            dialogTitleTxt.setVisibility(View.VISIBLE);
            dialogTitleTxt.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            dialogContentTxt.setVisibility(View.GONE);
        } else {
            dialogContentTxt.setVisibility(View.VISIBLE);
            dialogContentTxt.setText(content);
        }

        // The caller's listener runs first, then the dialog is dismissed only if it is still
        // showing, since a listener may already have finished the activity.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(view);
                }
                if (customizeDialog.isShowing()) {
                    customizeDialog.dismiss();
                }
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onClick(view);
                }
                if (customizeDialog.isShowing()) {
                    customizeDialog.dismiss();
                }

            }
        });
    }


    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    @Override
    public void addGoods(SMRStoreProductBean.ResultDataBean.DataListBean bean,final String goodsId, String proName , boolean isChange) {
        selectedBean = bean;
        final boolean isShowChange = isChange;
        if (isChange) {
            showCustomizeDialog("","该商品即将作为分享海报替换“"+proName+"”商品", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(posterType == 1){
                        EventBusProvider.postEvent(new SMRAddGoodsEvenet(goodsId,"",selectedBean.getGoodsCode(),selectedBean.getMerchantGoodsCode(),"0",isShowChange));
                        getActivity().finish();
                    }else {
                        presenter.exChangeGoods(goodsId, shareImageActivityId, "", "", selectedBean.getMerchantGoodsCode(), "0",startTime,endTime);
                    }
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_FXHB_ADDGOODS);
                }
            });

        } else {
            showCustomizeDialog("", "该商品即将加入分享海报？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHECK_FXHB_ADDGOODS);
                    if(posterType == 0 ){
                        presenter.addGoods(shareImageActivityId, "", "", bean.getMerchantGoodsCode(), "0",startTime,endTime);
                    }else {
                        EventBusProvider.postEvent(new SMRAddGoodsEvenet(goodsId,"",selectedBean.getGoodsCode(),bean.getMerchantGoodsCode(),"0",false));
                        getActivity().finish();
                    }
                }
            });

        }

    }


}
