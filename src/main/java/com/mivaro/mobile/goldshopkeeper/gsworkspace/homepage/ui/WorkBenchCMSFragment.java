/*
 * Drives a store workbench home page built from a server-configured list of floors, each keyed by
 * a model code. Creating the view binds widgets, then updateCurrentStore clears the saved index
 * URLs and asks the presenter for them; getCmsWorkBenchUrlSuccess then calls loadFloorData, which
 * runs a floor task whose result arrives in onResult. That result becomes floorModel, two floor
 * codes are moved to the end, and dispatchFloorRequests fires one or more requests per floor,
 * passing the floor's list index along. Results come back either through the presenter view
 * callbacks or through onResult, and are written onto the floor at that index. pendingRequestCount
 * is shared by all of these paths, and the adapter receives the floor list only when it returns to
 * zero.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.CommonUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeAuthorityResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsWorkbenchDataBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter.GWorkbenchCMSPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSHomeGetNoticeListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GsWorkbenchCMSFragmentView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.PSCHomeCMSAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.QueryTKHomeData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.RecommendRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.customview.StoreCutBottomDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event.StoreSelectEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event.TodoListRefreshEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.event.TodoOrderEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.manager.FloorViewCMSManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.PSCFloorTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.PSCHomeGoodsExtendInfoTsk;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.PSCNiceGoodsListask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.GSHomeNoticeBean;
import com.mivaro.mobile.lsy.base.bean.GSHomeNoticeListReq;
import com.mivaro.mobile.lsy.base.bean.GsHomeShortMenuResp;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.bean.PSCHomeProductModel2;
import com.mivaro.mobile.lsy.base.bean.PrototypeAnalysisDataResp;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bean.ToDoBean;
import com.mivaro.mobile.lsy.base.bean.UnReadNumResp;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.base.event.HomeStoreCutEvent;
import com.mivaro.mobile.lsy.base.event.StoreCloudSignEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.refresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.components.view.refresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.netwrapper.ErrorBean;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the presenter's view, the listener for directly executed net tasks and the click
 * listener, so presenter callbacks and task results both update this fragment's shared floor
 * state.
 */
public class WorkBenchCMSFragment extends SuningLsyBaseFragment<GWorkbenchCMSPresenter, GsWorkbenchCMSFragmentView> implements GsWorkbenchCMSFragmentView, SuningNetTask.OnResultListener, View.OnClickListener {

    public static final int HOME_RECOMMEND_FIRST = 1;
    /**
     * Task ids that onResult switches on to route each result; they must stay distinct from each
     * other and from the floor-list ids 66048 and 66304 used in the same switch.
     */
    public static final int GET_NICE_EXTENDINFO_DATA = 1003; //猜喜商品详细接口
    public static final int TASK_NOTICE = 34;  //消息通知地址
    public static final int TASK_NICE_GOODS = 33;   //猜你喜欢
    /**
     * Floor list from the latest successful floor-task result; per-floor requests carry an index
     * into getData(), and their callbacks write results back at that index.
     */
    private PSCFloorModelNew floorModel;
    /**
     * Latest recommended-goods data; extend-info results merge stock, price and tag data into its
     * items, and only "oneline_twogoods" floors use it.
     */
    private PSCHomeProductModel2.DataBean niceGoodsData;
    private PSCHomeCMSAdapter adapter;
    private PullToRefreshListView floorListView;
    private LinearLayout errorLayout, defaultPageLayout, storeLayout, loadingLayout;//错误页面 默认显示页面
    private TextView refreshText, storeNameText, scanText, unReadMsgText, msgText;  // storeNameText,门店名称  unReadMsgText 未读消息数
    private ImageView headImage;
    private Context context;
    private FloorViewCMSManager floorViewManager;
    /**
     * Page count reported by the last recommended-goods result; it is compared with the request's
     * page number to choose between pull-down only and both pull directions.
     */
    private int pageCount;


    private String pageTag = "";
    /**
     * 猜你喜欢请求
     */
    private RecommendRequestBean recommendRequest;
    /**
     * Outstanding per-floor requests: each request method increments it before dispatch, and each
     * success or failure callback decrements it. refreshFloorViewIfReady hands data to the adapter
     * only at exactly zero, so every increment needs exactly one matching decrement.
     */
    private int pendingRequestCount = 0;
    /**
     * Outstanding extend-info tasks: incremented in executeGoodsExtendInfoTask and decremented on
     * each exit path of the GET_NICE_EXTENDINFO_DATA result.
     */
    private int extendInfoRequestCount = 0;
    /**
     * 待办事宜楼层,保存某些情况下需要刷新待办事宜数据
     */
    private int todoFloorIndex = -1;

    /**
     * 更新当前店铺并通知刷新接口
     */
    private void updateCurrentStore() {
        StoreInfo storeInfo = ShopSelectManager.getCurrentStoreInfo();
        // The store event is posted even when storeInfo is null; only the URL reset, the save and
        // the presenter requests below are skipped in that case.
        SuningEvent event = new GetStoreEvent(
                "main_alter_store", "");
        event.data = storeInfo;
        SuningApplication.getInstance().postEvent(event);
        if (storeInfo == null) {
            return;
        }
        // With both URLs cleared and saved, loadFloorData shows the default page until the stored
        // store info carries a non-empty workbench index URL again.
        storeInfo.setWorkbenchIndexUrl("");
        storeInfo.setSaleIndexUrl("");
        BaseLoginManager.saveCurStoreInfo(storeInfo);
        // One request is issued per type argument for the same store code, which is reread from
        // ShopSelectManager rather than taken from the local variable.
        presenter.getWorkBenchIndexUrl(ShopSelectManager.getCurrentStoreInfo().getStoreCode(), "04");
        presenter.getWorkBenchIndexUrl(ShopSelectManager.getCurrentStoreInfo().getStoreCode(), "03");
    }

    /**
     * Must run before any loadFloorData call, since that method touches floorListView, errorLayout
     * and defaultPageLayout, which are bound here.
     */
    private void init(View rootView) {
        //店铺首页
        floorListView = (PullToRefreshListView) rootView.findViewById(R.id.home_floor_listview);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.main_error_ll);
        defaultPageLayout = (LinearLayout) rootView.findViewById(R.id.layout_default_page);
        refreshText = (TextView) rootView.findViewById(R.id.tv_refresh);
        storeLayout = (LinearLayout) rootView.findViewById(R.id.ll_store);
        storeNameText = (TextView) rootView.findViewById(R.id.tv_store_name);
        scanText = (TextView) rootView.findViewById(R.id.iv_scan);
        msgText = (TextView) rootView.findViewById(R.id.iv_msg_cms);
        headImage = (ImageView) rootView.findViewById(R.id.img_head);
        unReadMsgText = (TextView) rootView.findViewById(R.id.tv_msg_un_read_cms);
        scanText.setOnClickListener(this);
        msgText.setOnClickListener(this);
        headImage.setOnClickListener(this);
        storeLayout.setOnClickListener(this);
        refreshText.setOnClickListener(this);
        errorLayout.setOnClickListener(this);
        // Looked up after the listeners are set; the show and hide helpers null-check it because
        // they are public and may be called before this runs.
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.loadingview);
        //初始化楼层管理器
        floorViewManager = new FloorViewCMSManager(getSuningActivity(), pageTag, getActivity().getSupportFragmentManager());
        //初始化适配器
        adapter = new PSCHomeCMSAdapter(getSuningActivity(), pageTag, getActivity().getSupportFragmentManager(), floorViewManager);
        floorListView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled at first; a recommended-goods result may later switch the mode
        // to BOTH when more pages remain.
        floorListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//从顶部下拉刷新
        floorListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //请求楼层数据
                loadFloorData(66304);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        // When the logged-in account equals this literal, the message entry is hidden; for any
        // other account it keeps its layout visibility.
        if ("12345678900".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount())) {
            msgText.setVisibility(View.GONE);
        }
    }

    /**
     * 请求各个楼层数据
     */
    private void dispatchFloorRequests(int taskId) {
        // Loop index i is the position each request carries, so callbacks update the same floor;
        // the list must not be reordered between this loop and the callbacks.
        PSCFloorModelNew.DataBean floor = null;
        for (int i = 0; i < floorModel.getData().size(); i++) {
            floor = floorModel.getData().get(i);
            if (floor != null) {
                // A Java string switch throws NullPointerException on a null value, so every
                // non-null floor must have a non-null model code.
                switch (floor.getModelFullCode()) {
                    //楼层 数据请求
                    case "gztgg"://公告
                        // The notice floor starts two counted requests, the notice list and the
                        // unread count, so it holds back the refresh until both have reported.
                        requestNoticeList(i);
                        requestUnReadNum(i);
                        break;
                    case "gztyy"://运营
                        requestShortMenu(i);
                        break;
                    case "gztyjfx"://原型分析
                        requestPrototypeAnalysis(i);
                        break;
                    case "gztdb"://待办事宜
                        // Remembered so onResume can refresh just this floor's to-do data without
                        // reloading the whole list.
                        todoFloorIndex = i;
                        requestToDoList(i);
                        break;
                    case "gztkz":
                        if (66304 == taskId) {
                            //门店云仓
                            for (PSCFloorModelNew.DataBean.TagBean tag : floor.getTag()) {
                                // Stops at the first tag whose element name starts with the
                                // prefix, so each such floor posts at most one event per load.
                                if (tag != null && !TextUtils.isEmpty(tag.getElementName())
                                        && tag.getElementName().startsWith("门店云仓免仓储费")) {
                                    SuningEvent event = new StoreCloudSignEvent("store_cloud_sign", "");
                                    event.data = tag;
                                    SuningApplication.getInstance().postEvent(event);
                                    break;
                                }
                            }
                        }
                        break;
                }
                // Every non-null floor is marked for refresh, including floors with no request.
                // The adapter update fires on any iteration where nothing is pending; for example,
                // a list of only "gztsj" and "pageCode" floors sets the adapter on each of the two
                // iterations.
                floor.setRefresh(true);
                refreshFloorViewIfReady();
            }
        }
    }


    /**
     * 猜你喜欢详细以及库存信息
     */
    private void requestNiceGoodsExtendInfo(PSCHomeProductModel2.DataBean dataBeanNiceGoods, int position, PSCFloorModelNew.DataBean floor, int pageNum) {
        // Builds a comma-separated list of "partNumber_supplierCode" pairs, skipping null items;
        // items A/S1 and B/S2 give "A_S1,B_S2".
        StringBuilder builder = new StringBuilder();
        // An empty or null list returns before any task is created, so extendInfoRequestCount is
        // not incremented in that case.
        if (GeneralUtils.isNullOrZeroSize(dataBeanNiceGoods.getRankCmmdtyList())) {
            return;
        }
        for (int i = 0; i < dataBeanNiceGoods.getRankCmmdtyList().size(); i++) {
            PSCHomeProductModel2.DataBean.RankCmmdtyListBean rankCmmdtyListBean = dataBeanNiceGoods.getRankCmmdtyList().get(i);
            if (rankCmmdtyListBean != null) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(rankCmmdtyListBean.getPartNumber() + "_" + rankCmmdtyListBean.getSupplierCode());
            }
        }
        executeGoodsExtendInfoTask(floor, builder.toString(), dataBeanNiceGoods.getVersionNo(), position, pageNum);
    }

    /**
     * 猜你喜欢执行详细库存异步操作
     */
    private void executeGoodsExtendInfoTask(PSCFloorModelNew.DataBean floor, String partNumberSupplierCodePairs, String versionID, int position, int pageNum) {
        // Incremented before the task starts; the result handler decrements it on each of its exit
        // paths.
        extendInfoRequestCount++;
        PSCHomeGoodsExtendInfoTsk task = new PSCHomeGoodsExtendInfoTsk();
        task.setId(GET_NICE_EXTENDINFO_DATA);
        // The first tag's element name is sent with the pairs; a floor without tags runs the task
        // with no parameters set.
        if (GeneralUtils.isNotNullOrZeroSize(floor.getTag())) {
            task.setParam(floor.getTag().get(0).getElementName(),
                    partNumberSupplierCodePairs, versionID, position, pageNum);
        }
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * 消息通知地址
     */
    private void requestNoticeList(int position) {
        pendingRequestCount++;
        List<NameValuePair> mParamsList = new ArrayList<>();
        mParamsList.add(new BasicNameValuePair("articleChannel", "2"));
        mParamsList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        mParamsList.add(new BasicNameValuePair("appCode", "2"));
        mParamsList.add(new BasicNameValuePair("type", "1"));
        GSHomeGetNoticeListTask task = new GSHomeGetNoticeListTask();
        // The position travels with the task, so onResult can read it back through getPosition and
        // store the notices on the right floor.
        task.setParams(mParamsList, position);
        task.setLoadingType(0);
        task.setId(TASK_NOTICE);
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * Counted here; getShortMenuListSuccess and getShortMenuListFailed each decrement the counter.
     */
    private void requestShortMenu(int position) {
        pendingRequestCount++;
        List<NameValuePair> mParamsList = new ArrayList<>();
        mParamsList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        presenter.getShortMenuList(mParamsList, position);
    }


    /**
     * 待办事宜
     */
    private void requestToDoList(int position) {
        // When isTUOKE is true, nothing is sent and nothing is counted, so the to-do floor stays
        // without data but does not hold back the refresh.
        if (!AuthorityUtils.isTUOKE()) {
            pendingRequestCount++;
            List<NameValuePair> mParamsList = new ArrayList<>();
            StoreInfo storeInfo = ShopSelectManager.getCurrentStoreInfo();
            if (storeInfo != null) {
                // With no current store, the same three keys are sent with empty values rather
                // than being left out.
                mParamsList.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode() != null ? storeInfo.getStoreCode() : ""));
                mParamsList.add(new BasicNameValuePair("platformCode", storeInfo.getPlatformCode()));
                mParamsList.add(new BasicNameValuePair("businessType", storeInfo.getBusinessType()));
            } else {
                mParamsList.add(new BasicNameValuePair("storeCode", ""));
                mParamsList.add(new BasicNameValuePair("platformCode", ""));
                mParamsList.add(new BasicNameValuePair("businessType", ""));
            }
            mParamsList.add(new BasicNameValuePair("filter", "1"));
            presenter.getToDoList(mParamsList, position);
        }
    }


    /**
     * 未读消息数
     */
    private void requestUnReadNum(int position) {
        pendingRequestCount++;
        // Answered by unRead or unReadFailed, each of which decrements the counter.
        presenter.getUnReadNum(position);
    }


    /**
     * 将"gztsj"与"pageCode"两个楼层放到最后面
     */
    private void moveTrailingFloors() {
        // Removes through the iterator so the list can be changed during traversal, then appends
        // "gztsj" before "pageCode": [a, pageCode, b, gztsj] becomes [a, b, gztsj, pageCode]. If
        // several floors share one of these codes, all are removed and only the last one seen is
        // added back. This must run before dispatchFloorRequests so the positions match.
        if (floorModel.getData() == null || floorModel.getData().size() <= 0) {
            return;
        }
        PSCFloorModelNew.DataBean floor = null;
        Iterator<PSCFloorModelNew.DataBean> iterator = floorModel.getData().iterator();
        PSCFloorModelNew.DataBean sourceLinkFloor = null;
        PSCFloorModelNew.DataBean privacyPolicyFloor = null;
        while (iterator.hasNext()) {
            floor = iterator.next();
            if ("gztsj".equals(floor.getModelFullCode())) {
                iterator.remove();
                sourceLinkFloor = floor;
            }
            if ("pageCode".equals(floor.getModelFullCode())) {
                iterator.remove();
                privacyPolicyFloor = floor;
            }
        }
        if (sourceLinkFloor != null) {
            floorModel.getData().add(sourceLinkFloor);
        }
        if (privacyPolicyFloor != null) {
            floorModel.getData().add(privacyPolicyFloor);
        }
    }

    /**
     * 原型分析
     */
    private void requestPrototypeAnalysis(int position) {
        pendingRequestCount++;
        List<NameValuePair> mParamsList = new ArrayList<>();
        // Unlike requestToDoList, this assumes a current store exists and reads its code without a
        // null check.
        StoreInfo storeInfo = ShopSelectManager.getCurrentStoreInfo();
        mParamsList.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode() == null ? "" : storeInfo.getStoreCode()));
        presenter.prototypeAnalysis(mParamsList, position);
    }

    /**
     * 请求楼层数据
     */
    private void loadFloorData(int id) {
        // Checks run in order: with no network, pull is disabled and the error layout is shown.
        // With no workbench index URL, pull is disabled and the default page is shown. Otherwise
        // pull-down is restored, both overlays are hidden and the floor task starts.
        hideFragmentLoadingView();
        if (!isNetworkAvailable()) {
            floorListView.setMode(PullToRefreshBase.Mode.DISABLED);
            errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(BaseLoginManager.getStoreInfo().getWorkbenchIndexUrl())) {
            floorListView.setMode(PullToRefreshBase.Mode.DISABLED);
            showDefaultPage();
            return;
        } else {
            floorListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            errorLayout.setVisibility(View.GONE);
            defaultPageLayout.setVisibility(View.GONE);
            floorListView.setVisibility(View.VISIBLE);
        }
        PSCFloorTask task = new PSCFloorTask();
        task.setTitle("");//楼层标题
        // The id is carried back to onResult, where 66304 and 66048 share the floor-list branch
        // but differ in dispatchFloorRequests.
        task.setId(id);
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * 完成刷新
     */
    private void completeRefresh() {
        if (floorListView != null) {
            floorListView.onRefreshComplete();
        }
    }

    /**
     * Acts only when no per-floor request is pending: it hides the loader, ends the pull animation
     * and hands the whole current floor list to the adapter.
     */
    private void refreshFloorViewIfReady() {
        if (pendingRequestCount == 0) {
            hideFragmentLoadingView();
            completeRefresh();
            adapter.setFloorData(floorModel.getData());
        }
    }

    private void showDefaultPage() {
        defaultPageLayout.setVisibility(View.VISIBLE);
    }


    private void displayStoreName(String storeName) {
        // Names longer than 13 characters keep their first 12 characters plus "..."; a
        // 14-character name becomes 15 characters, and a 13-character name is shown unchanged.
        if (!TextUtils.isEmpty(storeName) && storeName.length() > 13) {
            storeName = storeName.substring(0, 12) + "...";
        }
        storeNameText.setText(storeName);
    }

    private void refreshStoreName() {
        // Reads the name from the stored login store info, while the store dialog passes the newly
        // selected name straight to displayStoreName.
        StoreInfo storeInfo = BaseLoginManager.getStoreInfo();
        displayStoreName(storeInfo.getStoreName());
    }

    /**
     * 开始扫一扫
     */
    private void startScan() {
        // When offline, a toast is shown and neither the scan page nor the scan click event is
        // recorded.
        if (!isNetworkAvailable()) {
            SuningToast.showMessage(getActivity(), R.string.eva_net_error);
            return;
        }
        SuningIntent mSuningIntent = new SuningIntent(context);
        mSuningIntent.toCommonScanPage(1001, false);
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_MAIN_SCAN_NAME_CLICK);
    }

    @Override
    public GWorkbenchCMSPresenter createPresenter() {
        // The presenter receives this fragment as its view, so its results arrive through the
        // callbacks below.
        return new GWorkbenchCMSPresenter(this);
    }

    @Override
    public void getCmsWorkBenchUrlSuccess() {
        // The floor load starts before onShow and the store-changed events are posted; the store
        // code is then saved under its own preference key.
        loadFloorData(66304);

        onShow();
        SuningApplication.getInstance().postEvent(new HomeStoreCutEvent());
        //记录当前登录帐号所选门店的Code
        String storeCode = BaseLoginManager.getStoreCode();
        SuningSP.getInstance().putPreferencesVal("current_store_code_for_study", storeCode);
        EventBusProvider.postEvent(new StoreSelectEvent());

    }

    @Override
    public void getCmsWorkBenchUrlFail() {

    }

    @Override
    public void getAuthorityListSuccess(GsHomeAuthorityResp.DataBean authorityListSuccess) {

    }

    @Override
    public void dailySalesAnalysisSuccess(GsWorkbenchDataBean.DataBean dailySalesAnalysisResp) {

    }

    @Override
    public void onGetTKHome(QueryTKHomeData data) {

    }

    @Override
    public void onGetTKHomeError(ErrorBean errorBean) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void getNoticeListSuccess(List<GSHomeNoticeBean> noticeBeanList) {

    }

    @Override
    public void getNoticeListFail() {
        // Failure callbacks also decrement the counter and try a refresh, so a failed floor does
        // not keep the list from updating.
        pendingRequestCount--;
        refreshFloorViewIfReady();
    }

    @Override
    public void getShortMenuListFailed(String errorMessage, int position) {
        pendingRequestCount--;
        refreshFloorViewIfReady();
    }

    @Override
    public void getShortMenuListSuccess(GsHomeShortMenuResp.DataBean shortMenuListSuccess, int position) {
        pendingRequestCount--;
        // A position of -1 means there is no floor to update; the counter is still decremented and
        // the refresh is attempted.
        if (shortMenuListSuccess != null && position != -1) {
            floorModel.getData().get(position).setHomeShortMenuResp(shortMenuListSuccess);
        }
        refreshFloorViewIfReady();
    }

    @Override
    public void unRead(UnReadNumResp unReadNumResp, int position) {
        pendingRequestCount--;
        if (unReadNumResp != null && position != -1) {
            // Stores the unread count on the floor at the request's position before checking
            // whether all requests are done.
            floorModel.getData().get(position).setUnReadNum(unReadNumResp);
        }
        refreshFloorViewIfReady();
    }

    @Override
    public void unReadFailed(String errorMessage, int position) {
        pendingRequestCount--;
        refreshFloorViewIfReady();
    }

    /**
     * Null-checked because these public helpers may run before onCreateView binds the layout or
     * after the view is gone.
     */
    public void showFragmentLoadingView() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideFragmentLoadingView() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_home_psc_fragment_home, container, false);
        // The context is assigned before init because the click paths (scan, store dialog, menu)
        // use it. init runs before updateCurrentStore and refreshStoreName, which need the bound
        // views.
        context = getActivity();
        init(rootView);
        //切换店铺请求楼层接口
        updateCurrentStore();
        //刷新门店名称和状态名称
        refreshStoreName();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroyed once and then nulled, so a second call skips it.
        if (floorViewManager != null) {
            floorViewManager.destroy();
            floorViewManager = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rereads the store name whenever the fragment becomes visible again, since the store may
        // have been switched elsewhere.
        if (!hidden) {
            refreshStoreName();
        }
    }

    @Override
    public void onPrototypeError() {
        pendingRequestCount--;
        refreshFloorViewIfReady();
    }

    @Override
    public void onPrototypeSuccess(PrototypeAnalysisDataResp.DataBean prototypeAnalysisSuccess, int position) {
        pendingRequestCount--;
        if (prototypeAnalysisSuccess != null && position != -1) {
            // Stores the analysis data on its floor, then lets the last outstanding request
            // trigger the adapter update.
            floorModel.getData().get(position).setPrototypeDataBean(prototypeAnalysisSuccess);
        }
        refreshFloorViewIfReady();
    }


    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Null tasks or results are ignored without touching any counter.
        if (null == task || null == result) {
            return;
        }
        switch (task.getId()) {
            case GET_NICE_EXTENDINFO_DATA: {
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHomeProductModel2) {
                    PSCHomeProductModel2 newData = (PSCHomeProductModel2) result.getData();
                    if (newData == null || (newData != null && newData.getData() == null)) {
                        //猜你喜欢库存详细接口 数据不正常
                        extendInfoRequestCount--;
                        refreshFloorViewIfReady();
                        return;
                    } else {
                        if (GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                            // The task's position selects the floor; only "oneline_twogoods"
                            // floors take niceGoodsData, and every other floor decrements the
                            // counter and returns.
                            int position = ((PSCHomeGoodsExtendInfoTsk) task).getPosition();
                            PSCFloorModelNew.DataBean floor = floorModel.getData().get(position);
                            if (floor == null) {
                                extendInfoRequestCount--;
                                refreshFloorViewIfReady();
                                return;
                            }
                            PSCHomeProductModel2.DataBean dataBeanNiceGoods = null;
                            if ("oneline_twogoods".equals(floor.getModelFullCode())) {
                                dataBeanNiceGoods = niceGoodsData;
                            }
                            if (dataBeanNiceGoods == null || newData.getData() == null) {
                                extendInfoRequestCount--;
                                refreshFloorViewIfReady();
                                return;
                            }
                            // For each new item, every old item with the same part number receives
                            // its stock status, message, price and three tag lists. With new [A]
                            // and old [A, B], only A changes. New items need a non-null part
                            // number, because equals is called on it.
                            List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> oldRankCmmdtyList = dataBeanNiceGoods.getRankCmmdtyList();
                            List<PSCHomeProductModel2.DataBean.RankCmmdtyListBean> newRankCmmdtyList = newData.getData().getRankCmmdtyList();

                            for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean newitem : newRankCmmdtyList) {
                                if (newitem == null) {
                                    continue;
                                }
                                for (PSCHomeProductModel2.DataBean.RankCmmdtyListBean olditem : oldRankCmmdtyList) {
                                    if (olditem == null) {
                                        continue;
                                    }
                                    if (newitem.getPartNumber().equals(olditem.getPartNumber())) {
                                        olditem.setStockStatus(newitem.getStockStatus());
                                        olditem.setStockStatusMsg(newitem.getStockStatusMsg());
                                        olditem.setShowPrice(newitem.getShowPrice());
                                        olditem.setGoodsTagList(newitem.getGoodsTagList());
                                        olditem.setActTagList(newitem.getActTagList());
                                        olditem.setExplosiveTagList(newitem.getExplosiveTagList());
                                    }
                                }
                            }

                            if (this.floorListView != null) {
                                this.floorListView.onRefreshComplete();
                            }
                            if (GeneralUtils.isNotNullOrZeroSize(newRankCmmdtyList)) {
                                //判断当前是否已经是最后一页
                                if (pageCount == recommendRequest.getPageNum()) {
                                    this.floorListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                } else {
                                    this.floorListView.setMode(PullToRefreshBase.Mode.BOTH);
                                }
                                // Page 1 replaces the floor's goods with a new bean wrapping the
                                // merged list; later pages append that list only when the floor
                                // already holds a non-empty list.
                                if (1 == recommendRequest.getPageNum()) {
                                    PSCHomeProductModel2.DataBean dataNiceGoods = new PSCHomeProductModel2.DataBean();
                                    if (GeneralUtils.isNotNull(dataNiceGoods)) {
                                        dataNiceGoods.setRankCmmdtyList(oldRankCmmdtyList);
                                    }
                                    floor.setDataBeanNiceGoods(dataNiceGoods);
                                } else {
                                    floor.setRefresh(true);
                                    //添加之前list
                                    if (GeneralUtils.isNotNull(floor.getDataBeanNiceGoods()) && GeneralUtils.isNotNullOrZeroSize(floor.getDataBeanNiceGoods().getRankCmmdtyList())) {
                                        floor.getDataBeanNiceGoods().getRankCmmdtyList().addAll(oldRankCmmdtyList);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached by every path that does not return early, including non-success results,
                // so each extend-info task is counted down once.
                extendInfoRequestCount--;
                refreshFloorViewIfReady();
                break;
            }
            case TASK_NOTICE: {
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof GSHomeNoticeListReq) {
                    GSHomeNoticeListReq req = (GSHomeNoticeListReq) result.getData();
                    if (GeneralUtils.isNotNull(req) && GeneralUtils.isNotNull(req.getData())) {
                        int position = ((GSHomeGetNoticeListTask) task).getPosition();
                        // The notices are stored on the floor at the task's position; the counter
                        // is decremented whether or not the data was usable.
                        PSCFloorModelNew.DataBean data = floorModel.getData().get(position);
                        if (GeneralUtils.isNotNull(data)) {
                            data.setNoticeListReq(req);
                        }
                    }
                }
                pendingRequestCount--;
                refreshFloorViewIfReady();
                break;
            }
            case TASK_NICE_GOODS: {
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCHomeProductModel2) {
                    PSCHomeProductModel2 newData = (PSCHomeProductModel2) result.getData();
                    if (newData != null) {
                        // Kept in a field because the later extend-info result merges into this
                        // same object.
                        niceGoodsData = newData.getData();
                        if (niceGoodsData != null) {
                            if (GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                                int position = ((PSCNiceGoodsListask) task).getPosition();
                                PSCFloorModelNew.DataBean floor = floorModel.getData().get(position);
                                if (GeneralUtils.isNotNullOrZeroSize(niceGoodsData.getRankCmmdtyList())) {
                                    //请求详细以及库存信息
                                    pageCount = niceGoodsData.getPageCount();
                                    requestNiceGoodsExtendInfo(niceGoodsData, position, floor, recommendRequest.getPageNum());
                                } else {
                                    // An empty goods list disables pull-up, so only pull-down
                                    // stays available.
                                    this.floorListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//只能从顶部刷新 过滤没有正常数据的情况
                                }
                            }
                        }
                    }
                }
                pendingRequestCount--;
                refreshFloorViewIfReady();
                break;
            }
            case 66048:
            case 66304: {
                // The pull animation ends first, whatever the outcome of the floor request.
                completeRefresh();
                if (result.isSuccess() && result.getData() != null && result.getData() instanceof PSCFloorModelNew) {
                    errorLayout.setVisibility(View.GONE);
                    floorModel = (PSCFloorModelNew) result.getData();
                    // Reset before dispatch, so a new list without a to-do floor stops onResume
                    // from re-requesting to-do data.
                    todoFloorIndex = -1;
                    if (floorModel == null) {
                        return;
                    }
                    //将"gztsj"与"pageCode"两个楼层放到最后面
                    moveTrailingFloors();
                    if (GeneralUtils.isNotNullOrZeroSize(floorModel.getData())) {
                        //请求各个楼层数据
                        dispatchFloorRequests(task.getId());
                    }
                } else {
                    // On failure the previous floorModel and adapter contents stay as they were,
                    // and the error layout is shown over them.
                    SuningLog.e("get floor data error");
                    errorLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStoreName();
        // Re-requests only the remembered to-do floor; onToDoList then decrements the counter and
        // refreshes the adapter.
        if(todoFloorIndex > -1){
            requestToDoList(todoFloorIndex);
        }
    }

    public void onSuningEvent(TodoOrderEvent event) {
        if (event != null) {
            SuningLog.d("TodoOrderEvent : event = " + event.isSuccess());
            if (event.isSuccess()) {
                // A successful to-do order reloads the floors with 66048, which skips the
                // store-cloud event posted on 66304 loads.
                loadFloorData(66048);
            }
        }
    }

    @Override
    public void onToDoList(ToDoBean.DataBean data, int position) {
        pendingRequestCount--;
        if (data != null) {
            if (position != -1) {
                PSCFloorModelNew.DataBean floor = floorModel.getData().get(position);
                floor.setToDoBean(data);
                // Posts the updated floor so listeners showing to-do data can redraw it without
                // waiting for the adapter refresh.
                EventBusProvider.postEvent(new TodoListRefreshEvent(floor));
            }
        }
        refreshFloorViewIfReady();
    }

    @Override
    public void onToDoListError() {
        pendingRequestCount--;
        refreshFloorViewIfReady();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                loadFloorData(66304);
                break;
            case R.id.ll_store:
                StatisticsToolsUtil.setClickEvent(GSCfg.HOME_PAGE_CLICK_CUT_STORE);
                // On selection, the new name is shown at once, the cart code is cleared, and
                // updateCurrentStore then re-requests the index URLs for the new store.
                StoreCutBottomDialog mStoreCutBottomDialogWidget = new StoreCutBottomDialog(context);
                mStoreCutBottomDialogWidget.setOnStoreSelectListener(new StoreCutBottomDialog.OnStoreSelectListener() {
                    @Override
                    public void onStoreSelect(String storeName) {
                        displayStoreName(storeName);
                        CommonUtils.clearCartCode();
                        updateCurrentStore();
                    }
                });
                mStoreCutBottomDialogWidget.show();
                break;
            case R.id.iv_scan:
                StoreInfo storeInfo = BaseLoginManager.getStoreInfo();
                // A purchase status of "1" makes the scan click do nothing; a missing store counts
                // as an empty status, so scanning stays allowed.
                String mPurchaseStatus = storeInfo != null ? storeInfo.getPurchaseStatus() : "";
                if ("1".equals(mPurchaseStatus)) {
                    return;
                }
                startScan();
                StatisticsToolsUtil.setClickEvent(GSCfg.HOME_PAGE_CLICK_SCAN_SCAN);
                break;
            case R.id.iv_msg_cms:
                //打开消息列表
                YunXinUtils.launchNewsListActivity(context);
                break;
            case R.id.img_head:
                StatisticsToolsUtil
                        .setClickEvent(GSCfg.HOME_PAGE_CLICK_PERSON_INFO);
                // The side menu opens only when the hosting context is MainActivity; any other
                // host ignores the head-image click.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).openMenu();
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onSuningEvent(MessageEvent event) {
        // Only the badge's visibility changes: it is shown when numText is non-empty and hidden
        // for a null event or empty text, and its text is not set here.
        if (GeneralUtils.isNotNull(event)) {
            String num = event.numText;
            if (GeneralUtils.isNotNullOrZeroLenght(num)) {
                unReadMsgText.setVisibility(View.VISIBLE);
            } else {
                unReadMsgText.setVisibility(View.GONE);
            }
        } else {
            unReadMsgText.setVisibility(View.GONE);
        }
    }
}
