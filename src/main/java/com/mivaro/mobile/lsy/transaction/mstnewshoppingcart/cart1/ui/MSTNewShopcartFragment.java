/*
 * Drives the first cart screen: it asks the presenter for the cart, draws its item groups in an
 * expandable list with a footer for totals, select-all and settle, and lets the user toggle an
 * edit mode in which the footer button deletes instead of settling. Each server call is built here
 * as name/value params, and its answer comes back through the MSTNewShopCartView callbacks below,
 * most of which either redraw from the returned data or reload through initData. Loading takes two
 * steps: the cart query stores cartOneData and sends the address query, and the address callbacks
 * are what call renderCartOne. Changing the address runs through the area list, the picker, a city
 * check and a save, then a reload. When settling fails validation, an apply flow opens an
 * authorize dialog, and the handler polls its state every three seconds until it finishes, times
 * out or is dismissed.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.ShopcartEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.CommonUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.adapter.MSTNewCart1Adapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartGroupList;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTCartOneAddressData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTNewCartOneData;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTValidFailInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTAuthorizeDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTCart1ErrorView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTNewCart1FooterView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTNewEditBlueAPriceDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTNewEditNumberDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.presenter.MSTNewShopCartPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.view.MSTNewShopCartView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTSeletedAreaBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.MSTNewProductInventoryDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.SelectAddressDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui.MSTNewConfirmOrderInfoActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class MSTNewShopcartFragment extends SuningLsyBaseFragment<MSTNewShopCartPresenter, MSTNewShopCartView>
        implements MSTNewShopCartView, View.OnClickListener {

    /**
     * Inflated layout from onCreateView; every view lookup in initView searches it.
     */
    private View rootView;

    private MSTNewCart1Adapter cart1Adapter;
    private MSTNewEditNumberDialog editNumberDialog;
    private MSTNewEditBlueAPriceDialog blueAPriceDialog;
    /**
     * Area tree for the address picker, fetched on the first location tap and reused after that.
     */
    private MSTAreaBean areaBean;
    /**
     * Last address returned by the address query; picker choices and the store's city are compared
     * against it, and it stays null until that query succeeds.
     */
    private MSTCartOneAddressData addressData;
    /**
     * Id of the current authorization request, set in applySuccess and passed by the poll to the
     * state query.
     */
    private String applyId;
    /**
     * Last request sent to applyAuthorize, kept so a timed-out authorization can be applied again
     * with the same data.
     */
    private MSTApplyRequestBean applyRequest;
    /**
     * Created in onCreateView; its view fields stay null until initView runs from
     * onActivityCreated.
     */
    public ViewHolder mViewHolder;
    private MSTAuthorizeDialog authorizeDialog;
    /**
     * Cart data from the last successful cart query, or null after a failed one; the address
     * callbacks render from it.
     */
    private MSTNewCartOneData cartOneData;
    /**
     * Set when a price-change result arrives, so the next onShow does not reload the cart on top
     * of the delayed price submit.
     */
    private boolean returnedFromCartTwo = false;
    /**
     * Filled by the picker before the city check and read by saveAddress2; cleared whenever a
     * fresh address arrives.
     */
    private MSTSeletedAreaBean selectedArea = new MSTSeletedAreaBean();
    // 授权相关变量
    private int pollCount = 0;
    /**
     * True while a state query is out, so the poll does not send a second one; cleared by either
     * query callback or by dismissAuthorizeDialog.
     */
    private boolean queryingAuthorize = false;
    /**
     * State "0" is set right after applying, "1" or "2" end the poll and allow a refresh, and "99"
     * marks a poll timeout; any other value comes from the query response.
     */
    private String authorizeState = "0";
    // 标记云仓配是否开通
    private boolean supportsYunCang = true;

    /**
     * Shown only when the cart response carries a trade-in description; tapping it opens the
     * activity page.
     */
    private ConstraintLayout activityPointLayout;
    private AppCompatTextView activityPointText;
    /**
     * Handler bound to the thread that builds the fragment: what 1 runs one authorization poll
     * tick and what 2 refreshes after a state change. onDestroy and dismissAuthorizeDialog drop
     * all pending messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A finished state stops polling without queuing another tick and resets the
                    // counter for the next apply.
                    if ("1".equals(authorizeState) || "2".equals(authorizeState)) {
                        pollCount = 0;
                    } else {
                        // The counter is compared before it grows, so the timeout fires on the
                        // 201st tick, about 201 × 3 s ≈ 603 s after applying; the dialog then
                        // shows "99" and no further tick is queued.
                        if (pollCount++ == 200) {
                            authorizeState = "99";
                            authorizeDialog.setState(authorizeState, "0");
                            pollCount = 0;
                        } else {
                            // The query is skipped while one is still out, but the tick is queued
                            // again anyway, so polling keeps its three-second pace.
                            if (!queryingAuthorize) {
                                queryAuthorizeState2(applyId);
                            }
                            handler.sendEmptyMessageDelayed(1, 3000);
                        }
                    }
                    break;
                // Posted by querySuccess one second after a state arrives; resetAndRefresh acts
                // only on a finished state.
                case 2: {
                    resetAndRefresh();
                }
                break;
            }
        }
    };

    /**
     * 确认取消授权
     */
    private void confirmCancelAuthorize(final String applyId) {
        // Asks for confirmation first, and only the confirm button does anything. With no network
        // it just closes the dialog and stops polling; otherwise it sends authStatus -1, and both
        // cancel callbacks then close the dialog.
        displayDialog(null, getString(R.string.lsy_transaction_apply_hint_5), getString(R.string.lsy_transaction_cancel), null, getString(R.string.pub_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNetworkAvailable()) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_CANCEL_AUTHORIZE);
                    dismissAuthorizeDialog();
                    return;
                }
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("applyId", applyId));
                params.add(new BasicNameValuePair("authStatus", "-1"));
                presenter.cancelAuthorize(params);
            }
        });
    }

    /**
     * 修改正式价
     */
    private void changeBluePrice(String cartItemCode, String orderPrice, String actualAuthType, String applyId) {
        // Submits the price returned from the authorization result screen with the store and cart
        // codes; changePriceSuccess redraws, and changePriceFailed may reload. Offline, the error
        // view is shown instead.
        if (!isNetworkAvailable()) {
            loadError();
            return;
        }

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartItemCode", cartItemCode));
        params.add(new BasicNameValuePair("orderPrice", orderPrice));
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("actualAuthType", actualAuthType));
        params.add(new BasicNameValuePair("applyId", applyId));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.changePrice(params);
    }

    /**
     * The answer arrives in checkResult, which decides whether saveAddress2 runs.
     */
    private void checkCartReceiveCity(String cityCode) {
        presenter.checkCartReceiveCity(cityCode);
    }

    private void queryAuthorizeState2(String applyId) {
        // Offline, this only shows a toast and leaves queryingAuthorize false, so the next poll
        // tick tries again.
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        queryingAuthorize = true;
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("applyId", applyId));
        presenter.queryAuthorizeState(params);
    }

    /**
     * Sends the area held in selectedArea, so it has to follow a picker selection; in this class
     * only checkResult calls it, after the city check passes. saveAddressSuccess then reloads the
     * cart.
     */
    private void saveAddress2() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        params.add(new BasicNameValuePair("provinceCode", selectedArea.getProvinceCode()));
        params.add(new BasicNameValuePair("cityCode", selectedArea.getCityCode()));
        params.add(new BasicNameValuePair("provinceName", selectedArea.getProvinceName()));
        params.add(new BasicNameValuePair("cityName", selectedArea.getCityName()));
        params.add(new BasicNameValuePair("districtCode", selectedArea.getDistCode()));
        params.add(new BasicNameValuePair("districtName", selectedArea.getDistName()));
        params.add(new BasicNameValuePair("townCode", selectedArea.getTownCode()));
        params.add(new BasicNameValuePair("townName", selectedArea.getTownName()));
        presenter.saveAddress(params);
    }

    /**
     * The network check comes before any settle request is built.
     */
    private void onSettleClick() {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        enterCartTwo();
    }


    private void updateFooterSettle(boolean isEdit) {
        mViewHolder.footerView.updateSettle(isEdit);
    }


    /**
     * Every redraw leaves edit mode: the adapter, the footer and the edit label go back to normal
     * before the new data is shown. The total quantity is posted on the event bus even when the
     * list turns out empty, and noData then posts an empty count.
     */
    private void renderCartOne(MSTNewCartOneData data) {
        cart1Adapter.notifyData(false);
        updateFooterSettle(false);
        mViewHolder.editText.setText(R.string.lsy_transaction_shoppingcart_edit_prompt);
        mViewHolder.editText.setTag(false);
        EventBusProvider.postEvent(new ShopcartEvent(data.getTotalQuantity()));
        String totalPrice = data.getTotalPrice();

        String totalQuantity = data.getTotalQuantity();
        List<MSTCartGroupList> list = data.getCartItemGroupList();
        // With groups present, the empty view is hidden and the list, footer and edit label are
        // shown; otherwise noData replaces them.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            mViewHolder.emptyView.setVisibility(View.GONE);
            mViewHolder.cartListView.setVisibility(View.VISIBLE);
            mViewHolder.footerView.setVisibility(View.VISIBLE);
            mViewHolder.editText.setVisibility(View.VISIBLE);
            cart1Adapter.notifyData(list);
            // Groups are expanded one by one after the adapter has the new list, because the
            // group-click listener set in initView keeps taps from expanding them.
            for (int i = 0; i < cart1Adapter.getGroupCount(); i++) {
                mViewHolder.cartListView.expandGroup(i);
            }
            updateFooterView(totalPrice, totalQuantity);
        } else {
            // 没数据
            noData();
        }

    }


    /**
     * Entry point for every reload. Offline, it shows the retry view with status 3 instead of
     * querying; otherwise queryCartOneInfo answers in queryCartOneInfoSuccess or
     * queryCartOneInfoFailed.
     */
    private void initData() {
        if (!isNetworkAvailable()) {
            loadError();
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.queryCartOneInfo(params);
    }

    /**
     * Needs rootView from onCreateView and runs from onActivityCreated. Without an attached
     * activity, neither the holder views nor the adapter are set up, though the activity banner
     * views are still looked up.
     */
    private void initView() {
        if (getActivity() != null) {
            mViewHolder.locationIcon = rootView.findViewById(R.id.iv_location);
            mViewHolder.locationText = rootView.findViewById(R.id.tv_location);
            mViewHolder.editText = rootView.findViewById(R.id.tv_edit);
            mViewHolder.backIcon = rootView.findViewById(R.id.iv_back);
            mViewHolder.editText.setOnClickListener(this);

            mViewHolder.locationText.setOnClickListener(this);
            mViewHolder.locationIcon.setOnClickListener(this);
            mViewHolder.backIcon.setOnClickListener(this);
            mViewHolder.cartListView = rootView.findViewById(R.id.cart1_list);
            mViewHolder.footerView = rootView.findViewById(R.id.cfv_cart1);
            // In edit mode the footer button deletes: everything after a confirm when all goods
            // are selected, otherwise the adapter's selected codes. Outside edit mode it settles.
            mViewHolder.footerView.setSettelListener(new MSTNewCart1FooterView.SettleListener() {
                @Override
                public void onSelectAll(boolean isSelect) {
                    cart1Adapter.chooseAllOrDisChooseAll(isSelect);
                }

                @Override
                public void onSettle(boolean isAll) {
                    if (isEditMode()) {
                        if (isAll) {
                            displayDialog(null,
                                    getString(R.string.lsy_transaction_shopcart_clear_all),
                                    getString(R.string.app_dialog_cancel),
                                    null,
                                    getString(R.string.app_dialog_confirm),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            presenter.deleteAll();
                                        }
                                    });
                        } else {
                            displayDialog(null,
                                    getString(R.string.lsy_transaction_shoppingcart_delete_hint),
                                    getString(R.string.app_dialog_cancel),
                                    null,
                                    getString(R.string.app_dialog_confirm),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            deleteProducts(cart1Adapter.getDeleteCodeList());
                                        }
                                    });

                        }
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_BILLING);
                        onSettleClick();
                    }
                }
            });
            mViewHolder.emptyView = rootView.findViewById(R.id.empty_cart);
            // Status 3 is the load-error state set by loadError and retries the load; any other
            // status, such as noData's 2, leaves for the home page.
            mViewHolder.emptyView.setOnLoadRetryListener(new MSTCart1ErrorView.OnLoadRetryListener() {
                @Override
                public void onLoadRetry(int status) {
                    if (status == 3) {
                        initData();
                    } else {
                        new SuningIntent(getActivity()).toPosHome(getActivity());
                    }
                }
            });
            cart1Adapter = new MSTNewCart1Adapter(this, getActivity());
            mViewHolder.cartListView.setAdapter(cart1Adapter);
            // Returning true consumes group clicks, so groups stay expanded as renderCartOne left
            // them.
            mViewHolder.cartListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });
        }
        // These lookups sit outside the activity check, so the banner views are found even when
        // the rest is skipped.
        activityPointLayout = rootView.findViewById(R.id.cup_activity_point);
        activityPointText = rootView.findViewById(R.id.product_activity_point);
    }

    /**
     * 地址点击
     */
    private void showAddressDialog() {
        // Does nothing until area data with at least one province is loaded.
        if (areaBean == null || GeneralUtils.isNullOrZeroSize(areaBean.getProvList())) {
            return;
        }
        SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();
        builder.setAreaList(areaBean);
        builder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {

            @Override
            public void onDistrictSelected(String provinceCode, String provinceName, String cityCode, String cityName,
                                           String districtCode, String districtName, String townCode, String townName) {
                // 修改成功后，重新请求接口页面重新绘制

                if (GeneralUtils.isNotNullOrZeroLenght(MSTCommonUtil.getCartCode())) {
                    // If the current address is full and matches the pick in province, city,
                    // district and town codes, nothing is sent; otherwise the pick goes on to the
                    // city check.
                    if (addressData != null && addressData.isFull()) {
                        if (addressData.getProvinceCode().equals(provinceCode)
                                && addressData.getCityCode().equals(cityCode)
                                && addressData.getDistrictCode().equals(districtCode)
                                && addressData.getTownCode().equals(townCode)
                        ) {
                            return;
                        }
                    }
                    List<NameValuePair> params = new ArrayList<>();
                    params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
                    params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));

                    params.add(new BasicNameValuePair("provinceCode", provinceCode));
                    params.add(new BasicNameValuePair("cityCode", cityCode));
                    params.add(new BasicNameValuePair("provinceName", provinceName));
                    params.add(new BasicNameValuePair("cityName", cityName));
                    params.add(new BasicNameValuePair("districtCode", districtCode));
                    params.add(new BasicNameValuePair("districtName", districtName));
                    params.add(new BasicNameValuePair("townCode", townCode));
                    params.add(new BasicNameValuePair("townName", townName));
                    // The choice is stored in selectedArea because the save happens later, in
                    // checkResult, after the city check.
                    selectedArea.setProvinceCode(provinceCode);
                    selectedArea.setProvinceName(provinceName);
                    selectedArea.setCityCode(cityCode);
                    selectedArea.setCityName(cityName);
                    selectedArea.setDistCode(districtCode);
                    selectedArea.setDistName(districtName);
                    selectedArea.setTownCode(townCode);
                    selectedArea.setTownName(townName);

                    // Only the city code is checked; its result decides in checkResult whether the
                    // address is saved.
                    checkCartReceiveCity(cityCode);
                } else {
                    ToastUtil.showMessage("需要添加商品后才能更改地址哦～");
                }
            }
        });

        // With cloud goods in the cart after a failed city check, the picker is preset to the
        // store's province and city and shows its hint.
        if (cart1Adapter.hasCloudGoods() && !supportsYunCang) {
            StoreInfo currentStoreInfo = MSTCommonUtil.getCurrentStoreInfo();

            if (currentStoreInfo != null) {
                builder.setProviceAndCity(currentStoreInfo.getProvCode(), currentStoreInfo.getCityCode());
            }
            builder.setHintVisiable(true);
        }

        builder.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Also ends polling by dropping every pending handler message, including a queued refresh, and
     * clears the in-flight flag so a later apply can query again.
     */
    private void dismissAuthorizeDialog() {
        if (authorizeDialog != null) {
            authorizeDialog.dismissAllowingStateLoss();
        }
        handler.removeCallbacksAndMessages(null);
        queryingAuthorize = false;
    }

    /**
     * Only a finished state ("1" or "2") closes the dialog and reloads; in any other state nothing
     * happens.
     */
    private void resetAndRefresh() {
        if ("1".equals(authorizeState)
                || "2".equals(authorizeState)) {
            dismissAuthorizeDialog();
            initData();
        }
    }

    /**
     * Edit mode lives in the edit label's tag; a missing or non-Boolean tag counts as not editing.
     */
    private boolean isEditMode() {
        Object tag = mViewHolder.editText.getTag();
        if (tag == null || !(tag instanceof Boolean)) {
            return false;
        }

        return (Boolean) tag;
    }

    /**
     * 跳转活动页
     */
    private void openActivityPage(String activityId, View view) {
        // Builds the H5 activity address from the base URL, the activity id and the logged-in
        // store code, then passes it to the page router with caching off and the title hidden.
        StringBuilder builder = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5);
        builder.append("lsyboss-h5/#/renew-activity?")
                .append("activityId=")
                .append(activityId)
                .append("&storeCode=")
                .append(BaseLoginManager.getStoreCode());
        Bundle bundle = new Bundle();
        bundle.putString("background", builder.toString());
        bundle.putBoolean("notUseCache", true);
        bundle.putBoolean("isShowTitle", false);
        bundle.putBoolean("IS_SHOW_STATUS", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1001", bundle);
    }

    /**
     * Its callbacks are what draw the cart list, from cartOneData.
     */
    private void queryCartOneAddress2() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.queryCartOneAddress(params);
    }


    /**
     * Flips the tag and the label, then pushes the new mode to the adapter and the footer so all
     * three stay in step.
     */
    private void onHeaderEditClick() {
        boolean isEditNow = !isEditMode();
        if (isEditNow) {
            mViewHolder.editText.setText(R.string.lsy_transaction_shoppingcart_finish_edit_prompt);
            mViewHolder.editText.setTag(true);
        } else {
            mViewHolder.editText.setText(R.string.lsy_transaction_shoppingcart_edit_prompt);
            mViewHolder.editText.setTag(false);
        }
        cart1Adapter.notifyData(isEditNow);
        updateFooterSettle(isEditNow);

    }

    @Override
    public void applyFailed(BaseRespBean result) {
        PSCNetBackUtils.showFailedMessage(result);
    }

    /**
     * Starts a new authorization round: it resets the state to "0", shows the dialog and queues
     * the first poll tick three seconds out.
     */
    @Override
    public void applySuccess(String applyId) {
        this.applyId = applyId;
        authorizeState = "0";// 申请成功时重置状态
        MSTAuthorizeDialog.Builder builder = new MSTAuthorizeDialog.Builder();
        builder.setApplyId(applyId);
        builder.setAuthType("0");// 确认框创建时置0
        // Cancel applies again after a timeout and otherwise asks to cancel the request; close
        // asks to cancel only in state "0", just dismisses after a timeout, and otherwise
        // refreshes if the state is finished.
        builder.setOnCancelListener(new MSTAuthorizeDialog.OnCancelListener() {
            @Override
            public void cancel(String applyId) {
                if ("99".equals(authorizeState)) {// 异常轮循结束后点击确认调用重新授权接口
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_CLOSE_AUTHORIZE_RESTART);
                    authorizeDialog.dismiss();
                    // Applies again with the stored applyRequest; a new applySuccess then opens a
                    // fresh dialog and poll.
                    presenter.applyAuthorize(applyRequest);
                } else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_CANCEL_AUTHORIZE);
                    confirmCancelAuthorize(applyId);
                }
            }

            @Override
            public void close(String applyId) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_CLOSE_AUTHORIZE_DIALOG);
                if ("0".equals(authorizeState)) {// 确认框创建成功点击关闭需要调用取消授权接口
                    confirmCancelAuthorize(applyId);
                } else if ("99".equals(authorizeState)) {// 异常轮循结束后点击关闭直接关闭弹窗
                    dismissAuthorizeDialog();
                } else {
                    resetAndRefresh();
                }
            }
        });
        builder.show(getActivity().getSupportFragmentManager());
        // The first tick runs three seconds after this, and each tick reads authorizeDialog, which
        // is assigned on the next line.
        handler.sendEmptyMessageDelayed(1, 3000);
        authorizeDialog = builder.getDialog();
    }

    /**
     * Whether or not the cancel went through, the dialog closes and polling stops, as it does in
     * cancelSuccess.
     */
    @Override
    public void cancelFailed() {
        dismissAuthorizeDialog();
    }

    @Override
    public void cancelSuccess() {
        dismissAuthorizeDialog();
    }

    /**
     * Offline, this shows the error view; otherwise it sends the new quantity, and
     * changeNumSuccess closes the number dialog and redraws.
     */
    public void changeNum(String cartItemCode, String quantity) {
        if (!isNetworkAvailable()) {
            loadError();
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartItemCode", cartItemCode));
        params.add(new BasicNameValuePair("quantity", quantity));
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.changeNum(params);
    }

    @Override
    public void changeNumFailed(BaseRespBean response) {
        // The dismissal allows state loss, so the dialog can close even after the activity has
        // saved its state; the error message is shown either way.
        if (editNumberDialog != null && editNumberDialog.getDialog() != null
                && editNumberDialog.getDialog().isShowing()) {
            editNumberDialog.dismissAllowingStateLoss();
        }
        PSCNetBackUtils.showFailedMessage(response);
    }

    @Override
    public void changeNumSuccess(MSTNewCartOneData data) {
        if (editNumberDialog != null && editNumberDialog.getDialog() != null
                && editNumberDialog.getDialog().isShowing()) {
            editNumberDialog.dismiss();
        }
        renderCartOne(data);
    }

    @Override
    public void changePriceFailed(BaseRespBean result) {
        PSCNetBackUtils.showFailedMessage(result);
        // This one error code reloads the cart after the message; any other failure leaves the
        // list as drawn.
        if ("DAS_POSF_CART_CODE_0031".equals(result.getCode())) {
            initData();
        }
    }

    @Override
    public void changePriceSuccess(MSTNewCartOneData response) {
        renderCartOne(response);
    }

    @Override
    public void checkResult(String failInfo, String message) {
        // "1" passes: cloud delivery stays supported and the picked address is saved. Any other
        // value blocks the save and marks cloud delivery unsupported, which makes the next picker
        // preset to the store's city.
        if ("1".equals(failInfo)) {
            supportsYunCang = true;
            saveAddress2();
        } else {
            supportsYunCang = false;
            ToastUtil.showMessage("部分云仓商品仅支持当前城市配送，请重新选择地址");
        }
        if (cart1Adapter != null) {
            cart1Adapter.setYunCang(supportsYunCang);
        }
    }

    /**
     * deleteInvalidSuccess reloads the cart afterwards.
     */
    public void clearInvalid() {
        presenter.deleteInvalid();

    }

    @Override
    public void deleteAllFailed(BaseRespBean response) {
        PSCNetBackUtils.showFailedMessage(response);

    }

    @Override
    public void deleteAllSuccess() {
        // Each delete success callback here reloads the whole cart rather than removing rows
        // locally.
        initData();
    }

    @Override
    public void deleteEditGoodsFailed(BaseRespBean response) {
        PSCNetBackUtils.showFailedMessage(response);
    }

    @Override
    public void deleteEditGoodsSuccess() {
        initData();

    }

    @Override
    public void deleteGoodsFailed(BaseRespBean response) {
        PSCNetBackUtils.showFailedMessage(response);
    }

    @Override
    public void deleteGoodsSuccess() {
        initData();
    }

    @Override
    public void deleteInvalidFailed(BaseRespBean response) {
        PSCNetBackUtils.showFailedMessage(response);
    }

    @Override
    public void deleteInvalidSuccess() {
        initData();
    }

    /**
     * Removes one item by its code; deleteGoodsSuccess reloads.
     */
    public void deleteProduct(String cartItemCode) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartItemCode", cartItemCode));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.deleteGoods(params);
    }

    /**
     * cartItemCodes is sent as a single string, in the form the adapter's getDeleteCodeList
     * returns.
     */
    public void deleteProducts(String cartItemCodes) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cartItemCodes", cartItemCodes));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.deleteEditGoods(params);
    }

    /**
     * validDeficitFlag is always "1"; the presenter answers through enterCartTwoSuccess, through
     * enterCartTwoFailed with details, or through enterCartTwoFailedNoList.
     */
    public void enterCartTwo() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("validDeficitFlag", "1"));
        params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.toCartTwo(params);
    }

    /**
     * Shows the validation failures in a dialog. Its apply button stores the request and asks for
     * authorization, and its close and back buttons both dismiss it and reload the cart.
     */
    @Override
    public void enterCartTwoFailed(MSTValidFailInfo response) {
        MSTNewProductInventoryDialog inventoryDialog = new MSTNewProductInventoryDialog(getActivity());
        inventoryDialog.setData(response);
        inventoryDialog.show();
        inventoryDialog.setCloseListener(new MSTNewProductInventoryDialog.GoBackListener() {
            @Override
            public void apply(MSTApplyRequestBean applyRequestBean) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_APPLY_AUTHORIZE);
                applyRequest = applyRequestBean;
                presenter.applyAuthorize(applyRequestBean);
                inventoryDialog.dismiss();
            }

            @Override
            public void close() {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_CLOSE_AUTHORIZE);
                inventoryDialog.dismiss();
                initData();
            }

            @Override
            public void goBackToShopCart() {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART1_CLICK_CLOSE_AUTHORIZE);
                inventoryDialog.dismiss();
                initData();
            }
        });
    }

    @Override
    public void enterCartTwoFailedNoList(BaseRespBean result) {
        PSCNetBackUtils.showFailedMessage(result);

    }

    @Override
    public void enterCartTwoSuccess() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), MSTNewConfirmOrderInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Even without an address, the cart is still drawn from the stored data if there is any.
     */
    @Override
    public void getAddressFailed(BaseRespBean result) {
        if (cartOneData != null) {
            renderCartOne(cartOneData);
        }
    }

    @Override
    public void getAddressSuccess(MSTCartOneAddressData responseResult) {
        addressData = responseResult;
        // A fresh address drops any pending picker choice.
        selectedArea.clear();
        // District and town names are joined and cut to five characters plus an ellipsis: a
        // 3-character district and a 4-character town give 7 characters, shown as the first 5
        // followed by "...".
        String address = addressData.getDistrictName() + addressData.getTownName();
        if (address.length() > 5) {
            address = address.substring(0, 5) + "...";
        }
        mViewHolder.locationIcon.setVisibility(View.VISIBLE);
        mViewHolder.locationText.setText(address);

        if (cartOneData != null) {
            renderCartOne(cartOneData);
        }

    }

    /**
     * True only when both the cart address and the store info are present and their province and
     * city codes match; district and town are not compared.
     */
    public boolean isCartOneAddressEqualsStoreAddress() {
        StoreInfo currentStoreInfo = MSTCommonUtil.getCurrentStoreInfo();
        if (addressData != null && currentStoreInfo != null) {
            String cartProvinceCode = addressData.getProvinceCode();
            String cartCityCode = addressData.getCityCode();
            String storeProvinceCode = currentStoreInfo.getProvCode();
            String storeCityCode = currentStoreInfo.getCityCode();
            if (cartProvinceCode.equals(storeProvinceCode)
                    && cartCityCode.equals(storeCityCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Status 3 makes the retry button reload; the event bus receives an empty count.
     */
    @Override
    public void loadError() {
        EventBusProvider.postEvent(new ShopcartEvent(""));
        mViewHolder.emptyView.setVisibility(View.VISIBLE);
        mViewHolder.emptyView.setStatus(3);
        mViewHolder.cartListView.setVisibility(View.GONE);
        mViewHolder.footerView.setVisibility(View.GONE);
        mViewHolder.editText.setVisibility(View.GONE);
    }

    /**
     * Matches loadError except for status 2, whose retry goes to the home page instead.
     */
    @Override
    public void noData() {
        EventBusProvider.postEvent(new ShopcartEvent(""));
        mViewHolder.emptyView.setVisibility(View.VISIBLE);
        mViewHolder.emptyView.setStatus(2);
        mViewHolder.cartListView.setVisibility(View.GONE);
        mViewHolder.footerView.setVisibility(View.GONE);
        mViewHolder.editText.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Request 1 with result 4 carries an authorized price to submit, 5 with 6 closes the price
     * dialog, and 7 with 8 reloads; other pairs are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1
                && resultCode == 4) {// 授权后返回修改正式价
            // Keeps the coming onShow from reloading over the price submit.
            returnedFromCartTwo = true;
            if (mViewHolder.cartListView != null) {
                // The submit is delayed 50 ms and is queued only if the list view exists.
                mViewHolder.cartListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 提交授权修改的正式价
                        changeBluePrice(
                                intent.getStringExtra("code"),
                                intent.getStringExtra("price"),
                                intent.getStringExtra("authType"),
                                intent.getStringExtra("applyId"));
                    }
                }, 50);
            }
        } else if (requestCode == 5
                && resultCode == 6) {// 关闭修改正式价弹窗
            if (blueAPriceDialog != null && blueAPriceDialog.getDialog() != null
                    && blueAPriceDialog.getDialog().isShowing()) {
                blueAPriceDialog.dismiss();
            }
        } else if (requestCode == 7 && resultCode == 8) {
            initData();
        }
    }

    /**
     * The first location tap fetches area data, and saveAreaData then opens the picker; later taps
     * open it directly.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_edit) {
            onHeaderEditClick();
        } else if (v.getId() == R.id.iv_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.tv_location || v.getId() == R.id.iv_location) {
            if (areaBean != null) {
                showAddressDialog();
            } else {
                presenter.getAreaInfo(MSTCommonUtil.getStoreID());
            }
        }
    }

    /**
     * Only inflates the layout and creates the holder; views are wired later in initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lsy_transaction_mst_fragment_cart1_list, container, false);
        mViewHolder = new ViewHolder();
        return getStatusBarView(rootView, R.color.white);
    }

    /**
     * 创建Presenter
     */
    @Override
    public MSTNewShopCartPresenter createPresenter() {
        return new MSTNewShopCartPresenter(this);
    }

    /**
     * Drops pending poll and refresh messages so none of them run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * On each onShow the cart reloads after 50 ms, except for the one showing right after a
     * price-change result, which only clears the flag.
     */
    @Override
    public void onShow() {
        super.onShow();
        if (returnedFromCartTwo) {
            returnedFromCartTwo = false;
            return;
        }
        if (mViewHolder.cartListView != null) {
            mViewHolder.cartListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 50);
        }
    }

    @Override
    public void queryAreaDataFailed(BaseRespBean response) {
        PSCNetBackUtils.showFailedMessage(response);
    }

    /**
     * A failed cart query shows the empty state and still asks for the address so the location
     * label can update; with cartOneData null, the address callbacks draw nothing.
     */
    @Override
    public void queryCartOneInfoFailed() {
        cartOneData = null;
        noData();
        queryCartOneAddress2();
    }

    @Override
    public void queryCartOneInfoSuccess(MSTNewCartOneData result) {
        // The cart code is saved first, so every later request here carries it.
        MSTCommonUtil.saveCartCode(result.getCartCode());


        if (result != null && !TextUtils.isEmpty(result.getTradeInRegistrationDesc())) {
            activityPointLayout.setVisibility(View.VISIBLE);
            activityPointText.setText(result.getTradeInRegistrationDesc());
            String activityId = "";
            // Only the inner item loop is broken, so each group that has an activity id overwrites
            // the previous one: the id used is the first one found in the last such group, or
            // stays empty when none is found.
            if (result.getCartItemGroupList() != null) {
            for (MSTCartGroupList mstCartGroupList : result.getCartItemGroupList()) {
                if (mstCartGroupList == null) {
                    continue;
                }
                for (MSTCartItemBean mstCartItemBean : mstCartGroupList.getCartItemList()) {
                    if (mstCartItemBean == null || TextUtils.isEmpty(mstCartItemBean.getActivityId())) {
                        continue;
                    }
                    activityId = mstCartItemBean.getActivityId();
                    break;
                }
            }
            }
            String finalActivityId = activityId;
            // The id is copied to a final local because the lambda needs an effectively final
            // value.
            activityPointLayout.setOnClickListener(view -> {
                openActivityPage(finalActivityId, view);
            });
        } else {
            activityPointLayout.setVisibility(View.GONE);
        }
        // The address query is sent before cartOneData is set; the list is drawn in the address
        // callback.
        queryCartOneAddress2();
        cartOneData = result;
    }

    /**
     * A failed query only clears the flag, and the next poll tick tries again.
     */
    @Override
    public void queryFailed() {
        queryingAuthorize = false;
    }

    /**
     * Shows the new state in the dialog and, one second later, lets resetAndRefresh close and
     * reload if the state is finished; the next poll tick stops polling for a finished state.
     */
    @Override
    public void querySuccess(String state) {
        queryingAuthorize = false;
        authorizeState = state;
        authorizeDialog.setState(authorizeState, "0");
        handler.sendEmptyMessageDelayed(2, 1000);
    }

    @Override
    public void saveAddressFailed(BaseRespBean result) {
        PSCNetBackUtils.showFailedMessage(result);
    }

    @Override
    public void saveAddressSuccess() {
        initData();
    }

    /**
     * Caches the area tree and opens the picker straight away.
     */
    @Override
    public void saveAreaData(MSTAreaResp response) {
        areaBean = response.getData();
        showAddressDialog();
    }

    /**
     * Kept so onActivityResult can close the price dialog on result 6.
     */
    public void setBlueADialog(MSTNewEditBlueAPriceDialog blueADialog) {
        this.blueAPriceDialog = blueADialog;
    }

    /**
     * Kept so the quantity callbacks can close the dialog after a change.
     */
    public void setEditNumDialog(MSTNewEditNumberDialog editNumDialog) {
        this.editNumberDialog = editNumDialog;

    }

    public void showStoreTipDialog(Context context) {
        CommonUtil.showStoreTipDialog(context);
    }

    /**
     * Footer update from a selection count, paired with the adapter's total goods count.
     */
    public void updateFooterView(int count) {
        mViewHolder.footerView.updateSettle(count, cart1Adapter.getGoodsCount());
    }

    /**
     * Footer update from the server's totals, as renderCartOne uses it.
     */
    public void updateFooterView(String totalPrice, String totalQuantity) {
        mViewHolder.footerView.updateSettle(totalPrice, totalQuantity);
    }


    /**
     * Holds the views found in initView; its fields stay null before that, or when no activity was
     * attached.
     */
    public class ViewHolder {
        ImageView locationIcon;
        TextView locationText;
        TextView editText;
        ImageView backIcon;
        ExpandableListView cartListView;
        private MSTCart1ErrorView emptyView;
        MSTNewCart1FooterView footerView;
    }

    /**
     * Fixed page label for statistics.
     */
    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos00015_pgcate:10009_pgtitle:\u8d2d\u7269\u8f661_lsyshopid_roleid";
    }
}
