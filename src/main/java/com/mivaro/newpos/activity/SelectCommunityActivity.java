/*
 * Lets the user narrow a city, county and town region, then pick a community from a paged server
 * list or a campaign address, and either hands the chosen address back to the caller or adds the
 * goods to the shopping cart with it. When Common.sopVillageBilling is set, loadData skips all of
 * this and goes straight to ImproveAddressActivity. Otherwise the default region is loaded from
 * the stored area code. Replies come through SelectCommunityHandler's listener, which fills the
 * region tabs and starts qryVillageInfos. The fields mSelectedCity, mSelectedCounty and
 * mSelectedTown decide the query's region, selectAddressChange decides whether closing the popup
 * reloads the list, and pageIndex with villageInfos accumulate loaded pages.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ActivityAddressAdapter;
import com.mivaro.newpos.adapter.ActivityAddressAdapter2;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.AddressController;
import com.mivaro.newpos.control.CommodityDetailController;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CntctPoint;
import com.mivaro.newpos.entity.CommunityActivityIntentParam;
import com.mivaro.newpos.entity.CountyResult;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SopVillageBilling;
import com.mivaro.newpos.entity.TownResult;
import com.mivaro.newpos.entity.VillageInfoResult;
import com.mivaro.newpos.processor.QryVillageInfoReq;
import com.mivaro.newpos.processor.SelectCommunityHandler;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ActivityAddressView;
import com.mivaro.newpos.view.EmptyView;
import com.mivaro.newpos.view.SelectCommunityPop;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.adapter.SelectCommunityAdapter;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Besides the three region tabs, onClick also handles the top bar's left layout id by finishing
 * the screen.
 */
public class SelectCommunityActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Anchor view that every region popup is shown against.
     */
    private LinearLayout llSelectCommunity;

    private TopbarView topbarView;
    private PullToRefreshListView pullToRefreshListView;
    private EmptyView emptyView;
    private TextView tvCity;
    private TextView tvCounty;
    private TextView tvTown;

    /**
     * Read from the intent extra keyed by the class's simple name; it may be null, so each use
     * checks it first.
     */
    private CommunityActivityIntentParam intentParam;
    /**
     * Last address given to doAddShopCart; addShopCart later sends it to EditDeliveryInfo for
     * non-small orders.
     */
    private OrderResult.AddressInfo mAddressInfo;
    /**
     * Starts as the add-to-cart result and is replaced by the edited order when editing delivery
     * info succeeds; it is passed on to electricSwitchTo.
     */
    private OrderResult nOrderResult;
    /**
     * Result of checkShopCartCmmdty; null there means the added item was not found and a failure
     * toast is shown.
     */
    private OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo;
    /**
     * Address carried in by the caller, passed to both address lists along with their data.
     */
    private OrderResult.AddressInfo cartAddressInfo;

    private ActivityAddressView activityAddressView;
    private ActivityAddressAdapter2 addressAdapter2;

    /**
     * Set true whenever a pick changes the region. onDismiss reads it to reload from page 1 and
     * then resets it to false.
     */
    private boolean selectAddressChange = false;//地址是否修改
    /**
     * A null here, or in the county or town field below, means that level is unchosen;
     * qryVillageInfos queries by the deepest non-null level.
     */
    private DefaultAddress.AddrItem mSelectedCity;
    private DefaultAddress.AddrItem mSelectedCounty;
    private DefaultAddress.AddrItem mSelectedTown;
    /**
     * Stays null until the default region reply arrives; tapping the city tab while it is null
     * retries that load instead of opening the popup.
     */
    private List<DefaultAddress.AddrItem> cityList;
    private SelectCommunityPop selectCommunityPop;
    private CommodityDetailController detailController;
    /**
     * One-based page sent as startIndex. It advances only after a full page and is reset to 1 when
     * the popup closes after a change.
     */
    private int pageIndex = 1;
    /**
     * A reply with at least this many communities counts as full, so another page may exist.
     */
    private static final int PAGE_SIZE = 10;
    public static final int REQUEST_CODE = 11;//去完善地址请求码
    /**
     * All loaded community pages in order; cleared only when a refresh query succeeds.
     */
    private final List<CntctPoint> villageInfos = new ArrayList<>();
    /**
     * One handler is shared by AddressController, MController, CommodityDetailController and
     * ShopCarController, so every reply ends up in selectCommunityListener.
     */
    private final SelectCommunityHandler selectCommunityHandler = new SelectCommunityHandler();

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is used; all requests go through the controllers and OkHttpManager
        // directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_select_community;
    }

    @Override
    protected void bindViews() {
        topbarView = (TopbarView) findViewById(R.id.top_bar_view);
        llSelectCommunity = (LinearLayout) findViewById(R.id.ll_select_community);
        tvCity = (TextView) findViewById(R.id.tv_city);
        tvCounty = (TextView) findViewById(R.id.tv_county);
        tvTown = (TextView) findViewById(R.id.tv_town);
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.ptrlv);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
    }

    @Override
    protected void loadData() {
        // Everything below depends on this parameter, so it is read before choosing which path to
        // take.
        Intent intent = getIntent();
        intentParam = intent.getParcelableExtra(CommunityActivityIntentParam.class.getSimpleName());
        if (intentParam != null) {
            cartAddressInfo = intentParam.getAddressInfo();
        }
        // A pending billing record means the community is already known. The region picker is
        // skipped, and the record's province to community fields are copied into a CntctPoint for
        // ImproveAddressActivity.
        if (Common.sopVillageBilling != null) {
            Intent improveAddressIntent = new Intent(this, ImproveAddressActivity.class);
            if (intentParam != null) {
                CntctPoint cntctPoint = new CntctPoint();
                cntctPoint.state = Common.sopVillageBilling.provinceCd;
                cntctPoint.stateName = Common.sopVillageBilling.provinceName;
                // The assignment expression stores the same city code in both cityCode and
                // setCityCode3.
                cntctPoint.setCityCode3(cntctPoint.cityCode = Common.sopVillageBilling.cityCd);
                cntctPoint.cityName = Common.sopVillageBilling.cityName;
                cntctPoint.districtCode = Common.sopVillageBilling.areaCd;
                cntctPoint.districtName = Common.sopVillageBilling.areaName;
                cntctPoint.townCode = Common.sopVillageBilling.streetCd;
                cntctPoint.townName = Common.sopVillageBilling.streetName;
                cntctPoint.setVillageCode(Common.sopVillageBilling.resCd);
                cntctPoint.setVillageName(Common.sopVillageBilling.resName);
                intentParam.setVillageInfo(cntctPoint);
                improveAddressIntent.putExtra(CommunityActivityIntentParam.class.getSimpleName(), intentParam);
            }
            // The activity is started even without intentParam, just without the extra. Its result
            // lands in onActivityResult, which finishes this screen when no address comes back.
            startActivityForResult(improveAddressIntent, REQUEST_CODE);
            // Returning here skips all view setup, so detailController, the popup and the adapters
            // stay null on this path.
            return;
        }
        topbarView.setViewByData(getString(R.string.pos_select_community_activity), this);
        detailController = new CommodityDetailController(selectCommunityHandler);
        selectCommunityPop = new SelectCommunityPop(this, onCommunityClickListener);
        // Pull-up paging stays off until a refreshing query switches it to PULL_FROM_END.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullToRefreshListView.setOnRefreshListener(onRefreshListener2);
        emptyView.setEmptyViewResoure(R.drawable.ic_pool_empty);
        emptyView.setEmptyMsg(getString(R.string.pos_not_have_activity_village));
        emptyView.setmTvRequestAgainVisable(View.GONE);
        // Built once and added as a list header only when a reply contains campaign addresses.
        activityAddressView = new ActivityAddressView(this);
        activityAddressView.setOnItemClickListener(onItemClickListener2);
        addressAdapter2 = new ActivityAddressAdapter2();
        pullToRefreshListView.getRefreshableView().setAdapter(addressAdapter2);
        addressAdapter2.setOnItemClickListener(onItemClickListener3);
        // Starts the chain: default region, then tabs, then the first community query.
        qryDefaultRegionInfo();
    }

    @Override
    protected void setEventListener() {
        tvCity.setOnClickListener(this);
        tvCounty.setOnClickListener(this);
        tvTown.setOnClickListener(this);
        selectCommunityHandler.setSelectCommunityListener(selectCommunityListener);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_bar_left_layout:
                finish();
                break;
            case R.id.tv_city:
                //取得默认省市县列表
                if (selectCommunityPop != null
                        && selectCommunityPop.isShowing()
                        && tvCity.isSelected()) {
                    selectCommunityPop.dismiss();
                    return;
                }
                // A null list means the default region never arrived, for example because of an
                // invalid area code, so the load is tried again.
                if (cityList == null) {
                    qryDefaultRegionInfo();
                    return;
                }
                if (selectCommunityPop == null) {
                    return;
                }
                if (!isFinishing()) {
                    // "01" marks the city level; onItemClick and the handler callbacks use "02"
                    // for county and "03" for town.
                    selectCommunityPop.setCommunityData("01", mSelectedCity, cityList);
                    selectCommunityPop.show(llSelectCommunity);
                    // The tab is highlighted only if the popup actually appeared.
                    if (selectCommunityPop.isShowing()) {
                        tvCity.setSelected(true);
                        tvCounty.setSelected(false);
                        tvTown.setSelected(false);
                    }
                }
                break;
            case R.id.tv_county:
                if (selectCommunityPop != null
                        && selectCommunityPop.isShowing()
                        && tvCounty.isSelected()) {
                    selectCommunityPop.dismiss();
                    return;
                }
                // A county list needs a chosen city. The popup opens later, in qryCountyAddress,
                // once the list arrives.
                if (mSelectedCity == null) {
                    return;
                }
                //取得区县地址
                displayLoading("");
                AddressController.getInstance().findCountiesByCityCode(mSelectedCity.code);
                break;
            case R.id.tv_town:
                //取得乡镇地址
                if (selectCommunityPop != null
                        && selectCommunityPop.isShowing()
                        && tvTown.isSelected()) {
                    selectCommunityPop.dismiss();
                    return;
                }
                // A town list needs a chosen county; qryTownAddress opens the popup when the towns
                // arrive.
                if (mSelectedCounty == null) {
                    return;
                }
                displayLoading("");
                AddressController.getInstance().findTownsByCountyCode(mSelectedCounty.code);
                break;
        }
    }

    /**
     * Stores the address for the later delivery edit, then asks MController to add the products.
     * Nothing is sent without intentParam, or without an address when the order is not small.
     */
    private void doAddShopCart(OrderResult.AddressInfo addressInfo) {
        this.mAddressInfo = addressInfo;
        if (intentParam == null) {
            return;
        }
        if (addressInfo == null && !intentParam.isSmall()) {
            return;
        }
        displayLoading("");
        // Routes MController's reply to the shared handler so that addShopCart below receives it.
        MController.getInstance().setHandler(selectCommunityHandler);
        OrderResult.AddressInfo mAddressInfo = addressInfo;
        // Small orders always send a null address, even though the field above keeps the one that
        // was tapped.
        if (intentParam.isSmall()) {
            mAddressInfo = null;
        }
        MController.getInstance().doAddShopCart(this, intentParam.isSmall(), intentParam.getInfo(), intentParam.getProducts(), mAddressInfo, intentParam.getNum(),
                intentParam.getWarrantyInfoList(), intentParam.getSelectedTvServer());
    }

    //默认省市县地址，已返回选中地址
    private void qryDefaultRegionInfo() {
        // Only a seven-character area code is used. For example, 1234567 is sent as 123, 12345 and
        // 1234567. An empty or other-length code loads nothing and leaves cityList null.
        String areaCode = ParamUtil.getAreaCode(this);
        if (TextUtils.isEmpty(areaCode) || areaCode.length() != 7) {
            return;
        }
        displayLoading("");
        AddressController.getInstance().setHandler(selectCommunityHandler);
        AddressController.getInstance().findDefaultRegionInfo(areaCode.substring(0, 3), areaCode.substring(0, 5), areaCode);
    }

    private void qryVillageInfos(final boolean refresh) {
        // A refresh shows the loading view and re-enables pull-up, which a previous short page may
        // have turned off.
        if (refresh) {
            displayLoading("");
            pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }
        QryVillageInfoReq req = new QryVillageInfoReq();
        if (intentParam != null && intentParam.getInfo() != null) {
            req.setCustomerNo(intentParam.getInfo().custNum);
        }
        req.setStartIndex(pageIndex);
        req.setPageSize(PAGE_SIZE);
        // The deepest chosen level wins. For example, a city and county with no town sends the
        // county code with level "4". With nothing chosen, no region is set.
        if (mSelectedTown != null) {
            req.setRegionCode(mSelectedTown.code);
            req.setRegionalLevel("5");
        } else if (mSelectedCounty != null) {
            req.setRegionCode(mSelectedCounty.code);
            req.setRegionalLevel("4");
        } else if (mSelectedCity != null) {
            req.setRegionCode(mSelectedCity.code);
            req.setRegionalLevel("3");
        }

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<VillageInfoResult>>(this) {
            @Override
            public void onError(Call call, Response response, Exception e, String arg) {
                super.onError(call, response, e, arg);
                cancelLoading();
                displayErrorToast(arg);
                // On a network error the empty view is attached, but villageInfos keeps whatever
                // was loaded before.
                pullToRefreshListView.getRefreshableView().setEmptyView(emptyView);
                pullToRefreshListView.onRefreshComplete();
            }

            @Override
            public void onSuccess(BaseResultT<VillageInfoResult> baseResult, Call call, Response response) {
                super.onSuccess(baseResult, call, response);
                cancelLoading();
                pullToRefreshListView.onRefreshComplete();
                if (baseResult.isOK) {
                    VillageInfoResult data = baseResult.data;
                    // Old pages are dropped only once a refresh succeeds, so the new page replaces
                    // rather than extends the list.
                    if (refresh && !CommUtil.isEmpty(villageInfos)) {
                        villageInfos.clear();
                    }
                    // A reply is shown if it has communities or campaign addresses, or if earlier
                    // pages exist and this page is empty. For example, an empty page 2 after 10
                    // loaded items keeps those 10 and stops paging.
                    if (data != null && (!CommUtil.isEmpty(data.getVillageInfoList()) || !CommUtil.isEmpty(data.getAddressInfoList())
                            || (!CommUtil.isEmpty(villageInfos) && CommUtil.isEmpty(data.getVillageInfoList())))) {
                        //活动地址
                        List<OrderResult.AddressInfo> addressInfos = data.getAddressInfoList();
                        activityAddressView.setActivityData(addressInfos, cartAddressInfo);
                        if (!CommUtil.isEmpty(addressInfos)) {
                            // With two headers the campaign view is removed and added back; with
                            // one it is added. Any other count leaves the headers unchanged.
                            if (pullToRefreshListView.getRefreshableView().getHeaderViewsCount() == 2) {
                                pullToRefreshListView.getRefreshableView().removeHeaderView(activityAddressView);
                                pullToRefreshListView.getRefreshableView().addHeaderView(activityAddressView);
                            } else if (pullToRefreshListView.getRefreshableView().getHeaderViewsCount() == 1) {
                                pullToRefreshListView.getRefreshableView().addHeaderView(activityAddressView);
                            }
                        }
                        //有活动小区地址
                        List<CntctPoint> addressInfoList2 = data.getVillageInfoList();
                        if (!CommUtil.isEmpty(addressInfoList2)) {
                            villageInfos.addAll(addressInfoList2);
                        }
                        addressAdapter2.setAddressInfos(villageInfos, cartAddressInfo);
                        // For example, a page of 10 moves pageIndex to the next page, while a page
                        // of 7 turns pull-up off because no more can follow.
                        if (addressInfoList2 != null && addressInfoList2.size() >= PAGE_SIZE) {
                            pageIndex++;
                        } else {
                            pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
                        }
                        return;
                    }
                } else if (baseResult.error != null) {
                    displayErrorToast(baseResult.error.message);
                }
                // Reached when the reply is not OK or carries nothing usable: the list shows empty
                // and paging stops.
                addressAdapter2.setAddressInfos(null, cartAddressInfo);
                pullToRefreshListView.getRefreshableView().setEmptyView(emptyView);
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        });
    }

    //活动地址 回调
    private final ActivityAddressAdapter.OnItemClickListener onItemClickListener2 = new ActivityAddressAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, OrderResult.AddressInfo addressAdapter) {
            if (intentParam != null && intentParam.isFromShopCart()) {
                setResultAddress(addressAdapter);
                return;
            }
            doAddShopCart(addressAdapter);
        }
    };
    //活动小区 回调
    private final ActivityAddressAdapter2.OnItemClickListener onItemClickListener3 = new ActivityAddressAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, CntctPoint addressAdapter) {
            Intent intent = new Intent(SelectCommunityActivity.this, ImproveAddressActivity.class);
            if (intentParam != null) {
                intentParam.setVillageInfo(addressAdapter);
                intent.putExtra(CommunityActivityIntentParam.class.getSimpleName(), intentParam);
            }
            startActivityForResult(intent, REQUEST_CODE);
        }
    };
    private final PullToRefreshBase.OnRefreshListener2 onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            // Only pulling up loads more. Passing false appends the next page to villageInfos
            // instead of clearing it.
            qryVillageInfos(false);
        }

        @Override
        public void onMoveToRefresh(PullToRefreshBase refreshView) {

        }
    };
    private final SelectCommunityHandler.SelectCommunityListener selectCommunityListener = new SelectCommunityHandler.SelectCommunityListener() {
        @Override
        public void onResponseFail(String from) {
            cancelLoading();
        }

        @Override
        public void qryDefaultAddress(DefaultAddress defaultAddress) {
            // Every reply from the handler first clears the loading view shown before its request.
            cancelLoading();
            //默认省市县
            DefaultAddress.AddrItem cAddrItem = detailController.getDefaultAddItem(defaultAddress.data.city);
            DefaultAddress.AddrItem dAddrItem = detailController.getDefaultAddItem(defaultAddress.data.county);
            int index2 = detailController.getDefaultIndex(defaultAddress.data.town);
            DefaultAddress.AddrItem tAddrItem = null;
            if (index2 != -1) {
                tAddrItem = defaultAddress.data.town.get(index2);
            }
            cityList = defaultAddress.data.city;
            if (cAddrItem != null) {
                // Marking isSelect lets the popup show the defaults as chosen when it is first
                // opened.
                cAddrItem.isSelect = true;
            }
            mSelectedCity = cAddrItem;
            if (dAddrItem != null) {
                dAddrItem.isSelect = true;
            }
            mSelectedCounty = dAddrItem;
            if (tAddrItem != null) {
                tAddrItem.isSelect = true;
            }
            mSelectedTown = tAddrItem;
            // Left true, so the first popup close reloads the list unless a pick sets it back to
            // false.
            selectAddressChange = true;
            refreshTabSelectData();
            qryVillageInfos(true);
        }

        @Override
        public void qryTownAddress(TownResult townResult) {
            cancelLoading();
            if (townResult != null && townResult.data != null) {
                if (selectCommunityPop == null || isFinishing()) {
                    return;
                }
                // The current town is passed in so the popup can show it as chosen.
                selectCommunityPop.setCommunityData("03", mSelectedTown, townResult.data.town);
                selectCommunityPop.show(llSelectCommunity);
                if (selectCommunityPop.isShowing()) {
                    tvTown.setSelected(true);
                    // The town tab is re-enabled, since onItemClick disables it while a new county
                    // is being chosen.
                    tvTown.setEnabled(true);
                    tvCity.setSelected(false);
                    tvCounty.setSelected(false);
                }
            }
        }

        @Override
        public void qryCountyAddress(CountyResult countyResult) {
            cancelLoading();
            if (countyResult != null && countyResult.data != null) {
                if (selectCommunityPop == null || isFinishing()) {
                    return;
                }
                // The current county is passed in so the popup can show it as chosen.
                selectCommunityPop.setCommunityData("02", mSelectedCounty, countyResult.data.county);
                selectCommunityPop.show(llSelectCommunity);
                if (selectCommunityPop.isShowing()) {
                    tvCounty.setSelected(true);
                    tvCounty.setEnabled(true);
                    tvCity.setSelected(false);
                    tvTown.setSelected(false);
                }
            }
        }

        @Override
        public void addShopCart(OrderResult result) {
            cancelLoading();
            // On success, a matching cart item is required. Non-small orders then edit the
            // delivery info with the stored address, and small orders go straight to
            // electricSwitchTo.
            if (result != null) {
                if (result.isOK) {
                    nOrderResult = result;
                    if (intentParam != null && intentParam.getInfo() != null) {
                        showCartCommdtyInfo = InputMemberUtil.getInstance().checkShopCartCmmdty(result, intentParam.getProduct(), intentParam.getProducts());
                        if (showCartCommdtyInfo == null) {
                            showToast(R.string.add_cart_fail);
                        } else if (!intentParam.isSmall()) {
                            displayLoading("");
                            // The reply arrives in editDeliveryInfoSuccess or
                            // editDeliveryInfoFail; both continue to electricSwitchTo.
                            ShopCarController.getInstance().EditDeliveryInfo(selectCommunityHandler, InputMemberUtil.getInstance().getCart1No(result), InputMemberUtil.getInstance().getCustomerNo(result),
                                    "01", new ArrayList(), mAddressInfo, false);
                        } else {
                            InputMemberUtil.getInstance().electricSwitchTo(result, intentParam.getProduct(), intentParam.getProducts(),
                                    intentParam.getInfo(), SelectCommunityActivity.this, showCartCommdtyInfo);
                        }
                    }
                } else {
                    // Falls back to the generic system error text when the result has no error
                    // message.
                    displayErrorToast(result.error != null ? result.error.message : getString(R.string.system_error));
                }
            } else {
                displayErrorToast(getString(R.string.system_error));
            }
        }

        @Override
        public void editDeliveryInfoSuccess(OrderResult orderResult) {
            cancelLoading();
            // The edited order replaces the add-to-cart result before moving on.
            nOrderResult = orderResult;
            if (intentParam != null) {
                InputMemberUtil.getInstance().electricSwitchTo(nOrderResult, intentParam.getProduct(), intentParam.getProducts(),
                        intentParam.getInfo(), SelectCommunityActivity.this, showCartCommdtyInfo);
            }
        }

        @Override
        public void editDeliveryInfoFail() {
            cancelLoading();
            if (intentParam != null) {
                // On failure the flow still continues, using the add-to-cart result kept in
                // nOrderResult.
                InputMemberUtil.getInstance().electricSwitchTo(nOrderResult, intentParam.getProduct(), intentParam.getProducts(),
                        intentParam.getInfo(), SelectCommunityActivity.this, showCartCommdtyInfo);
            }
        }
    };
    private final SelectCommunityAdapter.OnCommunityClickListener onCommunityClickListener = new SelectCommunityAdapter.OnCommunityClickListener() {
        @Override
        public void onDismiss() {
            // Reloads from page 1 only when a pick changed the region. The tabs are re-enabled and
            // unhighlighted whether or not a reload happens.
            if (selectAddressChange) {
                pageIndex = 1;
                qryVillageInfos(true);
            }
            tvCounty.setEnabled(true);
            tvTown.setEnabled(true);
            tvCity.setSelected(false);
            tvCounty.setSelected(false);
            tvTown.setSelected(false);
            selectAddressChange = false;
        }

        @Override
        public void onItemClick(View view, String addressType, DefaultAddress.AddrItem addrItem) {
            // A null name becomes a string via StringUtil before it is shown on a tab.
            final String name = StringUtil.nullToString(addrItem.name);
            final String code = addrItem.code;
            if ("01".equals(addressType)) {//市
                // A different city clears county and town and disables their tabs until the new
                // county list arrives. For example, going from city A to city B shows the
                // placeholders "区" and "乡/镇" and flags a change.
                if (mSelectedCity == null || !TextUtils.equals(mSelectedCity.code, code)) {
                    //如果地址修改刷新
                    mSelectedCity = null;
                    mSelectedCounty = null;
                    mSelectedTown = null;
                    refreshTabSelectData();
                    tvCounty.setEnabled(false);
                    tvTown.setEnabled(false);
                    selectAddressChange = true;
                } else {
                    tvCounty.setEnabled(true);
                    tvTown.setEnabled(true);
                    // Choosing the same city again clears the flag, even if an earlier pick had
                    // set it.
                    selectAddressChange = false;
                }
                mSelectedCity = addrItem;
                tvCity.setText(name);
                displayLoading("");
                // The county list for the picked city is requested at once, and qryCountyAddress
                // opens the county popup with it.
                AddressController.getInstance().findCountiesByCityCode(code);
            } else if ("02".equals(addressType)) {//区/县
                // The same county keeps the chosen town. A new county clears the town and disables
                // its tab until the town list arrives.
                if (mSelectedCounty != null && TextUtils.equals(mSelectedCounty.code, code)) {
                    tvTown.setEnabled(true);
                    selectAddressChange = false;
                } else {
                    mSelectedTown = null;
                    tvTown.setEnabled(false);
                    refreshTabSelectData();
                    selectAddressChange = true;
                }
                mSelectedCounty = addrItem;
                tvCounty.setText(name);
                displayLoading("");
                AddressController.getInstance().findTownsByCountyCode(code);
            } else if ("03".equals(addressType)) {//乡/镇
                tvTown.setText(name);
                // Only a different town flags a change. Closing the popup then lets onDismiss
                // decide whether to reload.
                if (mSelectedTown != null && TextUtils.equals(mSelectedTown.code, code)) {
                    selectAddressChange = false;
                } else {
                    selectAddressChange = true;
                }
                mSelectedTown = addrItem;
                if (selectCommunityPop != null) {
                    selectCommunityPop.dismiss();
                }
            }
        }
    };

    private void refreshTabSelectData() {
        // Unchosen levels show placeholder labels instead of names.
        tvCity.setText(mSelectedCity == null ? "市" : mSelectedCity.name);
        tvCounty.setText(mSelectedCounty == null ? "区" : mSelectedCounty.name);
        tvTown.setText(mSelectedTown == null ? "乡/镇" : mSelectedTown.name);
    }

    //完善地址回来选中的地址结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An address returned from ImproveAddressActivity is passed straight back to this screen's
        // caller.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data.hasExtra("address_flag")) {
            setResultAddress((OrderResult.AddressInfo) data.getParcelableExtra("address_flag"));
        } else {
            // Without a returned address, the billing path finishes, because it never set up the
            // picker.
            if (Common.sopVillageBilling != null) {
                finish();
            }
        }
    }

    /**
     * Returns the address under "address_flag", the same key read in onActivityResult, and closes
     * the screen.
     */
    private void setResultAddress(OrderResult.AddressInfo addressInfo) {
        Intent intent = new Intent();
        intent.putExtra("address_flag", addressInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
