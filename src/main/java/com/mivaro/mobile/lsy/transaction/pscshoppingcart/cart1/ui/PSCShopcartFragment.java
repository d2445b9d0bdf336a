/*
 * Shows the cart as an expandable list grouped by supplier, with a footer that switches between
 * settle and delete modes and an error view for empty, failed or offline states. onShow checks the
 * network and login, then getShopCartList asks the presenter for data when a store is selected.
 * The presenter answers through the PSCIRequestShopCartView callbacks (showShopCartData,
 * loadError, settleSuccess and others), which replace shopCartData and redraw through
 * refreshCartView. Check, delete and quantity actions from the adapter and footer first change
 * shopCartData locally, redraw, then send comma-joined item numbers to the presenter. Edit mode
 * lives only in the edit button's tag; mViewHolder is built in onCreateView, its editButton in
 * onCreateHeader and the remaining views in initView.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.goldshopkeeper.common.event.MainAccountMobileEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.SuningIntent;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryCouponsResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.adapter.PSCCart1Adapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCCartSupplierList;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCItems;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCQuickClearListData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCShopCartData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1FooterView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCPrototypeProductDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCQuickClearDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCXListView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.event.ShopcartEvent;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.presenter.PSCShopCartPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.view.CloudCouponDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.view.PSCIRequestShopCartView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.PSCProductInventoryDialog;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.user.LoginListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the adapter's listener and the list's scroll, refresh and
 * group-click listener, so nearly all cart traffic passes through this one object.
 */
public class PSCShopcartFragment extends SuningLsyBaseFragment<PSCShopCartPresenter, PSCIRequestShopCartView> implements PSCXListView.OnXScrollListener, PSCXListView.IXListViewListener
        , ExpandableListView.OnGroupClickListener, PSCCart1Adapter.OnAdapterListener, PSCIRequestShopCartView, View.OnClickListener {
    /**
     * Current cart model, replaced wholesale by showShopCartData and showEmptyShopCartData and
     * changed in place by checkAll, delete, deleteProduct and removeInvalidSupplier before the
     * server has answered.
     */
    private PSCShopCartData shopCartData;
    /**
     * Created in initView, so it is null until onActivityCreated has run.
     */
    private PSCCart1Adapter cartAdapter;
    /**
     * Holds the views that are filled from two places: editButton from onCreateHeader and the rest
     * from initView.
     */
    public ViewHolder mViewHolder;
    private ImageView upToTopView;
    /**
     * Created on first use and then reused; whether it is showing tells showShopCartData and
     * showEmptyShopCartData that the incoming data follows a quick-clear deletion.
     */
    private PSCQuickClearDialog quickClearDialog;
    private boolean standalone = true;//true unless hosted by PSCShopcartActivity
    /**
     * Flag last passed to settleWithType ("1" prototype, "0" normal), carried to the confirm-order
     * screen in settleSuccess.
     */
    private String prototypeFlag;
    private View rootView;

    /**
     * Chooses error-view status 1 with the list shown when there is at least one supplier group,
     * otherwise status 2 with the list hidden; a null cart leaves the view untouched.
     */
    private void updateErrorState(PSCShopCartData cartData) {
        if (cartData == null) {
            return;
        }
        if (null != cartData.getItems() && !cartData.getItems().isEmpty()) {
            mViewHolder.errorView.setStatus(1);
            mViewHolder.listView.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.errorView.setStatus(2);
            mViewHolder.listView.setVisibility(View.GONE);
        }
        // The retry button is made visible in both branches, because getShopCartList and
        // onSuningEvent may have hidden it earlier.
        mViewHolder.errorView.showView(mViewHolder.errorView.retryButton);
    }

    /**
     * Non-empty cart: the edit button shows and the footer takes status 2 (delete totals) in edit
     * mode or status 1 (settle totals) otherwise. Empty cart: the edit button hides and the footer
     * takes status 3.
     */
    private void updateFooter(PSCShopCartData cartData, boolean isEditMode) {
        if (cartData == null) {
            return;
        }

        if (null != cartData.getItems() && !cartData.getItems().isEmpty()) {
            mViewHolder.editButton.setVisibility(View.VISIBLE);
            if (isEditMode) {
                mViewHolder.footerView.setStatus(2);
                mViewHolder.footerView.updateDelete(cartData);
            } else {
                mViewHolder.footerView.setStatus(1);
                mViewHolder.footerView.updateSettle(cartData);
            }
        } else {
            mViewHolder.editButton.setVisibility(View.GONE);
            mViewHolder.footerView.setStatus(3);
        }
    }

    /**
     * Central redraw used after every data change. isSingleSelect true hands the cart object
     * itself to the adapter (needed when the data object is new); false only re-renders the
     * adapter's current data in the given mode. A null cart only hides the edit button.
     */
    private void refreshCartView(PSCShopCartData cartData, boolean isSingleSelect, boolean isEditMode) {
        if (cartData == null) {
            mViewHolder.editButton.setVisibility(View.GONE);
            return;
        }
        updateFooter(cartData, isEditMode);
        updateErrorState(cartData);
        if (isSingleSelect) {
            cartAdapter.notifyData(cartData, isEditMode);
        } else {
            cartAdapter.notifyData(isEditMode);
        }
    }

    /**
     * Sends no request without a current store: it shows status 2 with the under-review text and
     * hides retry instead. With a store, the presenter's answer arrives later in showShopCartData
     * or loadError.
     */
    private void getShopCartList() {
        StoreInfo currentAddr = AddressUtil.getCurrentStoreInfo();
        if (currentAddr == null) {
            mViewHolder.editButton.setVisibility(View.GONE);
            mViewHolder.errorView.setStatus(2);
            mViewHolder.errorView.setErrorContent(getActivity().getString(R.string.lsy_transaction_psc_act_cart1_no_product_IS_UNDER_REVIEW));
            mViewHolder.errorView.hideView(mViewHolder.errorView.retryButton);
        } else {
            presenter.getShopCartList();
        }
    }

    /**
     * Must run after onCreateView, since it looks everything up in rootView and writes into
     * mViewHolder; onActivityCreated calls it.
     */
    private void initView() {
        mViewHolder.listView = (PSCXListView) rootView.findViewById(R.id.cart1_list);
        // Only pull-to-refresh is used; onLoadMore is left empty.
        mViewHolder.listView.setPullLoadEnable(false);
        mViewHolder.listView.setXListViewListener(this, 1);
        mViewHolder.listView.setOnScrollListener(this);
        mViewHolder.listView.setOnGroupClickListener(this);
        // Appends an empty TextView, 100px high by dimension, as blank space after the last row.
        TextView footer = new TextView(getActivity());
        footer.setHeight(getResources().getDimensionPixelSize(R.dimen.public_space_100px));
        mViewHolder.listView.addFooterView(footer);
        upToTopView = (ImageView) rootView.findViewById(R.id.up_to_top);
        mViewHolder.footerView = (PSCCart1FooterView) rootView.findViewById(R.id.cfv_cart1);
        // Starts in status 3, the same state an empty cart uses, until the first data arrives.
        mViewHolder.footerView.setStatus(3);
        mViewHolder.footerView.setSettelListener(new PSCCart1FooterView.SettleListener() {

            @Override
            public void onCheckAll(boolean isCheck) {
                checkAll(isCheck);
            }

            @Override
            public void onSettle() {
                // Settling needs the "SETTLEMENT" permission; without it only the no-permission
                // message appears and no request is sent.
                if (PSCPermissionUtils.hasPermission("SETTLEMENT")) {
                    settleCart();
                } else {
                    PSCPermissionUtils.showNoPermissionMsg();
                }

            }

        });
        // Footer callbacks for edit mode, where the footer shows delete controls instead of settle
        // controls.
        mViewHolder.footerView.setDeleteListener(new PSCCart1FooterView.DeleteListener() {

            @Override
            public void onDelete() {
                showDeleteConfirmDialog();
            }

            @Override
            public void onCheckAll(boolean isCheck) {
                checkAllProducts(isCheck);
            }

            @Override
            public void quickClear() {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_QUICK_CLEAR_CODE);
                // Only requests the quick-clear list; the dialog opens when showQuickClearData
                // receives it.
                presenter.getQuickCleartList();
            }

        });
        // The fragment passes itself, so the adapter's row actions come back to deleteProduct,
        // selectProduect, selectShops, modifyCartShopNum, queryCoupons, deleteInvalid and
        // checkUpdateView.
        cartAdapter = new PSCCart1Adapter(PSCShopcartFragment.this, getActivity());
        mViewHolder.listView.setAdapter(cartAdapter);
        mViewHolder.errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.cev_cart1);
        mViewHolder.errorView.retryButton.setTextColor(getActivity().getResources().getColor(R.color.pub_color_ff8a00));
        mViewHolder.errorView.retryButton.setBackgroundResource(R.drawable.lsy_transaction_bg_btn_radius_4px_shape_ff8a00);
        // Retry meaning depends on the status last set: 2 (empty or no store) goes to the home
        // page, 3 (loadError) reloads, and 4 (offline in onShow) rechecks the network and then
        // login before loading.
        mViewHolder.errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int status) {
                if (status == 2) {
                    new SuningIntent(getActivity()).toPSCHome(getActivity());
                } else if (3 == status) {
                    getShopCartList();
                } else if (4 == status) {
                    if (isNetworkAvailable()) {
                        if (!isLogin()) {
                            gotoLogin();
                        } else {
                            getShopCartList();
                        }
                    } else {
                        displayToast(getString(R.string.lsy_transaction_eva_net_error));
                    }
                }
            }
        });
        // The list stays hidden until data arrives; updateErrorState shows it once the cart has
        // items.
        mViewHolder.listView.setVisibility(View.GONE);
        mViewHolder.errorView.setStatus(1);
        mViewHolder.loadingView = rootView.findViewById(R.id.fl_cart1_loading);

        upToTopView.setOnClickListener(this);
    }

    /**
     * The delete footer's check-all follows the same path as the settle footer's, including the
     * select request and the statistics event.
     */
    private void checkAllProducts(boolean checked) {
        checkAll(checked);
    }

    /**
     * Flips the mode stored in the edit button's tag, which isEditMode reads everywhere else, and
     * redraws with isSingleSelect false so the adapter re-renders its current rows in the new mode
     * without a reload.
     */
    private void onHeaderEditClick() {
        boolean isEdit = !isEditMode();
        if (isEdit) {
            mViewHolder.editButton.setText(R.string.lsy_transaction_shoppingcart_finish_edit_prompt);
            mViewHolder.editButton.setTag(true);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_EDIT_CODE);
        } else {
            mViewHolder.editButton.setText(R.string.lsy_transaction_shoppingcart_edit_prompt);
            mViewHolder.editButton.setTag(false);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_FINISH_EDIT_CODE);
        }
        refreshCartView(shopCartData, false, isEdit);
    }

    /**
     * Handles the first supplier group with an empty code: the group is dropped from the model,
     * the view is redrawn, and then its items are sent for deletion.
     */
    private void removeInvalidSupplier() {
        if (null != shopCartData) {
            List<PSCCartSupplierList> suppliers = shopCartData.getItems();
            if (!GeneralUtils.isNotNullOrZeroSize(suppliers)) {
                return;
            }
            // the supplier with an empty code groups the invalid products
            for (PSCCartSupplierList supplier : suppliers) {
                if ("".equals(supplier.getSupplierCode())) {
                    suppliers.remove(supplier);
                    cartAdapter.notifyData(shopCartData);
                    refreshCartView(shopCartData, false, isEditMode());
                    deleteItems(supplier.getItemList());
                    // Stopping right after removing from the list being iterated avoids a
                    // ConcurrentModificationException on the next loop step, and limits the work
                    // to one such group.
                    break;
                }
            }
        }
    }

    /**
     * Opens a non-cancellable confirm dialog whose right button runs delete() and whose left
     * button does nothing; with no cart, or when getSuningActivity returns null, nothing is shown.
     */
    private void showDeleteConfirmDialog() {
        if (shopCartData == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_DELETE_CODE);
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete();
            }
        };

        View.OnClickListener negativeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };

        CustomDialog.Builder builder = new CustomDialog.Builder().setMessage(getStringSafe(R.string.lsy_transaction_psc_cart1_clear))
                .setLeftButton(getStringSafe(R.string.lsy_transaction_cancel), negativeListener)
                .setRightButton(getStringSafe(R.string.lsy_transaction_btn_ok), positiveListener);
        builder.setCancelable(false);
        SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.showDialog(builder.create());
        }
    }

    /**
     * Returns "" when the fragment has no activity, because Fragment.getString throws
     * IllegalStateException on a detached fragment.
     */
    private String getStringSafe(int strRes) {
        if (this.getActivity() == null) {
            return "";
        }
        return getString(strRes);
    }

    /**
     * After a successful login, loads at once when the main account mobile is non-empty; otherwise
     * it only shows the loading view, which stays until onSuningEvent hides it and decides what to
     * load.
     */
    private void loadCartAfterLogin() {
        if (isLogin()) {
            String phone = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMainAccountMobile();
            if (!"".equals(phone)) {
                getShopCartList();
                return;
            }
            showLoadingView(true);
        }
    }

    /**
     * A null or non-Boolean tag counts as normal mode, so only an explicit true means edit mode.
     */
    private boolean isEditMode() {
        Object tag = mViewHolder.editButton.getTag();
        return tag != null && tag instanceof Boolean && (Boolean) tag;
    }

    /**
     * Flattens items into one comma list: an item with sub-items contributes its sub-items'
     * numbers instead of its own. Example: item 11 with no sub-items and item 12 with sub-items 21
     * and 22 gives "11,21,22," and then "11,21,22" after the trailing comma is cut. A null or
     * empty list gives "".
     */
    private String joinItemNos(List<PSCItems> items) {
        String aux = "";
        if (GeneralUtils.isNotNullOrZeroSize(items)) {
            for (PSCItems item : items) {
                if (item != null) {
                    if (GeneralUtils.isNotNullOrZeroSize(item.getSubItems())) {
                        for (PSCItems subItem : item.getSubItems()) {
                            if (subItem != null) {
                                aux += subItem.getItemNo();
                                aux += ",";
                            }
                        }
                    } else {
                        aux += item.getItemNo();
                        aux += ",";
                    }
                }
            }
        }
        if (GeneralUtils.isNotNullOrZeroLenght(aux)) {
            aux = aux.substring(0, aux.length() - 1);
        }
        return aux;
    }

    /**
     * Callers have already removed these items from shopCartData and redrawn, so the view changes
     * before the server confirms.
     */
    private void deleteItems(List<PSCItems> items) {
        String productItems = joinItemNos(items);
        presenter.deleteShops(productItems);
    }

    /**
     * The check state travels as 1 for checked and 0 for unchecked.
     */
    private void selectItems(List<PSCItems> items, boolean isCheck) {
        String productItems = joinItemNos(items);
        int isChecked = isCheck ? 1 : 0;
        presenter.selectShopCart(productItems, isChecked);
    }

    /**
     * Chooses the settle type from the checked products: "2" (mixed) opens a dialog showing normal
     * count, total price and prototype count and lets the user settle either kind; "1" settles
     * prototype goods directly; any other value settles normal goods.
     */
    private void settleCart() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_SETTLE_CODE);
        if ("2".equals(shopCartData.typeOfCheckedProduct())) {
            final PSCPrototypeProductDialog dialog = new PSCPrototypeProductDialog(getActivity());
            dialog.setData("" + shopCartData.getNormalProductCheckedNum(), shopCartData.getAllPrice(), "" + shopCartData.getPrototypeProductCheckedNum());
            dialog.show();
            dialog.setCloseListener(new PSCPrototypeProductDialog.GoBackListener() {

                @Override
                public void close() {
                    dialog.dismiss();
                }

                @Override
                public void normalProductSettle() {
                    settleWithType("0");
                    dialog.dismiss();
                }

                @Override
                public void prototypeProductSettle() {
                    settleWithType("1");
                    dialog.dismiss();
                }
            });
        } else if ("1".equals(shopCartData.typeOfCheckedProduct())) {
            settleWithType("1");
        } else {
            settleWithType("0");
        }
    }

    /**
     * Changes the model first, sends a select request only when the list returned by checkAll is
     * non-empty, and always redraws in the current mode.
     */
    private void checkAll(boolean isCheck) {
        if (shopCartData == null) {
            return;
        }
        List<PSCItems> products = shopCartData.checkAll(isCheck);
        if (GeneralUtils.isNotNullOrZeroSize(products)) {
            selectItems(products, isCheck);
        }
        refreshCartView(shopCartData, false, isEditMode());
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CHECK_ALL_CODE);
    }

    /**
     * Stores the flag so settleSuccess can pass it on, then logs a statistics event only for "0"
     * or "1".
     */
    private void settleWithType(String prototypeFlag) {
        presenter.settleShopCart(prototypeFlag);
        this.prototypeFlag = prototypeFlag;
        if ("1".equals(prototypeFlag)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_PROTOTYPE_SETTLE_CODE);
        } else if ("0".equals(prototypeFlag)) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_NORMAL_SETTLE_CODE);
        }
    }

    /**
     * Lists the products that failed to settle. Its close callback does nothing, while going back
     * dismisses the dialog and reloads the cart so it shows the current stock.
     */
    @Override
    public void cart1FailedProds(List<PSCSettleFailedProductData> failedProds) {
        final PSCProductInventoryDialog dialog = new PSCProductInventoryDialog(getActivity());
        dialog.setData(failedProds);
        dialog.setStatus(1);
        dialog.setBackGroundText(getString(R.string.lsy_transaction_close));
        dialog.setTitleText(getString(R.string.lsy_transaction_cart1_dialog_title));
        dialog.show();
        dialog.setCloseListener(new PSCProductInventoryDialog.GoBackListener() {
            @Override
            public void close() {
            }

            @Override
            public void goBackToShopCart() {
                dialog.dismiss();
                getShopCartList();
            }

        });
    }

    /**
     * Adapter callback after a row's check state changes; it passes the cart object so the adapter
     * rebuilds from it.
     */
    @Override
    public void checkUpdateView() {
        boolean isEditMode = isEditMode();
        refreshCartView(shopCartData, true, isEditMode);
    }

    /**
     * Decides standalone from the host activity before the header is configured: standalone hides
     * the back button, and onCreateHeader's back listener finishes the activity only when not
     * standalone.
     */
    @Override
    protected View createTitleContentView(View contentView) {
        contentView = super.createTitleContentView(contentView);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            standalone = !(activity instanceof PSCShopcartActivity);
        }
        if (standalone) {
            setHeaderBackVisible(false);
        } else {
            setHeaderBackVisible(true);
        }
        setHeaderTitle(R.string.lsy_transaction_cart_title_name);
        setSatelliteMenuVisible(false);
        return contentView;
    }

    /**
     * deleteProducts removes the selected products from the model and returns them. If it returns
     * nothing, edit mode stays on and no request is sent; otherwise edit mode is switched off, the
     * view redrawn and the items sent for deletion.
     */
    public void delete() {
        if (shopCartData == null) {
            return;
        }

        List<PSCItems> items = shopCartData.deleteProducts();
        if (items == null || items.isEmpty()) {
            return;
        }
        mViewHolder.editButton.setTag(false);
        mViewHolder.editButton.setText(R.string.lsy_transaction_shoppingcart_edit_prompt);
        refreshCartView(shopCartData, true, false);
        deleteItems(items);
    }

    /**
     * Asks for confirmation first; only the right button calls removeInvalidSupplier, and the left
     * button has no listener.
     */
    @Override
    public void deleteInvalid() {
        CustomDialog dialog = new CustomDialog.Builder()
                .setMessage(getString(R.string.lsy_transaction_psc_act_cart1_remove_invalid_products))
                .setRightButton(getString(R.string.lsy_transaction_psc_act_cart2_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeInvalidSupplier();
                    }
                })
                .setLeftButton(getString(R.string.lsy_transaction_psc_act_cart1_cancel), null)
                .setCancelable(false)
                .create();
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getName());
    }

    /**
     * Removes one product locally and redraws, then sends it as a one-item list so the same
     * sub-item flattening as joinItemNos applies.
     */
    @Override
    public void deleteProduct(PSCItems product) {
        if (product == null) {
            return;
        }
        shopCartData.deleteProduct(product);
        refreshCartView(shopCartData, true, isEditMode());
        List<PSCItems> items = new ArrayList<>();
        items.add(product);
        deleteItems(items);
    }

    /**
     * Login result 1 continues to loadCartAfterLogin; any other result sends the user to the home
     * page instead of leaving an empty cart.
     */
    @Override
    public void gotoLogin() {
        gotoLogin(new LoginListener() {
            @Override
            public void onLoginResult(int result) {
                SuningLog.d(TAG, "LoginListener( " + result + ")");
                if (result == 1) {
                    loadCartAfterLogin();
                } else {
                    new SuningIntent(getActivity()).toPSCHome(getActivity());
                }
            }
        });
    }

    /**
     * Does nothing before initView has found the loading view.
     */
    @Override
    public void hideLoadingView() {
        if (mViewHolder.loadingView == null) {
            return;
        }
        if (mViewHolder.loadingView.getVisibility() != View.GONE) {
            mViewHolder.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the message in a dialog with a single acknowledge button and no listeners.
     */
    public void inventoryStatusShow(String message) {
        displayDialog("温馨提示", message, null, null, "知道了", null);
    }

    /**
     * Status 3 makes the retry button reload the cart; the footer and edit button are hidden as
     * for an empty cart.
     */
    @Override
    public void loadError() {
        mViewHolder.listView.setVisibility(View.GONE);
        mViewHolder.editButton.setVisibility(View.GONE);
        mViewHolder.footerView.setStatus(3);
        mViewHolder.errorView.showView(mViewHolder.errorView.retryButton);
        mViewHolder.errorView.setStatus(3);
    }

    /**
     * Builds the id string with the same sub-item rule as joinItemNos, but adds commas by index:
     * sub-items 31 and 32 give "31,32". The quantity string is passed on unchanged, and a null
     * product sends nothing.
     */
    @Override
    public void modifyCartShopNum(PSCItems product, String num) {
        if (product != null) {
            if (GeneralUtils.isNotNullOrZeroSize(product.getSubItems())) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < product.getSubItems().size(); i++) {
                    if (product.getSubItems().get(i) == null) {
                        continue;
                    }
                    sb.append(product.getSubItems().get(i).getItemNo());
                    if (i != product.getSubItems().size() - 1) {
                        sb.append(",");
                    }
                }
                presenter.modifyCartShopNum(sb.toString(), num);
            } else {
                presenter.modifyCartShopNum("" + product.getItemNo(), num);
            }
        }
    }

    @Override
    public void modifyNumInventoryShortage(String msg) {
        ToastUtil.showMessage(getActivity(), msg);
    }

    /**
     * initView runs here rather than in onCreateView because it needs rootView and mViewHolder,
     * which onCreateView has already set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Jumps to the first row and hides the button at once; onScrollStateChanged shows it again
     * when a later scroll ends far enough down.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_to_top) {
            mViewHolder.listView.setSelection(0);
            upToTopView.setVisibility(View.GONE);
        }
    }

    /**
     * The edit button starts hidden with tag false (normal mode); updateFooter shows it once the
     * cart has items.
     */
    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        mViewHolder.editButton = builder.addTextAction(R.string.lsy_transaction_shoppingcart_edit_prompt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderEditClick();
            }
        });
        mViewHolder.editButton.setTextColor(getResources().getColor(R.color.pub_color_444444));
        mViewHolder.editButton.setTag(false);
        mViewHolder.editButton.setVisibility(View.GONE);
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!standalone) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * mViewHolder is created before createTitleContentView runs, so it exists when header setup
     * stores editButton in it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lsy_transaction_psc_fragment_cart1_list, container, false);
        mViewHolder = new ViewHolder();
        return createTitleContentView(rootView);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * In edit mode the refresh indicator is stopped without reloading; offline it stops and shows
     * a toast, and only a normal-mode online refresh reloads.
     */
    @Override
    public void onRefresh() {
        boolean isEditMode = isEditMode();
        if (isEditMode) {
            mViewHolder.listView.stopRefresh();
        } else if (isNetworkAvailable()) {
            getShopCartList();
        } else {
            mViewHolder.listView.stopRefresh();
            displayToast(getString(R.string.lsy_transaction_request_error_no_connection));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Checked only when scrolling stops: a last visible flattened position of 10 or more shows the
     * up-to-top button, so 12 shows it and 9 hides it.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            int selection = mViewHolder.listView.getLastVisiblePosition();
            if (selection >= 10) {
                upToTopView.setVisibility(View.VISIBLE);
            } else {
                upToTopView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs every time the page is shown, so the cart is reloaded or login is requested on each
     * visit. Offline it sets status 4 so that retry rechecks the network.
     */
    @Override
    public void onShow() {
        super.onShow();
        if (isNetworkAvailable()) {
            if (!isLogin()) {
                gotoLogin();
            } else {
                getShopCartList();
            }
        } else {
            mViewHolder.listView.setVisibility(View.GONE);
            mViewHolder.editButton.setVisibility(View.GONE);
            mViewHolder.footerView.setStatus(3);
            mViewHolder.errorView.showView(mViewHolder.errorView.retryButton);
            mViewHolder.errorView.setStatus(4);
            mViewHolder.errorView.setErrorContent(getActivity().getString(R.string.lsy_transaction_act_cart1_network_error));
        }
    }

    /**
     * Answer to the main-account request started in loadCartAfterLogin: result code "000000" loads
     * the cart, and any other code shows the under-review state with retry hidden.
     */
    @Override
    public void onSuningEvent(MainAccountMobileEvent event) {
        hideLoadingView();
        if ("000000".equals(event.getResultCode())) {
            getShopCartList();
        } else {
            mViewHolder.editButton.setVisibility(View.GONE);
            mViewHolder.errorView.setStatus(2);
            mViewHolder.errorView.setErrorContent(getActivity().getString(R.string.lsy_transaction_psc_act_cart1_no_product_IS_UNDER_REVIEW));
            mViewHolder.errorView.hideView(mViewHolder.errorView.retryButton);
        }
    }

    @Override
    public void onXScrolling(View view) {
    }

    /**
     * Sends nothing without a current store. The store's city code goes out twice, as lesCityCode
     * and cityCode, and the result returns through queryCouponsSuccess or queryCouponsFailed.
     */
    @Override
    public void queryCoupons(String distributorCode) {
        List<NameValuePair> params = new ArrayList<>();
        StoreInfo currentAddr = AddressUtil.getCurrentStoreInfo();
        if (null == currentAddr) {
            return;
        }
        params.add(new BasicNameValuePair("lesCityCode", currentAddr.getCityCode()));
        params.add(new BasicNameValuePair("storeCode", currentAddr.getStoreCode()));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        params.add(new BasicNameValuePair("addrDetail", currentAddr.getDetailAddress()));
        params.add(new BasicNameValuePair("cityCode", currentAddr.getCityCode()));
        params.add(new BasicNameValuePair("districtCode", currentAddr.getDistrictCode()));
        params.add(new BasicNameValuePair("provCode", currentAddr.getProvCode()));
        params.add(new BasicNameValuePair("receivingName", currentAddr.getContactPerson()));
        params.add(new BasicNameValuePair("town", currentAddr.getTownCode()));
        presenter.queryCoupons(params, distributorCode);
    }

    /**
     * Falls back to a fixed server-busy text when the error message is null or empty.
     */
    @Override
    public void queryCouponsFailed(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showMessage(errorMsg);
        } else {
            ToastUtil.showMessage("服务器开小差了, 请稍后重试");
        }
    }

    /**
     * Passes the whole response and the merchant code to CloudCouponDialog through its arguments
     * and shows it as a child fragment, tied to this fragment's lifecycle.
     */
    @Override
    public void queryCouponsSuccess(MSTQueryCouponsResp resp, String merchantCode) {
        CloudCouponDialog dialog = new CloudCouponDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("coupon_list", resp);
        bundle.putString("distributorCode", merchantCode);
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), CloudCouponDialog.class.getSimpleName());
    }

    /**
     * Same id building as modifyCartShopNum, but product is dereferenced without a null check, so
     * the adapter must pass a product.
     */
    @Override
    public void selectProduect(PSCItems product, boolean isCheck) {
        String productCode = "";
        if (GeneralUtils.isNotNullOrZeroSize(product.getSubItems())) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < product.getSubItems().size(); i++) {
                if (product.getSubItems().get(i) == null) {
                    continue;
                }
                sb.append(product.getSubItems().get(i).getItemNo());
                if (i != product.getSubItems().size() - 1) {
                    sb.append(",");
                }
            }
            productCode = sb.toString();
        } else {
            productCode = "" + product.getItemNo();
        }
        int isChecked = isCheck ? 1 : 0;
        presenter.selectShopCart(productCode, isChecked);
    }

    /**
     * A shop's check box sends all of its items through selectItems; a null shop is ignored.
     */
    @Override
    public void selectShops(PSCCartSupplierList shop, boolean isCheck) {
        if (shop == null) {
            return;
        }
        selectItems(shop.getItemList(), isCheck);
    }

    @Override
    public void settleFail() {
        ToastUtil.showMessage(getActivity(), getString(R.string.lsy_transaction_pub_tip_req_error_retry));
    }

    /**
     * Shows the server's message in a non-cancellable dialog whose single button's listener does
     * nothing.
     */
    @Override
    public void settleShowDialog(String msg) {
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        };
        CustomDialog.Builder builder = new CustomDialog.Builder()
                .setMessage(msg)
                .setRightButton(getStringSafe(R.string.lsy_transaction_btn_ok), onClickListener);
        builder.setCancelable(false);
        SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.showDialog(builder.create());
        }
    }

    /**
     * The prototype flag is wrapped in a bundle under "CART_BUNDLE" rather than being put directly
     * on the intent.
     */
    @Override
    public void settleSuccess() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), PSCConfirmOrderInfoNewActivity.class);
        Bundle arguments = new Bundle();
        arguments.putString("prototype_flag", prototypeFlag);
        intent.putExtra("CART_BUNDLE", arguments);
        startActivity(intent);
    }

    /**
     * When the quick-clear dialog is showing, the empty cart came from its deletion, so success is
     * shown and the dialog closed. A ShopcartEvent with count "0" is then posted.
     */
    @Override
    public void showEmptyShopCartData(PSCShopCartData o) {
        Dialog dialog = quickClearDialog;
        if (null != dialog && dialog.isShowing()) {
            ToastUtil.showMessage(getActivity(),getString(R.string.lsy_transaction_delete_success));
            quickClearDialog.dismiss();
        }
        shopCartData = o;
        refreshCartView(shopCartData, false, isEditMode());
        EventBusProvider.postEvent(new ShopcartEvent("" + 0));
    }

    /**
     * Ignores isLoading and only ever shows the view; hideLoadingView is the only way to hide it.
     */
    @Override
    public void showLoadingView(boolean isLoading) {
        if (mViewHolder.loadingView == null) {
            return;
        }
        if (mViewHolder.loadingView.getVisibility() != View.VISIBLE) {
            mViewHolder.loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses one dialog and sets its listener again on each call. clear sends the dialog's id
     * string straight to deleteShops, and the result returns through showShopCartData or
     * showEmptyShopCartData.
     */
    @Override
    public void showQuickClearData(PSCQuickClearListData data) {
        if (null == quickClearDialog) {
            quickClearDialog = new PSCQuickClearDialog(getActivity());
        }
        quickClearDialog.setData(data);
        quickClearDialog.show();
        quickClearDialog.setCloseListener(new PSCQuickClearDialog.GoBackListener() {

            @Override
            public void clear(String data) {
                presenter.deleteShops(data);
            }

            @Override
            public void close() {
                quickClearDialog.dismiss();

            }
        });
    }

    @Override
    public void showQuickClearDataFailed(BaseRespBean data) {
        PSCNetBackUtils.showFailedMessage(data.getCode(), data.getMsg());
    }

    /**
     * Stops the refresh indicator, replaces the model and expands every group. The cart quantity
     * is then broadcast in a ShopcartEvent. If the quick-clear dialog is showing, this data
     * followed its deletion, so success is shown and the quick-clear list is requested again to
     * update the dialog.
     */
    @Override
    public void showShopCartData(PSCShopCartData data) {
        mViewHolder.listView.stopRefresh();
        shopCartData = data;
        refreshCartView(shopCartData, true, isEditMode());
        for (int i = 0; i < cartAdapter.getGroupCount(); i++) {
            mViewHolder.listView.expandGroup(i);
        }
        EventBusProvider.postEvent(new ShopcartEvent(data.getQuantity() + ""));
        Dialog dialog = quickClearDialog;
        if (null != dialog && dialog.isShowing()) {
            ToastUtil.showMessage(getActivity(),getString(R.string.lsy_transaction_delete_success));
            presenter.getQuickCleartList();
        }
    }

    /**
     * Falls back to a fixed server-busy text when the message is null or empty.
     */
    @Override
    public void showToast(String msg) {
        if (GeneralUtils.isNotNullOrZeroLenght(msg)) {
            ToastUtil.showMessage(getActivity(), msg);
        } else {
            ToastUtil.showMessage(getActivity(), "服务器开小差了，请稍后再试。");
        }
    }

    @Override
    public PSCShopCartPresenter createPresenter() {
        return new PSCShopCartPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsysh0003" + "_pgcate:10009" + "_pgtitle:购物车1" + "_lsyshopid_roleid";
    }

    @Override
    public void noData() {
    }

    /**
     * Returning true consumes every group-header click, so groups opened in showShopCartData can
     * never be collapsed by tapping.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    public class ViewHolder {
        TextView editButton;
        PSCXListView listView;
        PSCCart1FooterView footerView;
        PSCCart1ErrorView errorView;
        View loadingView;
    }
}
