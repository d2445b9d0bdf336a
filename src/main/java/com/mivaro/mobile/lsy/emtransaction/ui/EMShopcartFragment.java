/*
 * Shows a shopping cart for one project, identified by businessNo, and passes user actions to
 * EMShopCartPresenter. The presenter answers through the EMIRequestShopCartView callbacks, such as
 * showShopCartData, loadError and showQuickClearData. When the view is created the fragment
 * requests the project list. If that list contains businessNo, the cart is loaded; choosing
 * another project in the bottom dialog switches businessNo and reloads. The latest cart is held in
 * shopCartData: selection and deletion change that model first, redraw the footer, error view and
 * adapter through refreshViews, and then send the affected item numbers to the presenter as one
 * comma-joined string. Edit mode is kept as the Boolean tag on editView rather than in a field.
 */
package com.mivaro.mobile.lsy.emtransaction.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.goldshopkeeper.common.event.MainAccountMobileEvent;
import com.mivaro.mobile.lsy.base.event.ShopcartEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.emtransaction.PSCStsCfg;
import com.mivaro.mobile.lsy.emtransaction.R;
import com.mivaro.mobile.lsy.emtransaction.SuningIntent;
import com.mivaro.mobile.lsy.emtransaction.adapter.EMCartAdapter;
import com.mivaro.mobile.lsy.emtransaction.bean.BusinessInfo;
import com.mivaro.mobile.lsy.emtransaction.bean.EMCartSupplierList;
import com.mivaro.mobile.lsy.emtransaction.bean.EMItems;
import com.mivaro.mobile.lsy.emtransaction.bean.EMQuickClearListData;
import com.mivaro.mobile.lsy.emtransaction.bean.EMSettleFailedProductData;
import com.mivaro.mobile.lsy.emtransaction.bean.EMShopCartData;
import com.mivaro.mobile.lsy.emtransaction.custom.EMCartErrorView;
import com.mivaro.mobile.lsy.emtransaction.custom.EMCartFooterView;
import com.mivaro.mobile.lsy.emtransaction.custom.EMCutBottomDialog;
import com.mivaro.mobile.lsy.emtransaction.custom.EMListView;
import com.mivaro.mobile.lsy.emtransaction.custom.EMProductInventoryDialog;
import com.mivaro.mobile.lsy.emtransaction.custom.EMQuickClearDialog;
import com.mivaro.mobile.lsy.emtransaction.presenter.EMShopCartPresenter;
import com.mivaro.mobile.lsy.emtransaction.view.EMIRequestShopCartView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.user.LoginListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车1
 */
public class EMShopcartFragment extends SuningLsyBaseFragment<EMShopCartPresenter, EMIRequestShopCartView> implements
        EMListView.OnXScrollListener, EMListView.IXListViewListener, ExpandableListView.OnGroupClickListener, EMCartAdapter.OnAdapterListener, EMIRequestShopCartView, View.OnClickListener {
    private View rootView;
    private EMCartAdapter adapter;
    private TextView editView;
    /**
     * Latest cart model from the presenter; null until the first load, and every local check or
     * delete edits it before the server call.
     */
    private EMShopCartData shopCartData;
    /**
     * Created on first use and then reused, so later quick-clear results refill the same dialog.
     */
    private EMQuickClearDialog quickClearDialog;

    private ImageView upToTopButton;

    public ViewHolder mViewHolder;

    private TextView titleView;
    private ImageView popWinView;
    private ImageView backView;
    private LinearLayout projectLayout;
    /**
     * Set to the host activity in onCreateView; the project-list failure toast uses it.
     */
    private Context context;
    /**
     * Sent with every presenter request, so it decides which project's cart each call reads or
     * changes.
     */
    private String businessNo;

    /**
     * 为 true 时标题栏返回键不关闭页面
     */
    private boolean isRootPage = true;

    /**
     * 选择项目后更新标题，超长时截断
     *
     * @param proName 工程项目名
     */
    private void updateTitle(String proName) {
        // Names longer than 13 characters are cut to their first 12 plus an ellipsis: a
        // 20-character name becomes 15 characters, while a 13-character name is shown whole.
        if (!TextUtils.isEmpty(proName)) {
            if (proName.length() > 13) {
                proName = proName.substring(0, 12) + "...";
            }
        }
        titleView.setText(proName);
    }

    /**
     * Records the settle click, then goes through settleShopCart, which records a second event and
     * sends businessNo to the presenter.
     */
    private void settleCart() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_SETTLE_CODE);
        settleShopCart();
    }


    /**
     * Lets the model change the check state first and sends only the products checkAll returns to
     * the server. The list is redrawn without rebuilding adapter data, because only check marks
     * change.
     */
    private void checkAllItems(boolean isChecked) {
        if (shopCartData == null)
            return;
        List<EMItems> products = shopCartData.checkAll(isChecked);
        if (GeneralUtils.isNotNullOrZeroSize(products)) {
            selectShopCart(products, isChecked);
        }
        refreshViews(shopCartData,
                false, isEditMode());
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CHECK_ALL_CODE);

    }


    private void settleShopCart() {

        presenter.settleShopCart(businessNo);
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_NORMAL_SETTLE_CODE);
    }


    private void updateErrorView(EMShopCartData shopCartData) {
        if (shopCartData == null) {
            return;
        }
        // A null or empty item list and a non-empty one put the error view into different statuses
        // and hide or show the list to match.
        if (shopCartData.getItems() == null || shopCartData.getItems().isEmpty()) {
            mViewHolder.errorView.setStatus(2);
            mViewHolder.listView.setVisibility(View.GONE);
        } else {
            mViewHolder.errorView.setStatus(1);
            mViewHolder.listView.setVisibility(View.VISIBLE);
        }
        mViewHolder.errorView.showView(mViewHolder.errorView.retryButton);
    }

    private void updateFooter(EMShopCartData shopCartData, boolean isEdit) {
        if (shopCartData == null) {
            return;
        }
        // With no items, the edit action is hidden and the footer shows status 3. Otherwise the
        // footer shows either the delete bar or the settle bar, depending on isEdit.
        if (shopCartData.getItems() == null || shopCartData.getItems().isEmpty()) {
            editView.setVisibility(View.GONE);
            mViewHolder.footerView.setStatus(3);
        } else {
            editView.setVisibility(View.VISIBLE);
            if (isEdit) {
                mViewHolder.footerView.setStatus(2);
                mViewHolder.footerView.updateDelete(shopCartData);
            } else {
                mViewHolder.footerView.setStatus(1);
                mViewHolder.footerView.updateSettle(shopCartData);
            }
        }
    }

    /**
     * Central redraw. The footer and error view always follow the model. needUpdateList picks
     * between handing the adapter the new model and only switching its edit mode. A null model
     * only hides the edit action.
     */
    private void refreshViews(EMShopCartData shopCartData, boolean needUpdateList, boolean isEdit) {
        if (shopCartData == null) {
            editView.setVisibility(View.GONE);
            return;
        }
        updateFooter(shopCartData, isEdit);
        updateErrorView(shopCartData);
        if (needUpdateList) {
            adapter.notifyData(shopCartData, isEdit);
        } else {
            adapter.notifyData(isEdit);
        }
    }


    /**
     * A businessNo given here can still be replaced in onViewCreated by the "boCode" argument.
     */
    public static EMShopcartFragment getInstance(String businessNo) {
        EMShopcartFragment fragment = new EMShopcartFragment();
        fragment.setBusinessNo(businessNo);
        return fragment;
    }

    private void initView() {
        // Fills the ViewHolder, so it must run after mViewHolder is created in onCreateView.
        mViewHolder.listView = (EMListView) rootView.findViewById(R.id.cart1_list);
        // Pull-down refresh goes to onRefresh; loading more pages is switched off.
        mViewHolder.listView.setPullLoadEnable(false);
        mViewHolder.listView.setXListViewListener(this, 1);
        mViewHolder.listView.setOnScrollListener(this);
        mViewHolder.listView.setOnGroupClickListener(this);
        // Adds an empty spacer view of the public_space_100px height after the last group.
        TextView tv = new TextView(getActivity());
        tv.setHeight(getResources().getDimensionPixelSize(R.dimen.public_space_100px));
        mViewHolder.listView.addFooterView(tv);
        upToTopButton = (ImageView) rootView.findViewById(R.id.up_to_top);
        mViewHolder.footerView = (EMCartFooterView) rootView.findViewById(R.id.cfv_cart1);
        mViewHolder.footerView.setStatus(3);
        mViewHolder.footerView.setSettelListener(new EMCartFooterView.SettleListener() {
            @Override
            public void onCheckAll(boolean isChecked) {
                checkAllItems(isChecked);
            }

            @Override
            public void onSettle() {
                // Settling goes ahead only when the user holds the "SETTLEMENT" permission;
                // otherwise the shared no-permission message is shown.
                if (PSCPermissionUtils.hasPermission("SETTLEMENT")) {
                    settleCart();
                } else {
                    PSCPermissionUtils.showNoPermissionMsg();
                }
            }
        });
        mViewHolder.footerView.setDeleteListener(new EMCartFooterView.DeleteListener() {

            @Override
            public void onCheckAll(boolean isChecked) {
                checkAllForDelete(isChecked);
            }

            @Override
            public void onDelete() {
                confirmDelete();
            }

            @Override
            public void quickClear() {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_QUICK_CLEAR_CODE);
                // Quick clear fetches its list from the server first; showQuickClearData then
                // opens the dialog with that list.
                presenter.getQuickCleartList();
            }
        });
        adapter = new EMCartAdapter(this, getActivity());
        mViewHolder.listView.setAdapter(adapter);
        mViewHolder.errorView = (EMCartErrorView) rootView.findViewById(R.id.cev_cart1);
        mViewHolder.errorView.retryButton.setTextColor(getActivity().getResources().getColor(R.color.pub_color_ff8a00));
        mViewHolder.errorView.retryButton.setBackgroundResource(R.drawable.lsy_transaction_bg_btn_radius_4px_shape_ff8a00);
        mViewHolder.errorView.setOnLoadRetryListener(new EMCartErrorView.OnLoadRetryListener() {

            @Override
            public void onLoadRetry(int status) {
                // Retry outcomes by status: 2 closes the host activity, 3 reloads, and 4 checks
                // the network, then either goes to login or reloads.
                if (status == 2) {
                    getActivity().finish();
                } else if (status == 3) {
                    getShopCartList();
                } else if (status == 4) {
                    if (isNetworkAvailable()) {
                        if (!isLogin()) {
                            gotoLogin();
                        } else {
                            getShopCartList();
                        }
                    } else {
                        displayToast(getString(R.string.lsy_em_eva_net_error));
                    }
                }
            }
        });
        // The list stays hidden until the first cart response lets updateErrorView show it.
        mViewHolder.listView.setVisibility(View.GONE);
        mViewHolder.errorView.setStatus(1);
        mViewHolder.loadingView = rootView.findViewById(R.id.fl_cart1_loading);
        upToTopButton.setOnClickListener(this);
        titleView = (TextView) rootView.findViewById(R.id.tvTitle);
        editView = (TextView) rootView.findViewById(R.id.tvEdit);
        popWinView = (ImageView) rootView.findViewById(R.id.popWin);
        backView = (ImageView) rootView.findViewById(R.id.imageBack);
        projectLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
        titleView.setOnClickListener(this);
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderEditClick();
            }
        });


        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        projectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹窗选择项目
                presenter.getProjectNameList4Dialog();
            }
        });
    }

    private void onHeaderEditClick() {

        // Flips the mode stored in the editView tag, updates its label and analytics, and redraws
        // without reloading list data.
        boolean isEdit = !isEditMode();
        if (isEdit) {
            editView.setText(R.string.lsy_em_shoppingcart_finish_edit_prompt);
            editView.setTag(true);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_EDIT_CODE);


        } else {
            editView.setText(R.string.lsy_em_shoppingcart_edit_prompt);
            editView.setTag(false);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_FINISH_EDIT_CODE);

        }
        refreshViews(shopCartData, false, isEdit);
    }


    /**
     * Delete mode uses the same check-all path as settle mode, so the checks are synced to the
     * server either way.
     */
    private void checkAllForDelete(boolean isChecked) {
        checkAllItems(isChecked);
    }

    /**
     * for 购物车1有禁售商品
     */
    private void removeInvalidProducts() {

        // Removes the first supplier group whose supplier code equals the empty string, redraws,
        // and asks the server to delete that group's items.
        if (shopCartData != null) {

            List<EMCartSupplierList> items = shopCartData.getItems();
            if (GeneralUtils.isNotNullOrZeroSize(items)) {
                for (EMCartSupplierList item : items) {
                    if ("".equals(item.getSupplierCode())) {
                        items.remove(item);
                        adapter.notifyData(shopCartData);
                        refreshViews(shopCartData,
                                false, isEditMode());
                        deleteShops2(item.getItemList());
                        // Stopping here is needed because the list was changed inside a for-each
                        // loop; continuing would throw ConcurrentModificationException.
                        break;
                    }
                }
            }

        }

    }

    /**
     * Asks for confirmation before deleting. Only the right-hand button deletes, the left one just
     * closes, and setCancelable(false) means the user must pick one.
     */
    private void confirmDelete() {
        if (shopCartData == null)
            return;
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART1_DELETE_CODE);

        View.OnClickListener positiveButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete();
            }
        };

        View.OnClickListener negativeButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };

        String confirmContent = getStringSafe(R.string.lsy_em_psc_cart1_clear);
        CustomDialog.Builder builder = new CustomDialog.Builder();
        builder.setMessage(confirmContent)
                .setLeftButton(this.getStringSafe(R.string.lsy_em_cancel), negativeButtonListener)
                .setRightButton(this.getStringSafe(R.string.lsy_em_btn_ok), positiveButtonListener);
        builder.setCancelable(false);

        // The dialog is shown only when the host is a SuningNetworkActivity.
        SuningNetworkActivity baseActivity = getSuningActivity();
        if (baseActivity != null) {
            baseActivity.showDialog(builder.create());
        }
    }

    /**
     * Returns an empty string instead of calling getString once the fragment has no activity.
     */
    private String getStringSafe(int resId) {
        if (getActivity() == null) {
            return "";
        }
        return getString(resId);
    }

    private void reloadAfterLogin() {
        // Does nothing unless logged in. When the main account mobile equals the empty string, it
        // only shows the loading view, which stays until something such as onSuningEvent hides it.
        if (isLogin()) {
            String mobile = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMainAccountMobile();

            if (("").equals(mobile)) {
                showLoadingView(true);
            } else {
                getShopCartList();
            }
        }
    }

    // 获取项目名列表
    private void loadProjectNameList() {
        presenter.getProjectNameList();
    }

    /**
     * A tag that is missing or not a Boolean counts as not editing.
     */
    private boolean isEditMode() {
        Object obj = editView.getTag();
        if (obj != null && obj instanceof Boolean)
            return ((Boolean) obj).booleanValue();
        return false;
    }

    /**
     * Flattens products into item numbers. A bundle contributes its sub-items instead of itself,
     * null entries are skipped, and the trailing comma is cut. Example: A(11) plus B with subs 21
     * and 22 gives "11,21,22". An empty list gives "".
     */
    private String joinItemNos(List<EMItems> products) {
        StringBuffer strBuffer = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroSize(products)) {
            for (EMItems item : products) {
                if (item != null) {
                    if (GeneralUtils.isNotNullOrZeroSize(item.getSubItems())) {
                        for (EMItems sub : item.getSubItems()) {
                            if (sub != null) {
                                strBuffer.append(sub.getItemNo());
                                strBuffer.append(",");
                            }
                        }
                    } else {
                        strBuffer.append(item.getItemNo());
                        strBuffer.append(",");
                    }
                }
            }
        }
        String itemNos = strBuffer.toString();
        if (GeneralUtils.isNotNullOrZeroLenght(itemNos)) {
            itemNos = itemNos.substring(0, itemNos.length() - 1);
        }
        return itemNos;
    }

    private void deleteShops2(List<EMItems> products) {
        String itemNos = joinItemNos(products);
        presenter.deleteShops(itemNos, businessNo);
    }

    private void selectShopCart(List<EMItems> products, boolean isCheck) {
        String itemNos = joinItemNos(products);
        // The server takes the check state as 1 for checked and 0 for unchecked.
        presenter.selectShopCart(itemNos, isCheck ? 1 : 0, businessNo);
    }


    @Override
    public void cart1FailedProds(final List<EMSettleFailedProductData> datas) {
        //弹框显示
        final EMProductInventoryDialog dialog = new EMProductInventoryDialog(getActivity());
        dialog.setData(datas);
        dialog.setStatus(1);
        dialog.setBackGroundText(getString(R.string.lsy_em_close));
        dialog.setTitleText(getString(R.string.lsy_em_cart1_dialog_title));
        dialog.show();
        dialog.setCloseListener(new EMProductInventoryDialog.GoBackListener() {
            @Override
            public void close() {
                //这里不需要处理逻辑
            }

            @Override
            public void goBackToShopCart() {
                //这里刷新购物车数据
                dialog.dismiss();
                getShopCartList();
            }
        });

    }


    @Override
    public void checkUpdateView() {
        // Rebuilds the adapter data from shopCartData, keeping the current edit mode.
        boolean isEdit = isEditMode();
        refreshViews(shopCartData, true, isEdit);
    }

    public void delete() {
        if (shopCartData == null) {
            return;
        }
        // deleteProducts gives back the items to remove; when there are none, edit mode and the
        // server are left alone.
        List<EMItems> toDeletes = shopCartData.deleteProducts();
        if (toDeletes == null || toDeletes.isEmpty()) {
            return;
        }

        // Leaves edit mode and redraws from the trimmed model before calling the server, so the
        // screen changes without waiting for the reply.
        editView.setTag(false);
        editView.setText(R.string.lsy_em_shoppingcart_edit_prompt);
        refreshViews(shopCartData, true, false);
        deleteShops2(toDeletes);
    }

    /**
     * for 购物车1有禁售商品
     */
    @Override
    public void deleteInvalid() {
        // Confirmation before removing invalid products; only the right-hand button goes on to
        // removeInvalidProducts.
        final CustomDialog dialog = new CustomDialog.Builder()
                .setMessage(getString(R.string.lsy_em_psc_act_cart1_remove_invalid_products))
                .setRightButton(getString(R.string.lsy_em_psc_act_cart2_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeInvalidProducts();
                    }
                }).setLeftButton(getString(R.string.lsy_em_psc_act_cart1_cancel), null).setCancelable(false).create();
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getName());
    }

    @Override
    public void deleteProduct(EMItems product) {
        if (product == null)
            return;
        // The model drops the product first, then the server delete is sent as a one-item list
        // through the same joining path.
        shopCartData.deleteProduct(product);
        refreshViews(shopCartData, true, isEditMode());
        List<EMItems> items = new ArrayList<EMItems>();
        items.add(product);
        deleteShops2(items);

    }

    @Override
    public void getEmCartHeadSuccess(String headId) {
        // Routes to the page registered under "2050" and passes headId as "cartHeadId".
        Bundle bundle = new Bundle();
        bundle.putString("cartHeadId", headId);
        BridgeFactory.getInstance().getModuleManager().pageRouter(getSuningActivity(), "2050", bundle);


    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void getProjectNameList4DialogSuccess(List<BusinessInfo> infos) {
        // Choosing a project updates the title, switches businessNo and reloads, so later requests
        // target the new project.
        EMCutBottomDialog dialog = new EMCutBottomDialog(getContext(), infos);
        dialog.setOnStoreSelectListener(new EMCutBottomDialog.OnProjectNameSelectListener() {
            @Override
            public void onProjectNameSelect(BusinessInfo businessInfo) {
                updateTitle(businessInfo.getProjectName());
                businessNo = businessInfo.getBusinessNo();
                getShopCartList();

            }
        });
        dialog.show();
    }

    @Override
    public void getProjectNameListFail() {
        Toast.makeText(context, "请检查您的网络，是否出现异常", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void getProjectNameListSuccess(List<BusinessInfo> businessInfoList) {
        // Looks for an entry whose non-empty business number equals businessNo. The first match
        // sets the title, shows the project arrow and loads the cart. A null list, or no match,
        // falls back to loadError.
        boolean isError = true;//未匹配到当前业务编号时为 true
        if (GeneralUtils.isNotNull(businessInfoList)) {
            for (int i = 0; i < businessInfoList.size(); i++) {
                BusinessInfo businessInfo = businessInfoList.get(i);
                if (TextUtils.equals(businessNo, businessInfo.getBusinessNo()) && !TextUtils.isEmpty(businessInfo.getBusinessNo())) {
                    isError = false;
                    titleView.setText(businessInfo.getProjectName());
                    popWinView.setVisibility(View.VISIBLE);
                    getShopCartList();
                    break;
                }
            }
        }
        if (isError) {
            loadError();
        }
    }

    public void getShopCartList() {
        // Without current store info no request is made: the error view shows the under-review
        // text and its retry button is hidden.
        if (AddressUtil.getCurrentStoreInfo() == null) {
            editView.setVisibility(View.GONE);
            mViewHolder.errorView.setStatus(2);
            mViewHolder.errorView.setErrorContent(getActivity().getString(R.string.lsy_em_psc_act_cart1_no_product_IS_UNDER_REVIEW));
            mViewHolder.errorView.hideView(mViewHolder.errorView.retryButton);
        } else {
            presenter.getShopCartList(businessNo);
        }

    }


    @Override
    public void gotoLogin() {
        this.gotoLogin(new LoginListener() {
            @Override
            public void onLoginResult(int resultCode) {
                SuningLog.d(TAG, "LoginListener( " + resultCode + ")");
                // A result code of 1 reloads through reloadAfterLogin; any other code sends the
                // user to the home page.
                if (resultCode == 1) {
                    reloadAfterLogin();
                } else {
                    SuningIntent suningIntent = new SuningIntent(getActivity());
                    suningIntent.toPSCHome(getActivity());
                }
            }
        });
    }

    @Override
    public void hideLoadingView() {
        // Both guards make repeated hides harmless.
        if (mViewHolder.loadingView == null) {
            return;
        }
        if (mViewHolder.loadingView.getVisibility() == View.GONE) {
            return;
        }
        mViewHolder.loadingView.setVisibility(View.GONE);
    }

    public void inventoryStatusShow(String msg) {
        // Dialog with a fixed title and a single acknowledge button; msg is the body.
        displayDialog("温馨提示", msg, null, null, "知道了", null);
    }


    @Override
    public void loadError() {
        // Hides both the list and the edit action and shows the retry button, so status 3 retry
        // can call getShopCartList.
        mViewHolder.listView.setVisibility(View.GONE);
        editView.setVisibility(View.GONE);
        mViewHolder.footerView.setStatus(3);
        mViewHolder.errorView.showView(mViewHolder.errorView.retryButton);
        mViewHolder.errorView.setStatus(3);
    }

    @Override
    public void modifyCartShopNum(EMItems product, String shopNum) {
        if (product != null) {
            // A bundle sends its sub-item numbers comma-joined, for example subs 21 and 22 give
            // "21,22"; a plain item sends its own number as a string.
            if (GeneralUtils.isNotNullOrZeroSize(product.getSubItems())) {
                StringBuffer strBuffer = new StringBuffer();
                for (int i = 0; i < product.getSubItems().size(); i++) {
                    if (product.getSubItems().get(i) != null) {
                        strBuffer.append(product.getSubItems().get(i).getItemNo());
                        if (i != product.getSubItems().size() - 1) {
                            strBuffer.append(",");
                        }
                    }
                }
                presenter.modifyCartShopNum(strBuffer.toString(), shopNum, businessNo);
            } else {
                String itemNo = "" + product.getItemNo();
                presenter.modifyCartShopNum(itemNo, shopNum, businessNo);
            }
        }


    }

    @Override
    public void modifyNumInventoryShortage(String message) {
        ToastUtil.showMessage(getActivity(), message);
    }

    @Override
    public void showEmptyShopCartData(EMShopCartData obj) {
        // An open quick-clear dialog means this empty cart came from a quick clear, so success is
        // announced and the dialog closed.
        if (quickClearDialog != null && quickClearDialog.isShowing()) {
            ToastUtil.showMessage(getActivity(), getString(R.string.lsy_em_delete_success));
            quickClearDialog.dismiss();
        }
        shopCartData = obj;
        refreshViews(obj, false, isEditMode());
        // Publishes a cart count of "0" so other screens can update.
        EventBusProvider.postEvent(new ShopcartEvent("0"));
    }

    @Override
    public void showQuickClearData(EMQuickClearListData data) {

        if (quickClearDialog == null) {
            quickClearDialog = new EMQuickClearDialog(getActivity());
        }
        // New data goes into the dialog on every call; the close listener is set again each time.
        quickClearDialog.setData(data);

        quickClearDialog.show();
        quickClearDialog.setCloseListener(new EMQuickClearDialog.GoBackListener() {
            @Override
            public void clear(String clearProList) {
                presenter.deleteShops(clearProList, businessNo);
            }

            @Override
            public void close() {
                quickClearDialog.dismiss();
            }
        });
    }

    /**
     * 一键清屏商品列表 失败后回调该接口
     *
     * @param baseRespBean
     */
    @Override
    public void showQuickClearDataFailed(BaseRespBean baseRespBean) {

        // Passes the server's failure code and message to the shared failure display.
        PSCNetBackUtils.showFailedMessage(baseRespBean.getCode(), baseRespBean.getMsg());
    }

    @Override
    public void showShopCartData(EMShopCartData obj) {
        // Ends any pull-to-refresh before the model is replaced.
        mViewHolder.listView.stopRefresh();
        shopCartData = obj;
        refreshViews(obj, true, isEditMode());
        // Expands every group after the data reload; since onGroupClick consumes clicks, the
        // groups then stay open.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mViewHolder.listView.expandGroup(i);
        }

        // Publishes the new cart quantity as a string.
        EventBusProvider.postEvent(new ShopcartEvent("" + obj.getQuantity()));

        // While quick clear is open, a successful delete also re-requests the quick-clear list, so
        // the dialog shows what is left.
        if (quickClearDialog != null && quickClearDialog.isShowing()) {
            ToastUtil.showMessage(getActivity(), getString(R.string.lsy_em_delete_success));
            presenter.getQuickCleartList();
        }


    }

    @Override
    public void showToast(String message) {
        // An empty or null message is replaced with a generic retry text.
        if (GeneralUtils.isNotNullOrZeroLenght(message)) {
            ToastUtil.showMessage(getActivity(), message);
        } else {
            ToastUtil.showMessage(getActivity(), "服务器开小差了，请稍后再试。");
        }
    }

    @Override
    public void showLoadingView(boolean isNeedToCenter) {
        // Does nothing when already visible.
        if (mViewHolder.loadingView == null) {
            return;
        }
        if (mViewHolder.loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        mViewHolder.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.up_to_top) {
            // Jumps to the first row and hides the button until scrolling shows it again.
            mViewHolder.listView.setSelection(0);
            upToTopButton.setVisibility(View.GONE);
        }
    }

    @Override
    public EMShopCartPresenter createPresenter() {
        return new EMShopCartPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsysh0003_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";
    }

    @Override
    public void noData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ViewHolder must exist before initView fills it. The project-list request starts at
        // this point, before onViewCreated reads the "boCode" argument.
        rootView = inflater.inflate(R.layout.lsy_transaction_em_fragment_cart_list, container, false);
        context = getActivity();
        mViewHolder = new ViewHolder();
        loadProjectNameList();
        initView();
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // When arguments exist, "boCode" replaces any value from getInstance, and becomes "" if
        // the key is missing.
        if (bundle != null) {
            businessNo = bundle.getString("boCode", "");
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onSuningEvent(MainAccountMobileEvent event) {
        // Clears any loading view, for example one left by reloadAfterLogin, before acting on the
        // result.
        hideLoadingView();
        String resultCode = event.getResultCode();
        // 自己的接口的Code不等于000000的时候，代表执行失败
        if ("000000".equals(resultCode)) {
            // 成功
            getShopCartList();

        } else {
            // 失败
            editView.setVisibility(View.GONE);
            mViewHolder.errorView.setStatus(2);
            mViewHolder.errorView.setErrorContent(getActivity().getString(R.string.lsy_em_psc_act_cart1_no_product_IS_UNDER_REVIEW));
            mViewHolder.errorView.hideView(mViewHolder.errorView.retryButton);
        }

    }


    @Override
    protected void onCreateHeader(HeaderBuilder header) {
        // The header edit action uses the same toggle as the tvEdit view.
        editView = header.addTextAction(R.string.lsy_em_shoppingcart_edit_prompt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHeaderEditClick();
            }
        });
        editView.setTextColor(getResources().getColor(R.color.pub_color_444444));
        // A true tag makes isEditMode report edit mode for this view.
        editView.setTag(true);
        editView.setVisibility(View.VISIBLE);

        header.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back action closes the activity only when isRootPage is false;
                // otherwise it does nothing.
                if (!isRootPage) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh is stopped at once in edit mode, and also when offline, where a toast is
        // shown instead of a request.
        if (isEditMode()) {
            mViewHolder.listView.stopRefresh();
        } else {
            if (isNetworkAvailable()) {
                getShopCartList();
            } else {
                mViewHolder.listView.stopRefresh();
                displayToast(getString(R.string.lsy_em_request_error_no_connection));
            }
        }
    }

    @Override
    public void onXScrolling(View view) {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // When scrolling stops, the up-to-top button shows once the last visible position
            // reaches 10: position 10 shows it, position 9 hides it.
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE://当前列表滑动处于停止状态
                if (mViewHolder.listView.getLastVisiblePosition() >= 10) {
                    upToTopButton.setVisibility(View.VISIBLE);
                } else {
                    upToTopButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void settleSuccess() {
    }

    @Override
    public void settleFail() {
        // Generic retry prompt when settling fails.
        ToastUtil.showMessage(getActivity(), getString(R.string.lsy_em_pub_tip_req_error_retry));
    }

    @Override
    public void settleShowDialog(String message) {

        // The single OK button only closes the dialog; setCancelable(false) makes the user press
        // it.
        View.OnClickListener positiveButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };

        CustomDialog.Builder builder = new CustomDialog.Builder();
        builder.setMessage(message)
                .setRightButton(this.getStringSafe(R.string.lsy_em_btn_ok), positiveButtonListener);
        builder.setCancelable(false);

        SuningNetworkActivity baseActivity = getSuningActivity();
        if (baseActivity != null) {
            baseActivity.showDialog(builder.create());
        }
    }

    /**
     * @param product 本次点击的商品对象
     * @param isCheck 是否选中
     */
    @Override
    public void selectProduect(EMItems product, boolean isCheck) {

        String itemNos;
        // Builds the same number string as modifyCartShopNum: comma-joined sub-items for a bundle,
        // or the item's own number.
        if (GeneralUtils.isNotNullOrZeroSize(product.getSubItems())) {
            StringBuffer strBuffer = new StringBuffer();
            for (int i = 0; i < product.getSubItems().size(); i++) {
                if (product.getSubItems().get(i) != null) {
                    strBuffer.append(product.getSubItems().get(i).getItemNo());
                    if (i != product.getSubItems().size() - 1) {
                        strBuffer.append(",");
                    }
                }
            }
            itemNos = strBuffer.toString();
        } else {
            itemNos = "" + product.getItemNo();
        }
        presenter.selectShopCart(itemNos, isCheck ? 1 : 0, businessNo);

    }

    @Override
    public void selectShops(EMCartSupplierList product, boolean isCheck) {

        if (product != null) {
            // Checking a supplier group sends all of that group's items through joinItemNos.
            selectShopCart(product.getItemList(), isCheck);
        }

    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes group clicks, so tapping a header never collapses a group.
        return true;
    }

    @Override
    public void onShow() {
        super.onShow();
    }


    /**
     * Holds the main views; its fields are null until initView runs.
     */
    public class ViewHolder {
        EMCartFooterView footerView;//底部
        EMCartErrorView errorView;//无数据显示
        EMListView listView;//主界面，列表
        View loadingView;//加载中
    }

    /**
     * Used by getInstance before the fragment is attached.
     */
    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }


}
