/*
 * Shows a rebate activity's commodity pools as tabs over a pager, and keeps a cart summary and a
 * popup cart in step with the server. onCreate reads the activity from the intent, and getData
 * requests its info. onResult turns the returned rebate models into parallel pool name and id
 * lists, and only then calls initView to build the tabs, pager and bottom bar. Cart totals are
 * fetched through the presenter on each onResume and on refresh events, cached by
 * getShopcartInfoSuccess, and pushed to the bottom bar and popup. The bottom bar toggles the popup
 * or goes to the cart, with a server check first for activity type "13".
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityDeliveryRebateBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.adapter.DeliveryRebateFragmentAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.RefreshShortCartBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.SmartShopCartLineData;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.UiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.CheckBeforeGoToShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.DeliveryRebateActivityInfoParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.QuerySmartShopcartParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params.UpdateShopcartGoodsNumParams;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.GetRebateActivityInfoResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.result.QuerySmartShopcartResult;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView.RebateListBottomView;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView.SmartShopCart;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.presenter.RebateGoodsListPresenter;
import com.mivaro.mobile.lsy.cmmdty.detail.rebate.view.RebateGoodsListView;
import com.mivaro.mobile.lsy.cmmdty.detail.task.DeliveryRebateActivityInfoTask;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeliveryRebateActivity extends SuningLsyBaseActivity<RebateGoodsListPresenter, RebateGoodsListView> implements IndicatorViewPager.OnIndicatorPageChangeListener, SuningNetTask.OnResultListener, RebateGoodsListView {

    private CydlActivityDeliveryRebateBinding binding;
    /**
     * Filled in parallel in onResult with one entry per rebate model, so the same index gives a
     * tab's name and its pool id; both lists go to the pager adapter.
     */
    private List<String> poolNames = new ArrayList<>();
    private List<String> poolIds = new ArrayList<>();
    protected IndicatorViewPager mIndicatorViewPager;
    private ActivityVO activityVO;
    /**
     * Created on the first toggle and reused after that.
     */
    private SmartShopCart smartShopCart;
    /**
     * Cart state cached from the last successful cart query; toggleShopcart opens the popup from
     * these values, and parseQuantity reads totalQuantity.
     */
    private List<SmartShopCartLineData> cartLines;
    private String payAmount;
    private String discountAmount;
    private String totalQuantity;
    /**
     * Set only in initView, which runs after the activity info loads; until then it is null.
     */
    private RebateListBottomView bottomView;

    /**
     * Handed to the presenter in createPresenter.
     */
    private List<UiBean> uiBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CydlActivityDeliveryRebateBinding.inflate(getLayoutInflater());
        // The binding root is wrapped by the base class's status bar helper with a white color
        // resource before being set as content.
        setContentView(getStatusBarView(binding.getRoot(), R.color.pub_color_FFFFFF));

        // The tabs and bottom bar are not built here; initView runs only after the activity info
        // arrives in onResult.
        initData();
    }



    /**
     * tab默认状态
     *
     * @param position 位置
     */
    private void setTabNormal(int position) {
        ScrollIndicatorView indicator = binding.sivIndicator;
        if (indicator != null) {
            // Each lookup is null-checked, so a position with no tab view leaves the styles
            // unchanged.
            View currentItemView = indicator.getItemView(position);
            if (currentItemView != null) {
                TextView currentTextView = (TextView) currentItemView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (currentTextView != null) {
                    // The size is a dimension in pixels, so COMPLEX_UNIT_PX stops setTextSize from
                    // scaling it again as sp.
                    currentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    currentTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * 获取数据
     */
    private void getData(){
        DeliveryRebateActivityInfoParams activityInfoParams = new DeliveryRebateActivityInfoParams();
        // activityVO must be non-null here; initData calls this only after checking it.
        activityInfoParams.setActivityNo(activityVO.getActivityId());
        activityInfoParams.setActivityType(activityVO.getActivityType());
        SuningNetTask<JSONObject> task = new DeliveryRebateActivityInfoTask(activityInfoParams);
        // onResult matches id 1 to recognise this response.
        task.setId(1);
        task.setOnResultListener(this);
        task.execute();
    }

    /**
     * tab选中状态
     *
     * @param position 位置
     */
    private void setTabSelected(int position) {
        ScrollIndicatorView indicator = binding.sivIndicator;
        if (indicator != null) {
            View itemView = indicator.getItemView(position);
            if (itemView != null) {
                TextView currentTextView = (TextView) itemView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (currentTextView != null) {
                    currentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    currentTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    private void initData() {
        // Without the activityVO extra the method returns early, no request is made, and no tabs
        // or bottom bar are built.
        activityVO = getIntent().getParcelableExtra("activityVO");
        if (activityVO == null){
            return;
        }
        getData();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> onBackClicked(v));
        bottomView = findViewById(R.id.shopcart_bottom_area);
        // The bottom bar's arrow toggles the popup cart, and its cart button goes to the cart.
        bottomView.setCallback(new RebateListBottomView.Callback() {
            @Override
            public void onArrowClicked() {
                toggleShopcart();
            }

            @Override
            public void toShopcart() {
                goToShopcart();
            }
        });
        binding.sivIndicator.setSplitAuto(false);
        //设置适配器
        DeliveryRebateFragmentAdapter mAdapter = new DeliveryRebateFragmentAdapter(getSupportFragmentManager(), poolNames, this, activityVO,poolIds);
        mIndicatorViewPager = new IndicatorViewPager(binding.sivIndicator, binding.vp);
        mIndicatorViewPager.setPageOffscreenLimit(2);
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        colorBar.setBackgroundResource(R.drawable.cydl_indcator_bg);
        mIndicatorViewPager.setIndicatorScrollBar(colorBar);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        // The adapter holds the name and id lists that onResult filled, which is why initView runs
        // only after them.
        mIndicatorViewPager.setAdapter(mAdapter);
        // Styles the first tab as selected at start; later changes arrive through
        // onIndicatorPageChange.
        setTabSelected(0);
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        //tab联动效果
        setTabSelected(currentItem);
        // Example: moving from tab 0 to tab 2 enlarges and bolds tab 2, then returns tab 0 to the
        // smaller normal style.
        setTabNormal(preItem);
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {

        // Only a successful response with data from the task with id 1 is handled; failures and
        // other results are ignored without any message.
        if (task != null && result != null && task.getId() == 1 && result.isSuccess() && result.getData() != null) {

            if ( result.getData() instanceof GetRebateActivityInfoResult) {
                GetRebateActivityInfoResult.Data resultData = ((GetRebateActivityInfoResult) result.getData()).getData();
                if (resultData != null && resultData.getBundlingRebateModelList() != null) {
                    // The tips text is replaced only by a non-empty description; otherwise the
                    // layout's own text stays.
                    if (resultData.getActivityDesc() !=null && ! resultData.getActivityDesc().isEmpty()){
                        binding.tvTips.setText(resultData.getActivityDesc());
                    }
                    List<GetRebateActivityInfoResult.Data.RebateModel> models = resultData.getBundlingRebateModelList();
                    // Each model adds one tab, so an empty model list still builds the view, but
                    // with no tabs.
                    for (int i = 0; i <models.size() ; i++) {
                        GetRebateActivityInfoResult.Data.RebateModel rebateModel = models.get(i);
                        poolNames.add(rebateModel.getCmmdtyPoolName());
                        poolIds.add(rebateModel.getCmmdtyPoolId().toString());
                    }
                    // Reached only when the model list is non-null; a response without it leaves
                    // the page with no tabs or bottom bar.
                    initView();
                }
            }
        }
    }

    /**
     * Passes this view and the shared uiBeans list to the presenter.
     */
    @Override
    public RebateGoodsListPresenter createPresenter() {
        return new RebateGoodsListPresenter(this, uiBeans);
    }

    /**
     * No-op, as are loadError, noData and getRebateActivityInfoSuccess; the activity info shown
     * here is loaded by getData instead.
     */
    @Override
    public void getRebateList(boolean isRefresh) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }


    @Override
    public void getRebateActivityInfoFail(String errerMsg) {

        // Shows the presenter's failure message as a toast.
        ToastUtil.showMessage(errerMsg);
    }

    @Override
    public void getRebateActivityInfoSuccess(GetRebateActivityInfoResult.Data data) {

    }

    /**
     * 获取购物车内容
     */
    public void getShopcartInfo(){
        // presenter or activityVO can be null, and then the cart is not refreshed.
        if(null != presenter && null != activityVO) {
            // The params carry the cart address codes plus the activity's id and type.
            QuerySmartShopcartParams params = getQuerySmartShopcartParams();
            presenter.queryShopcartInfo(params);
        }
    }

    /**
     * 获取购物车内容成功
     * @param dataBean
     */
    @Override
    public void getShopcartInfoSuccess(QuerySmartShopcartResult.DataBean dataBean) {

        //获取购买参数
        if(null == dataBean) {
            // A null result clears every cached value. The bottom bar and popup then get nulls,
            // and a later toggle will not open the popup because parseQuantity yields 0.
            payAmount = null;
            discountAmount = null;
            totalQuantity = null;
            cartLines = null;
        } else {
            payAmount = dataBean.getPayAmount();
            discountAmount = dataBean.getDiscountAmount();
            totalQuantity = dataBean.getAllCmmdtyQuantity();
            cartLines = dataBean.getCmmdtys();
        }

        // bottomView stays null until initView runs, and onResume can start this query before the
        // activity info has loaded.
        if(null != bottomView) {
            bottomView.updateTotalPrice(payAmount);
            bottomView.updateOffer(discountAmount);
            bottomView.updateSelectedCount(totalQuantity);
        }
        // The popup is refreshed only once a toggle has created it.
        if(null != smartShopCart) {
            smartShopCart.refresh(cartLines, payAmount, discountAmount, totalQuantity);
        }

    }

    @Override
    public void checkBeforeGoToShopcartSuccess() {

        // Goes to the cart once the presenter's pre-check passes.
        routeToMall();
    }

    @Override
    public void checkBeforeGoToShopcartFail(final String msg) {

        // The first button's listener does nothing; only the second button goes on to the cart
        // despite the failed check.
        displayDialog(null, msg, "返回修改", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, "继续前往", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                routeToMall();
            }
        });
    }

    @Override
    public void addToShopcartSuccess() {

        ToastProxy.showMessage("加入购物车成功");
    }

    @Override
    public void addToShopcartFail(String message) {

        ToastProxy.showMessage(message);
    }

    /**
     * Any non-null refresh event re-queries the cart; the event's fields are not read.
     */
    public void onSuningEvent(RefreshShortCartBean eventBusBean) {
        if (eventBusBean != null){
            getShopcartInfo();
        }
    }

    public QuerySmartShopcartParams getQuerySmartShopcartParams() {

        // Region and store codes come from the cart address. activityVO must be non-null, which
        // getShopcartInfo checks before calling this.
        StoreInfo storeInfo = AddressUtil.getCart2Address();
        QuerySmartShopcartParams params = new QuerySmartShopcartParams();
        params.setCityCode(storeInfo.getCityCode())
                .setDistrictCode(storeInfo.getDistrictCode())
                .setProvCode(storeInfo.getProvCode())
                .setTownCode(storeInfo.getTownCode())
                .setStoreCode(storeInfo.getStoreCode())
                .setActivityCode(activityVO.getActivityId())
                .setActivityType(activityVO.getActivityType());
        return params;
    }

    /**
     * 跳转购物车
     */
    private void goToShopcart() {

        // Only activity type "13" is checked with the server first; any other type, or a null
        // activityVO, goes straight to the cart.
        if(activityVO != null && "13".equals(activityVO.getActivityType())) {

            CheckBeforeGoToShopcartParams checkParams = new CheckBeforeGoToShopcartParams();

            String activityCode = null;
            String activityType = null;
            if(activityVO != null) {
                activityCode = activityVO.getActivityId();
                activityType = activityVO.getActivityType();
            }

            String cityCode = null;
            String storeCode = null;
            String provCode = null;
            String districtCode = null;
            String townCode = null;
            // Without a cart address, the region and store codes stay null and are sent as null.
            StoreInfo storeInfo = AddressUtil.getCart2Address();
            if(null != storeInfo) {
                cityCode = storeInfo.getCityCode();
                storeCode = storeInfo.getStoreCode();
                provCode = storeInfo.getProvCode();
                districtCode = storeInfo.getDistrictCode();
                townCode = storeInfo.getTownCode();
            }

            checkParams
                    .setActivityCode(activityCode)
                    .setActivityType(activityType)
                    .setStoreCode(storeCode)
                    .setProvCode(provCode)
                    .setTownCode(townCode)
                    .setDistrictCode(districtCode)
                    .setCityCode(cityCode);
            // The outcome arrives in checkBeforeGoToShopcartSuccess or
            // checkBeforeGoToShopcartFail.
            presenter.checkBeforeGoToShopcart(checkParams);
        } else {
            routeToMall();
        }
    }

    /**
     * 前往购物车
     */
    private void routeToMall() {

        // Closes the popup cart first if it is showing, so it is not left open on this screen.
        if(null != smartShopCart && smartShopCart.isShowing()) {
            smartShopCart.dismiss();
        }

        // The page router gets the fixed code "1006" and no extra data.
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1006", null);
    }

    /**
     * toggle购物车的状态，购物车弹出
     */
    private void toggleShopcart() {

        if(null == smartShopCart) {
            smartShopCart = new SmartShopCart(this);
        }

        // The callback is set again on each toggle, replacing the earlier one on the reused popup.
        smartShopCart.setCallBack(new SmartShopCart.CallBack() {
            @Override
            public void countChanged(int position, int count, String itemId) {

                // The new count is sent as a string together with the item id, via the params from
                // getUpdateSmartShopcartParams.
                presenter.updateShopcartInfo(getUpdateSmartShopcartParams(String.valueOf(count), itemId));
            }

            @Override
            public void onDeleteLine(String itemId) {
                presenter.deleteShopcartLine(presenter.getDeleteShopcartParams(itemId));
            }

            @Override
            public void toShopcart() {
                goToShopcart();
            }
        });

        boolean isShowBefore = smartShopCart.isShowing();
        // A showing popup is hidden, and a hidden one opens only when the cart holds items.
        // Example: totalQuantity "3" opens it with the cached lines and totals, while "0" or null
        // leaves it closed.
        if(isShowBefore) {
            smartShopCart.hide();
        } else {
            int quantity = parseQuantity();
            if(quantity > 0) {
                smartShopCart.show(cartLines, payAmount, discountAmount, totalQuantity);
            }
        }

        // The arrow is given the popup state from before this toggle.
        animateArrow(isShowBefore);
    }

    /**
     * Same address and activity fields as the query params, plus the item number and the new
     * quantity as a string.
     */
    public UpdateShopcartGoodsNumParams getUpdateSmartShopcartParams(String count, String itemId) {

        UpdateShopcartGoodsNumParams shopcartParams = new UpdateShopcartGoodsNumParams();
        StoreInfo storeInfo = AddressUtil.getCart2Address();
        shopcartParams.setCityCode(storeInfo.getCityCode())
                .setDistrictCode(storeInfo.getDistrictCode())
                .setProvCode(storeInfo.getProvCode())
                .setTownCode(storeInfo.getTownCode())
                .setStoreCode(storeInfo.getStoreCode())
                .setActivityCode(activityVO.getActivityId())
                .setActivityType(activityVO.getActivityType())
                .setCmmdtyItemNo(itemId)
                .setQuantity(count);
        return shopcartParams;
    }

    private int parseQuantity() {

        int quantity = 0;
        try {
            // A null, empty or non-integer totalQuantity throws NumberFormatException, which is
            // caught, so the method returns 0. For example, "2" gives 2 but "2.0" gives 0.
            quantity = Integer.parseInt(totalQuantity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quantity;
    }

    /**
     * 切换箭头的上箭头和下箭头
     * @param isShowBefore 箭头状态
     */
    private void animateArrow(boolean isShowBefore) {

        // bottomView is set by now, since only its arrow callback reaches toggleShopcart.
        bottomView.startArrowAnim(isShowBefore);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart is re-queried each time the screen resumes, including the first start and
        // returns from other screens.
        getShopcartInfo();
    }
}
