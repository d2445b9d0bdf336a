/*
 * Shows a paged list of goods for one rebate activity and lets the user add an item to the cart or
 * open its detail page. getInstance packs the activity, type and pool id into arguments;
 * onViewCreated reads them back before building the list and requesting the first page. goodsList
 * is one list instance shared by the adapter and the presenter, and getRebateList refreshes the
 * adapter from it and switches load-more or the end footer. The other presenter callbacks handle
 * cart contents, add-to-cart results, activity status and the check made before opening the cart
 * page.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter.GoodsDividerItemDecoration;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter.RebateGoodsListAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.RefreshShortCartBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.SmartShopCartLineData;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.UiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.GetRebateActivityInfoResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QuerySmartShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView.SmartShopCart;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.presenter.DeliveryRebatePresenter;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.view.DeliveryGoodsListView;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送返利
 */

public class DeliveryRebateFragment extends SuningLsyBaseFragment<DeliveryRebatePresenter, DeliveryGoodsListView> implements DeliveryGoodsListView {

    /**
     * Filled from the "activityVO" argument; loadGoodsList reads it without a null check, so it
     * must be set before the first page is requested.
     */
    ActivityVO activityVO;
    /**
     * Page size sent with every goods query, so each page asks for 10 items.
     */
    public final static int PAGE_ITEM_COUNT = 10;

    /**
     * Values meant for the "type" argument; TYPE_1 is also the default used when that argument is
     * read back.
     */
    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;
    private RecyclerView goodsRecyclerView;
    private LinearLayoutManager layoutManager;
    private RebateGoodsListAdapter goodsListAdapter;
    /**
     * The adapter and the presenter both hold this instance, so reassigning the field would leave
     * them working on different lists.
     */
    private List<UiBean> goodsList = new ArrayList<>();
    private SmartShopCart shopCart;
    /**
     * Last shop-cart snapshot from getShopcartInfoSuccess; it and the three amounts below are set
     * to null together when no data comes back.
     */
    private List<SmartShopCartLineData> shopCartLines;
    private String payAmount;
    private String discountAmount;
    private String totalQuantity;

    private TextView timeView, descView;
    private ImageView statusImage;
    private LinearLayout activityInfoLayout;
    /**
     * Set by getRebateList and checked by the load-more listener; it starts true so the first
     * scroll to the end may request another page.
     */
    private boolean hasMore = true;
    private String cmmdtyPoolId;

    /**
     * The footer is inflated without a parent; a null or empty title keeps whatever text the
     * layout already shows.
     */
    private View createFooterView(String title) {
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.cydl_rebate_goods_list_footer_view, null);
        if (!TextUtils.isEmpty(title)) {
            TextView bottomHint = (TextView) footerView.findViewById(R.id.tv_bottom);
            bottomHint.setText(title);
        }
        return footerView;
    }

    /**
     * The bundle keys here must match the ones read in initData.
     */
    public static DeliveryRebateFragment getInstance(int type, ActivityVO activityVO, String cmmdtyPoolId) {
        DeliveryRebateFragment fragment = new DeliveryRebateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelable("activityVO", activityVO);
        bundle.putString("cmmdtyPoolId", cmmdtyPoolId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cydl_fragment_delivery_rebate, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initData has to run before initView, because initView ends with loadGoodsList, which
        // needs activityVO and cmmdtyPoolId.
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
    }

    @NonNull
    @Override
    public DeliveryRebatePresenter createPresenter() {
        // Hands the presenter the same list instance the adapter renders.
        return new DeliveryRebatePresenter(this, goodsList);
    }

    private void initData() {
        Bundle bundle = getArguments();
        // With no arguments, activityVO and cmmdtyPoolId stay null.
        if (bundle != null) {
            bundle.getInt("type", TYPE_1);
            activityVO = bundle.getParcelable("activityVO");
            cmmdtyPoolId = bundle.getString("cmmdtyPoolId");
        }
    }

    private void initView(View view) {

        activityInfoLayout = view.findViewById(R.id.ln_activity_info);
        statusImage = view.findViewById(R.id.img_src);
        descView = view.findViewById(R.id.tv_desc);
        timeView = view.findViewById(R.id.tv_time);
        if(activityVO != null){
            activityVO.getActivityType();
        }
        goodsRecyclerView = view.findViewById(R.id.rv_rebate_goods_list);
        layoutManager = new LinearLayoutManager(getActivity());
        goodsRecyclerView.setLayoutManager(layoutManager);

        goodsListAdapter = new RebateGoodsListAdapter(getActivity(), R.layout.cydl_rebate_good_list_item, goodsList);
        goodsListAdapter.setCallBack(new RebateGoodsListAdapter.CallBack() {

            @Override
            public void addToShopcart(UiBean bean) {
                // Each tap adds exactly one unit of the tapped item.
                addToCart2(bean);
            }

            @Override
            public void toCmmdtyDetail(UiBean bean) {
                // The item's commodity code and distributor code pick the detail page to open.
                String goodsCode = bean.getListBean().getCmmdtyCode();
                String storeCode = bean.getListBean().getDistributorCode();
                new SuningIntent(getActivity()).toCommodityDetail(storeCode, goodsCode);
            }
        });
        goodsRecyclerView.setAdapter(goodsListAdapter);
        goodsRecyclerView.addItemDecoration(new GoodsDividerItemDecoration(getActivity(), 1));
        // The adapter is bound to the RecyclerView before the load-more listener is attached to
        // that same view.
        goodsListAdapter.bindToRecyclerView(goodsRecyclerView);
        goodsListAdapter.setEnableLoadMore(true);
        goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {


            @Override
            public void onLoadMoreRequested() {
                // Once a response reports no more pages, further load-more requests are ignored.
                if (hasMore) {
                    loadGoodsList();
                }
            }
        }, goodsRecyclerView);
        // This runs before the first page arrives; getRebateList turns load-more back on whenever
        // a response says more pages exist.
        goodsListAdapter.disableLoadMoreIfNotFullPage();
        loadGoodsList();
    }

    /**
     * 加入购物车接口
     */
    private void addToCart2(UiBean uiBean) {
        // Builds a one-item cart list with a quantity of "1" and the item's combination flag, then
        // passes it with three empty strings for the presenter's other arguments.
        List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> cartItemList = new ArrayList<>();
        UiBean.ListBean cmmdtyInfo = uiBean.getListBean();
        PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean cartItem = new PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean();
        cartItem.setPartNumber(cmmdtyInfo.getCmmdtyCode());
        cartItem.setDistributorCode(cmmdtyInfo.getDistributorCode());
        cartItem.setNum("" + 1);
        cartItem.setCombinationFlag(cmmdtyInfo.getCombinationFlag());
        cartItemList.add(cartItem);
        presenter.addToCart(cartItemList, "", "", "");
    }

    private int pageNum = 0;

    private void loadGoodsList() {
        DeliveryRebateParams params = new DeliveryRebateParams();
        StoreInfo storeInfo=AddressUtil.getCart2Address();
        // pageNum is pre-incremented and never reset, so the first call asks for page 1, the next
        // for page 2, and so on. Store, district and city codes come from
        // AddressUtil.getCart2Address.
        params.setPageNum(++pageNum)
                .setPageSize(PAGE_ITEM_COUNT)
                .setActivityCode(activityVO.getActivityId())
                .setActivityType(activityVO.getActivityType())
                .setCmmdtyPoolId(cmmdtyPoolId)
                .setStoreCode(storeInfo.getStoreCode())
                .setDistrictCode(storeInfo.getDistrictCode())
                .setCityCode(storeInfo.getCityCode());
        presenter.queryRebateGoodsList(params);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
    }

    @Override
    public void getRebateList(boolean hasMore, String getDate) {
        // Saved for the load-more listener, which uses it to decide whether to request the next
        // page.
        this.hasMore = hasMore;
        // A null date becomes "", so createFooterView keeps the footer's default text.
        if (getDate == null) {
            getDate = "";
        }
        // The adapter is null until initView has run, so a response that arrives earlier only
        // updates hasMore.
        if (goodsListAdapter != null) {
            goodsListAdapter.refresh(goodsList);
            // With more pages, any footer is removed and load-more stays on; on the last page, a
            // footer with the date text is added and load-more is turned off.
            if (hasMore) {
                goodsListAdapter.removeAllFooterView();
                goodsListAdapter.setEnableLoadMore(true);
            } else {
                goodsListAdapter.addFooterView(createFooterView(getDate));
                goodsListAdapter.setEnableLoadMore(false);
            }
        }
    }


    private void goToShopcart() {
        // Closes the cart popup, if it is showing, before routing away.
        if (shopCart != null && shopCart.isShowing()) {
            shopCart.dismiss();
        }
        // The route code is passed unchanged to the module manager.
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1006", null);
    }

    @Override
    public void getShopcartInfoSuccess(QuerySmartShopcartResult.DataBean data) {
        // Null data clears all four fields, so a later refresh gets nulls instead of stale values.
        if (data == null) {
            payAmount = null;
            discountAmount = null;
            totalQuantity = null;
            shopCartLines = null;
        } else {
            payAmount = data.getPayAmount();
            discountAmount = data.getDiscountAmount();
            totalQuantity = data.getAllCmmdtyQuantity();
            shopCartLines = data.getCmmdtys();
        }
        // The values are kept even when no cart view exists, ready for the next refresh.
        if (shopCart != null) {
            shopCart.refresh(shopCartLines, payAmount, discountAmount, totalQuantity);
        }
    }

    @Override
    public void addToShopcartSuccess() {
        ToastProxy.showMessage("加入购物车成功");
        // Posts a refresh event so event-bus subscribers can update the cart.
        EventBusProvider.postEvent(new RefreshShortCartBean(1));
    }

    @Override
    public void addToShopcartFail(String errorMsg) {
        ToastProxy.showMessage(errorMsg);
    }

    @Override
    public void getRebateActivityInfoSuccess(GetRebateActivityInfoResult.Data data) {
        // Status "0" or "2" shows the info layout with different images and loads no goods. Any
        // other status hides it and calls loadGoodsList, which requests the page after the last
        // one: if initView already fetched page 1, this call asks for page 2.
        String activityStatus = data.getActivityStatus();
        if ("0".equals(activityStatus)) {
            activityInfoLayout.setVisibility(View.VISIBLE);
            statusImage.setImageDrawable(this.getResources().getDrawable(R.drawable.lsy_base_empty_six));
        } else if ("2".equals(activityStatus)) {
            activityInfoLayout.setVisibility(View.VISIBLE);
            statusImage.setImageDrawable(this.getResources().getDrawable(R.drawable.lsy_base_empty_three));
        } else {
            activityInfoLayout.setVisibility(View.GONE);
            loadGoodsList();
        }
    }

    @Override
    public void getRebateActivityInfoFail(String errMsg) {
        ToastUtil.showMessage(errMsg);
    }

    @Override
    public void checkBeforeGoToShopcartFail(String errMsg) {
        // The left button's listener does nothing, and the right button continues to the cart page
        // despite the failed check.
        displayDialog(null, errMsg, "返回修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }, "继续前往", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToShopcart();
            }
        });
    }

    @Override
    public void checkBeforeGoToShopcartSuccess() {
        // A passed check opens the cart page straight away.
        goToShopcart();
    }

    /**
     * Returns the activity read from the arguments, or null before initData has run.
     */
    public ActivityVO getActivityInfo() {
        return activityVO;
    }
}
