/*
 * Shows a member's online shopping cart and lets the cashier select items, change the delivery
 * address, add products and go on to settlement. The cart and member come from the launching
 * intent, or from a server query through OnLineShopCarController when the intent's cart has no
 * shops. Every server answer goes through updateCart, which keeps three fields current:
 * mMemberInfo, addressInfo and shoppingCartShowRespVo. Each later show, edit or submit request
 * reads those fields. Selection changes come back from the adapter via editCmmdty and are applied
 * only after the server returns the edited cart. Address edits return in onActivityResult and
 * trigger a fresh query.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.OnLineShopCarAdapter;
import com.mivaro.newpos.control.OnLineShopCarController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.ShowSettleCartResult;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowError;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowMainCmmdty;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowResult;
import com.mivaro.newpos.processor.online.ShoppingCartEditInfoVo;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OnLineBalanceUtil;
import com.mivaro.newpos.utils.OnLineShopCarUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.EmptyPageView;
import com.mivaro.newpos.view.MemberAddressView;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshExpandableListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上购物车页面
 */
public class OnLineShopCarActivity extends BaseActivity implements View.OnClickListener, OnLineShopCarAdapter.ShopCarAdapterListener {
    /** 购买延保 */
    public static final int SELECT_BUY_YANBAO = 1;
    /**
     * Request codes passed to openActivityForResult and matched in onActivityResult;
     * SELECT_EDIT_ADDRESS is also sent as an extra value to the address page.
     */
    public static final int SELECT_EDIT_ADDRESS = 2;
    public static final int SELECT_BUY_SERVER = 3;
    /**
     * The same key both sends the edit flag to the address page and reads the chosen address back
     * from its result.
     */
    public static final String ADDRESS_INTENT_EXTRA_NAME = "address_flag";

    private TopbarViewTwo mTopbarView;
    private LinearLayout headView;
    private MemberAddressView memberAddressView;
    private PullToRefreshExpandableListView mListView;
    private LinearLayout mBottomCb;
    private TextView mTotalPriceTv;
    private TextView mClearButton;
    private OnLineShopCarAdapter mAdapter;
    private EmptyPageView refreshPageView;
    private RelativeLayout mBottomRl;
    private ImageView selAllImg;
    /**
     * Address sent with every show, edit and submit request; updateCart rederives it from the cart
     * head, and an address edit result replaces it.
     */
    private AddressInfoVo addressInfo;
    private QryMemberResult.MemberInfo mMemberInfo;
    /**
     * Last cart that was rendered; a failed refresh checks it to decide whether to show the
     * exception page, and searchCommdty passes it on.
     */
    private ShoppingCartShowResult shoppingCartShowRespVo;

    /**
     * Tapping the address header opens address editing with SELECT_EDIT_ADDRESS as the request
     * code.
     */
    private View.OnClickListener onSelectAddress = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toSelectAddress(SELECT_EDIT_ADDRESS);
        }
    };

    /**
     * Retry button on the exception page; it re-queries the cart with the loading dialog shown.
     */
    private View.OnClickListener onRefreshAgainClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            refreshCart(false);
        }
    };

    /**
     * Only pull-down does any work; bindViews allows pulling from the start only, and the other
     * two callbacks are left empty.
     */
    private PullToRefreshBase.OnRefreshListener2<ExpandableListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            refreshCart(true);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        }

        @Override
        public void onMoveToRefresh(PullToRefreshBase refreshView) {
        }
    };

    /**
     * Returning true consumes group clicks, so tapping a shop header never collapses it;
     * updateCart expands every group after each load.
     */
    private ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            return true;
        }
    };


    @Override
    protected void bindViews() {
        mTopbarView = (TopbarViewTwo) findViewById(R.id.topBar);
        // The address view is wrapped in a LinearLayout with AbsListView.LayoutParams because list
        // header views need list layout params.
        headView = new LinearLayout(this);
        headView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        memberAddressView = new MemberAddressView(this);
        headView.addView(memberAddressView);

        mBottomCb = (LinearLayout) findViewById(R.id.bottom_checkbox);
        selAllImg = (ImageView) findViewById(R.id.image_selall);
        mTotalPriceTv = (TextView) findViewById(R.id.totalPriceTv);
        mTotalPriceTv.setTypeface(FunctionUtils.getDinTypeFace(this));
        mClearButton = (TextView) findViewById(R.id.clearBt);
        refreshPageView = (EmptyPageView) findViewById(R.id.refresh_again);
        mBottomRl = (RelativeLayout) findViewById(R.id.bottomRl);
        mListView = (PullToRefreshExpandableListView) findViewById(R.id.productLv);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.getRefreshableView().addHeaderView(headView);
        // The empty view is shown when the adapter has no items; updateCart and refreshCart switch
        // its content between the empty-cart message and the retry exception view.
        mListView.setEmptyView(refreshPageView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_online_shopcar;
    }

    @Override
    protected void setEventListener() {
        memberAddressView.setOnClickListener(onSelectAddress);
        mBottomCb.setOnClickListener(this);
        mClearButton.setOnClickListener(this);
        mListView.setOnRefreshListener(onRefreshListener);
        mListView.getRefreshableView().setOnGroupClickListener(groupClickListener);
    }

    @Override
    protected void loadData() {
        mTopbarView.setViewByData(getResources().getString(R.string.shop_cart), this);
        mTopbarView.setRightLayoutVisible();
        mTopbarView.setTopRightText(getResources().getString(R.string.add_product));

        // The activity is passed as the adapter's listener, so the adapter's updateSelectAll and
        // editCmmdty calls come back to this class.
        mAdapter = new OnLineShopCarAdapter(this, this);
        mListView.getRefreshableView().setGroupIndicator(null); // 去除默认的展开箭头
        mListView.getRefreshableView().setAdapter(mAdapter);
        // The first render uses the cart carried by the launching intent.
        refreshData(getIntent());
    }

    @Override
    public void onClick(View v) {
        // The top bar's left and right layouts report here because loadData passes this activity
        // to the top bar as its click listener.
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            onBack();

        } else if (id == R.id.top_bar_right_layout) { // 添加商品
            searchCommdty();

        } else if (id == R.id.clearBt) { // 去结算
            submitShopCart();

        } else if (id == R.id.bottom_checkbox) { // 全选
            clickAllSelect();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same give-up confirmation as the top bar's back
        // button.
        onBack();
    }

    @Override
    public void updateSelectAll(boolean selectAll, int selItemCount) {
        // With zero selected items the select-all icon is forced off even if the adapter reports
        // all selected, e.g. for an empty cart.
        selectAll = selItemCount == 0 ? false : selectAll;
        selAllImg.setSelected(selectAll);
        updateBottomButton(selItemCount);
    }

    @Override
    public void editCmmdty(List<ShoppingCartEditInfoVo> editSelStateArray) {
        // Sends the edit list with the stored member and address; the screen changes only when the
        // server's edited cart comes back through updateCart. A failure just shows the server
        // message.
        displayLoading("");
        OnLineShopCarController.getInstance().doEditCar1Req(this, mMemberInfo,
                editSelStateArray, addressInfo, new OnLineShopCarController.OnEditShopCarCallBack() {
            @Override
            public void onEditShopCarSuccess(ShoppingCartShowResult shoppingCartShowRespVo) {
                cancelLoading();
                updateCart(shoppingCartShowRespVo);
            }

            @Override
            public void onEditShopCarFail(String errorMessage) {
                cancelLoading();
                showToast(errorMessage);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reloads the cart from it, just as on first start.
        super.onNewIntent(intent);
        refreshData(intent);
    }

    private void refreshData(Intent intent) {

        // Both extras are keyed by simple class names. The member is replaced even when the intent
        // has no cart; in that case the cart field becomes null and nothing is redrawn.
        mMemberInfo = intent.getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        shoppingCartShowRespVo = intent.getParcelableExtra(ShoppingCartShowResult.class.getSimpleName());
        if (shoppingCartShowRespVo == null) {
            return;
        }
        addressInfo = getAddressInfoVo();
        // A cart without shops is re-queried from the server with the loading dialog; otherwise it
        // is rendered directly.
        if (CommUtil.isEmpty(shoppingCartShowRespVo.getShowCartShopInfoList())) {
            refreshCart(false);
        } else {
            updateCart(shoppingCartShowRespVo);
        }
    }


    private AddressInfoVo getAddressInfoVo() {
        // Returns null when there is no cart or the cart has no head.
        if (shoppingCartShowRespVo != null && shoppingCartShowRespVo.getShowCartHead() != null) {
            return shoppingCartShowRespVo.getShowCartHead().getAddressInfoVo();
        }
        return null;
    }


    /**
     * 跳转到编辑收货地址页面
     */
    private void toSelectAddress(int requestCode) {
        // Nothing happens while the cart has no items.
        if (CommUtil.isEmpty(mAdapter.getCommdtyInfos())) {
            return;
        }
        PluginIntent intent = new PluginIntent(this, InputMemberActivity.class.getName());
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
        // The current address is converted to OrderResult.AddressInfo for the input page, and the
        // flag marks the call as an address edit.
        intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), OnLineShopCarUtil.transForm(addressInfo));
        intent.putExtra(ADDRESS_INTENT_EXTRA_NAME, SELECT_EDIT_ADDRESS);

        // A new Product with price source EBUY_PRICE is passed along with the member and address.
        Product product = new Product();
        product.setPriceSource(Product.PRICE_SOURCE.EBUY_PRICE);
        intent.putExtra(Product.class.getSimpleName(), product);
        // The chosen address comes back in onActivityResult under the given request code.
        openActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.silde_in_right,
                R.anim.slide_out_left);
    }

    /**
     * 刷新购物车
     */
    private void refreshCart(final boolean pullRefresh) {
        if (!pullRefresh) {
            // A pull refresh already shows its own indicator, so the dialog only appears for
            // non-pull reloads.
            displayLoading(getResources().getString(R.string.loading));
        }
        OnLineShopCarController.getInstance().doShowCar1Req(this, mMemberInfo, addressInfo, new OnLineShopCarController.OnQueryShopCarCallBack() {
            @Override
            public void onQueryShopCarSuccess(ShoppingCartShowResult shoppingCartShowRespVo) {
                cancelLoading();
                // Both the dialog and the pull indicator are closed on success as well as on
                // failure.
                mListView.onRefreshComplete();
                updateCart(shoppingCartShowRespVo);
            }

            @Override
            public void onQueryShopCarFail(String errorMessage) {
                cancelLoading();
                mListView.onRefreshComplete();
                // A failure only replaces the screen when no cart with shops is shown yet; an
                // already displayed cart stays and the failure is silent.
                if (shoppingCartShowRespVo == null || CommUtil.isEmpty(shoppingCartShowRespVo.getShowCartShopInfoList())) {
                    memberAddressView.setVisibility(View.GONE);
                    refreshPageView.showExceptionView(getString(R.string.pos_online_car1_ex), onRefreshAgainClick);
                    mBottomRl.setVisibility(View.GONE);
                }
            }
        });
    }


    private void updateCart(ShoppingCartShowResult shoppingCartShowRespVo) {
        if (shoppingCartShowRespVo == null) {
            return;
        }
        // The new cart is stored before the address is rederived from its head, so the address the
        // server returns overrides the local one.
        this.shoppingCartShowRespVo = shoppingCartShowRespVo;
        addressInfo = getAddressInfoVo();
        // Cart-level errors are toasted before the list is redrawn.
        checkAllError();

        mAdapter.setMemberInfo(mMemberInfo);
        // Resetting the empty view to the empty-cart message each update replaces an earlier
        // exception view.
        refreshPageView.showEmptyView(getString(R.string.shopcar_empty));

        if (this.shoppingCartShowRespVo.getShowCartHead() != null) {
            AddressInfoVo addressInfoVo = this.shoppingCartShowRespVo.getShowCartHead().getAddressInfoVo();
            // The header shows only when the head has an address whose ship flag equals "Y".
            if (addressInfoVo != null && "Y".equals(addressInfoVo.getIsShipAddress())) {
                memberAddressView.setVisibility(View.VISIBLE);
                memberAddressView.setData(addressInfoVo);
            } else {
                memberAddressView.setVisibility(View.GONE);
            }

            // The total shown is the head's pay amount, formatted as money.
            mTotalPriceTv.setText(StringUtil.getDecimalMoney(shoppingCartShowRespVo.getShowCartHead().getPayAmount(), this));
            mAdapter.setData(shoppingCartShowRespVo);
            if (!CommUtil.isEmpty(shoppingCartShowRespVo.getShowCartShopInfoList())) {
                // Every shop group is expanded after each load, because group clicks are consumed.
                int groupCount = shoppingCartShowRespVo.getShowCartShopInfoList().size();
                for (int i = 0; i < groupCount; i++) {
                    mListView.getRefreshableView().expandGroup(i);// 展开
                }
            }
            mAdapter.notifyDataSetChanged();

            // The bottom bar and the image query apply only when the adapter holds commodities.
            if (CommUtil.isEmpty(mAdapter.getCommdtyInfos())) {
                mBottomRl.setVisibility(View.GONE);
            } else {
                mBottomRl.setVisibility(View.VISIBLE);
                batchQryImage();
            }
        } else {
            // Without a cart head, the bottom bar is hidden and the list and header keep their
            // previous contents.
            mBottomRl.setVisibility(View.GONE);
        }
    }

    private void updateBottomButton(int selItemCount) {
        // E.g. three selected items enable the button and format cart_clear_string with 3; zero
        // items disable it and show the save text.
        if (selItemCount > 0) {
            mClearButton.setEnabled(true);
            String clearStr = String.format(getResources().getString(R.string.cart_clear_string), selItemCount);
            mClearButton.setText(clearStr);
        } else {
            mClearButton.setEnabled(false);
            mClearButton.setText(getResources().getString(R.string.save));
        }
    }


    private void checkAllError() {
        // Only errors whose item number is "0" count; if several match, the last one's message
        // wins, and at most one toast appears.
        String errorMsg = "";
        if (shoppingCartShowRespVo != null && shoppingCartShowRespVo.getShoppingCartShowError() != null) {
            for (ShoppingCartShowError error : shoppingCartShowRespVo.getShoppingCartShowError()) {
                if (error != null && "0".equals(error.getItemNo())) {
                    errorMsg = error.getErrorMessage();
                }
            }
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            showToast(errorMsg);
        }
    }

    /**
     * 提交购物车
     */
    private void submitShopCart() {
        // Settlement uses the stored member and address. On success the settle result and member
        // go to the balance page; on failure the server message is toasted.
        displayLoading("");
        OnLineShopCarController.getInstance().doSubmitShopCarReq(this, mMemberInfo, addressInfo, new OnLineShopCarController.OnSubmitShopCarCallBack() {
            @Override
            public void onSubmitShopCarSuccess(ShowSettleCartResult showSettleCartResponseVo) {
                cancelLoading();
                OnLineBalanceUtil.getInstance().toOnLineBalancePage(OnLineShopCarActivity.this, showSettleCartResponseVo, mMemberInfo);
            }

            @Override
            public void onSubmitShopCarFail(String errorMessage) {
                cancelLoading();
                showToast(errorMessage);
            }
        });
    }

    /**
     * 批量查图片
     */
    private void batchQryImage() {
        // The adapter's commodity list is captured, so the callback writes image URLs into the
        // same objects the adapter draws.
        final List<ShoppingCartShowMainCmmdty> mCommdtys = mAdapter.getCommdtyInfos();
        if (CommUtil.isEmpty(mCommdtys)) {
            return;
        }
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> infos = new ArrayList<>();

        for (ShoppingCartShowMainCmmdty commdty : mCommdtys) {
            BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyInfo = new BatchQryImageUrlParams.CmmdtyMainPicture();
            // Each code is passed through ProductController.getCommodityCode; the supplier code
            // and picture type are fixed values.
            cmmdtyInfo.cmmdtyCode = ProductController.getInstance().getCommodityCode(commdty.getCmmdtyCode());
            cmmdtyInfo.supplierCode = "00000000";
            infos.add(cmmdtyInfo);
        }
        params.cmmdtyInfos = infos;
        params.picType = "1";
        ProductController.getInstance().batchQueryImageUrl(params, this, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> picUrls) {
                // URLs are assigned by index, so the i-th returned URL goes to the i-th commodity
                // in request order.
                for (int i = 0; i < mCommdtys.size(); i++) {
                    mCommdtys.get(i).setProductImage(picUrls.get(i));
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 返回前确认是否放弃购物车
     */
    private void onBack() {
        // A confirm dialog asks whether to give up the cart; only its positive button gets a
        // listener.
        CommonDialog dialog = new CommonDialog(this, getResources()
                .getString(R.string.dialog_tip), getResources().getString(
                R.string.give_up_cart), getResources().getString(
                R.string.cancel), getResources().getString(R.string.sure));
        dialog.show();
        dialog.getPositiveButton().setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // If PosHomeActivity is in the back stack, every other activity is
                            // popped back to it; otherwise only this page finishes.
                            boolean isExist = ShopCartUtil.hasPosHomeActivity(getApplication());
                            if (isExist) {
                                ActivityManager.getInstance().popAllActivityExceptOne(PosHomeActivity.class);
                            } else {
                                finish();
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * 全选
     */
    private void clickAllSelect() {
        List<ShoppingCartShowMainCmmdty> mCommdtys = mAdapter.getCommdtyInfos();
        if (CommUtil.isEmpty(mCommdtys)) {
            return;
        }

        // The target state is the opposite of the icon's current state. An empty edit list sends
        // no request; otherwise the change goes through editCmmdty like an adapter edit.
        boolean selectAll = !selAllImg.isSelected();
        List<ShoppingCartEditInfoVo> editSelStateArray = OnLineShopCarUtil.getEditSelStateParam(mCommdtys, selectAll);
        if (!CommUtil.isEmpty(editSelStateArray)) {
            editCmmdty(editSelStateArray);
        }
    }


    /**
     * 添加新商品
     */
    private void searchCommdty() {
        // Other activities except this type are popped first. The home page is then opened with
        // the member and an OrderResult flagged as an online cart carrying the current cart.
        ActivityManager.getInstance().popAllActivityExceptOne(this.getClass());
        PluginIntent intent = new PluginIntent(this, PosHomeActivity.class.getName());
        intent.putExtra("from", ShopCarActivity.class.getSimpleName());
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);

        OrderResult orderResult = new OrderResult();
        orderResult.isOnLineShopCar = true;
        orderResult.shoppingCartShowResult = shoppingCartShowRespVo;
        intent.putExtra(OrderResult.class.getSimpleName(), orderResult);
        openActivity(intent);
        overridePendingTransition(R.anim.silde_in_right,
                R.anim.slide_out_left);
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter; all requests go through the controller singletons.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled page leaves the cart unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_BUY_YANBAO:
                case SELECT_BUY_SERVER: {
                    // The warranty and service pages return an updated cart that is rendered
                    // directly; a result without a cart is ignored.
                    ShoppingCartShowResult shoppingCartShowRespVo = data.getParcelableExtra(ShoppingCartShowResult.class.getSimpleName());
                    if (shoppingCartShowRespVo == null) {
                        return;
                    }
                    updateCart(shoppingCartShowRespVo);
                    break;
                }

                case SELECT_EDIT_ADDRESS: {
                    // The address comes back under the same key it was sent with. It is converted
                    // back, marked "Y" so the header shows it at once, and then the cart is
                    // re-queried with it.
                    OrderResult.AddressInfo addressVo = data.getParcelableExtra(ADDRESS_INTENT_EXTRA_NAME);
                    if (addressVo == null) {
                        return;
                    }
                    addressInfo = OnLineShopCarUtil.transForm(addressVo);
                    addressInfo.setIsShipAddress("Y");
                    memberAddressView.setData(addressInfo);
                    refreshCart(false);
                    break;
                }

                default:
                    break;
            }
        }
    }

}
