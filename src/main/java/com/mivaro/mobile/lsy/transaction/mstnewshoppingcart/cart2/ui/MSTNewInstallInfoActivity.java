/*
 * Screen where the cart's items get delivery and installation times. On create it asks the
 * presenter for the grouped item data. The success callback copies the groups, stamps order names,
 * binds an expanded list adapter and only then creates the two time pickers. The public picker and
 * batch-change methods work on that loaded state and the picker fields. The confirm button turns
 * every item's logistics fields into one JSON array and sends it with the cart code. A successful
 * save ends the screen with result code 5.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.MSTCart1ErrorView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ListUtills;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter.MSTNewInstallAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallGroup;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallItem;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewArriveInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewInstallInfoBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.NewTimePickerNewView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.NewTimePickerView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.presenter.MSTNewInstallPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.MSTNewInstallView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MSTNewInstallInfoActivity extends SuningLsyBaseActivity<MSTNewInstallPresenter, MSTNewInstallView> implements MSTNewInstallView {
    private ExpandableListView installListView;
    private TextView confirmView;
    private NewTimePickerView timePickerView;
    private NewTimePickerNewView timePickerNewView;
    private MSTNewInstallAdapter adapter;
    /**
     * Copy of the last successfully loaded groups; the items in it are the same objects the
     * adapter shows, so edits to them show up after a notify.
     */
    private List<MSTDeliveryAndInstallGroup> groups = new ArrayList<>();
    private MSTCart1ErrorView errorView;
    /**
     * Group position recorded by the int overload of batchChangeInstallTime before the request
     * goes out.
     */
    private int pendingGroupIndex;
    /**
     * Success data from a batch change is applied only while this is true; the request overload
     * sets it just before sending.
     */
    private boolean isBatchChange = false;

    private void initData() {
        presenter.queryDeliveryAndInstallInfo();
    }

    private void initTimeSelect() {
        // Both pickers are built here, so the show methods below need a successful query first, or
        // their picker field is still null.
        timePickerView = new NewTimePickerView(this);
        timePickerView.setCancelable(true);

        timePickerNewView = new NewTimePickerNewView(this);
        timePickerNewView.setCancelable(true);

    }

    private void initView() {
        installListView = (ExpandableListView) findViewById(R.id.lv_install);
        // Returning true consumes every group click, so the list cannot be collapsed by the user
        // and stays as expanded in code.
        installListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_INFO_CLICK_CONFIRM);
                saveInstallTime();
            }
        });
        errorView = (MSTCart1ErrorView) findViewById(R.id.empty_cart);
        errorView.setOnLoadRetryListener(new MSTCart1ErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int i) {
                // Retry just runs the same query again; the success or failure callback then hides
                // or shows this view.
                initData();
            }
        });
    }

    /**
     * Builds one JSON object per item across all groups, holding the cart item extend code and six
     * logistics fields, and sends the whole array as one "content" string with the cart code.
     */
    private void saveInstallTime() {
        JsonArray saveArray = new JsonArray();
        for (MSTDeliveryAndInstallGroup group : groups) {
            for (MSTDeliveryAndInstallBean cartItem : group.getItemInfo()) {
                String logisticsInfo = GsonHelper.toJson(cartItem.getCartItemVo().getLogisticsInfo());

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("cartItemExtendCode", cartItem.getCartItemVo().getCartItemExtendCode());
                jsonObject.addProperty("deliveryTime", cartItem.getCartItemVo().getLogisticsInfo().getDeliveryTime());
                jsonObject.addProperty("deliveryDate", cartItem.getCartItemVo().getLogisticsInfo().getDeliveryDate());
                jsonObject.addProperty("installDate", cartItem.getCartItemVo().getLogisticsInfo().getInstallDate());
                jsonObject.addProperty("installTime", cartItem.getCartItemVo().getLogisticsInfo().getInstallTime());
                jsonObject.addProperty("pickDate", cartItem.getCartItemVo().getLogisticsInfo().getPickDate());
                jsonObject.addProperty("needInstallServiceFlag", cartItem.getCartItemVo().getLogisticsInfo().getNeedInstallServiceFlag());
                saveArray.add(jsonObject);
            }
        }

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("content", saveArray.toString()));
        params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.saveTime(params);
    }

    /**
     * Splits each group's items with ListUtills.dividerList and then stamps an order name on each
     * sublist's first item.
     */
    private void refreshData() {
        List list = new ArrayList<>();
        // The split runs once for each item in a group, so a group's sublists are added that many
        // times; stamping them again only writes the same name.
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getItemInfo().size(); j++) {
                list.addAll(ListUtills.dividerList(groups.get(i).getItemInfo(), new Comparator<MSTDeliveryAndInstallBean>() {
                    @Override
                    public int compare(MSTDeliveryAndInstallBean t1, MSTDeliveryAndInstallBean t2) {
                        if (t1 != null) {
                            if (t2 != null) {
                                if (t1.getCartItemVo().getLogisticsInfo().getWarehouseCode() != null) {
                                    if (t2.getCartItemVo().getLogisticsInfo().getWarehouseCode() != null) {
                                        if (!t1.getCartItemVo().getLogisticsInfo().getWarehouseCode().equals(t2.getCartItemVo().getLogisticsInfo().getWarehouseCode())) {
                                            return 1;
                                        } else {
                                            return 0;
                                        }
                                    }
                                }
                            }
                            return 1;
                        } else {
                            if (t2 != null) {
                                return 1;
                            }
                            return 0;
                        }
                    }
                }));
            }
        }
        // the first item of each warehouse group names the order
        for (List dissectList : (List<List>) list) {
            ((MSTDeliveryAndInstallBean) dissectList.get(0)).getCartItemVo().getLogisticsInfo().setOrderName(((MSTDeliveryAndInstallBean) dissectList.get(0)).getCartItemVo().getLogisticsInfo().getWarehouseName());
        }

    }


    /**
     * Order matters here: the layout must be set before initView looks up views, and initData runs
     * last because its callbacks use the error view and list view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_mst_new_install_info, true);
        setHeaderTitle("配送&安装时间预约");
        setSatelliteMenuVisible(false);
        initBar(true);
        initView();
        initData();
    }

    /**
     * Makes the header title bold and makes back log a click event before closing the screen.
     */
    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        super.onCreateHeader(builder);
        ((TextView) builder.getHeaderView().findViewById(R.id.tv_title)).setTypeface(Typeface.DEFAULT_BOLD);
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_INFO_CLICK_BACK);
                finish();
            }
        });
    }

    /**
     * Fixed page identifier string passed to the statistics tools for this screen.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00019_pgcate:10009_pgtitle:配送安装选择_lsyshopid_roleid";
    }

    @Override
    public MSTNewInstallPresenter createPresenter() {
        return new MSTNewInstallPresenter(this);
    }


    /**
     * A null or empty list shows the error view in status 3 instead of replacing the current data.
     */
    @Override
    public void queryDeliveryAndInstallInfoSuccess(List<MSTDeliveryAndInstallGroup> groups) {
        if (GeneralUtils.isNotNullOrZeroSize(groups)) {
            errorView.setVisibility(View.GONE);
            // The field is cleared and refilled rather than reassigned, so it keeps the same list
            // object while holding the new items.
            this.groups.clear();
            this.groups.addAll(groups);
            refreshData();
            // The adapter gets the callback's own list (the parameter shadows the field); both
            // lists hold the same item objects.
            adapter = new MSTNewInstallAdapter(groups, this);
            installListView.setAdapter(adapter);
            // Every group is expanded, because group clicks are consumed and the user could not
            // open them otherwise.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                installListView.expandGroup(i);
            }
            // The pickers are made again on every successful query, replacing any earlier
            // instances.
            initTimeSelect();
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public void queryInstallInfoByDeliveryFailed(BaseRespBean response) {
        PSCNetBackUtils.showFailedMessage(response);
    }

    @Override
    public void queryDeliveryAndInstallInfoFailed() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
    }

    @Override
    public void queryInstallInfoByDeliverySuccess(MSTDeliveryAndInstallBean data) {
    }


    @Override
    public void batchChangeInstallTimeFailed() {
    }

    @Override
    public void saveDeliveryAndInstallInfoFailed(BaseRespBean response) {
        PSCNetBackUtils.showFailedMessage(response);
    }

    @Override
    public void saveDeliveryAndInstallInfoSuccess() {
        // Result code 5 tells the calling screen that the save went through.
        setResult(5);
        finish();
    }

    /**
     * Does nothing when this picker is already showing or the option list is null or empty.
     * Otherwise it loads the options and times, turns off cycling and replaces the selection
     * listener before showing it.
     */
    public void showPickerView(NewTimePickerNewView.OnTimeSelectListener timeSelectListener, List<MSTDeliveryAndInstallGroup.DeliveryInfoList> options1Items,
                               String systemTime, String installTime) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_INFO_CLICK_DELIVER);
        if (!timePickerNewView.isShowing() && GeneralUtils.isNotNullOrZeroSize(options1Items)) {
            timePickerNewView.setDeliverPicker(options1Items, systemTime, installTime);
            timePickerNewView.setCyclic(false);
            timePickerNewView.setOnTimeSelectListener(timeSelectListener);
            timePickerNewView.show();
        }
    }

    /**
     * Shares timePickerView with showInstallPickerView, so whichever is open blocks the other
     * until it closes.
     */
    public void showDeliverPickerView(NewTimePickerView.OnTimeSelectListener timeSelectListener, List<MSTNewArriveInfoBean> options1Items,
                                      String systemTime, String installTime) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_INFO_CLICK_DELIVER);
        if (!timePickerView.isShowing() && GeneralUtils.isNotNullOrZeroSize(options1Items)) {
            timePickerView.setDeliverPicker(options1Items, systemTime, installTime);
            timePickerView.setCyclic(false);
            timePickerView.setOnTimeSelectListener(timeSelectListener);
            timePickerView.show();
        }
    }


    /**
     * Same guard and setup as the delivery picker, but it loads installation options against the
     * given delivery time.
     */
    public void showInstallPickerView(NewTimePickerView.OnTimeSelectListener timeSelectListener, List<MSTNewInstallInfoBean> options1Items,
                                      String systemTime, String deliveryTime) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_INFO_CLICK_SELECT_INSTALL_TIME);
        if (!timePickerView.isShowing() && GeneralUtils.isNotNullOrZeroSize(options1Items)) {
            timePickerView.setInstallPicker(options1Items, systemTime, deliveryTime);
            timePickerView.setCyclic(false);
            timePickerView.setOnTimeSelectListener(timeSelectListener);
            timePickerView.show();
        }
    }

    /**
     * Records the group and sends the request with no delivery time. The flag is cleared first, so
     * it stays false if the other overload returns early for lack of network.
     */
    public void batchChangeInstallTime(String itemCodesForAll, String deliveryDate, int groupPosition) {
        pendingGroupIndex = groupPosition;
        isBatchChange = false;
        batchChangeInstallTime(itemCodesForAll, deliveryDate, null);
    }

    /**
     * With no network it shows a toast and returns without sending anything or changing the flag.
     */
    public void batchChangeInstallTime(String itemCodesForAll, String deliveryDate, String deliveryTime) {
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        isBatchChange = true;
        List<NameValuePair> postParams = new ArrayList<>();
        postParams.add(new BasicNameValuePair("itemCodes", itemCodesForAll));
        postParams.add(new BasicNameValuePair("deliveryDate", deliveryDate));
        // The delivery time is sent only when it is non-empty, so a null from the int overload
        // leaves it out entirely.
        if (ObjectUtils.isNotEmpty(deliveryTime)) {
            postParams.add(new BasicNameValuePair("deliveryTime", deliveryTime));
        }
        postParams.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        postParams.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
        presenter.batchChangeInstallTime(postParams);
    }

    /**
     * Does nothing unless the reply has items and a batch request was sent.
     */
    @Override
    public void batchChangeInstallTimeSuccess(List<MSTDeliveryAndInstallBean> data) {
        if (GeneralUtils.isNotNullOrZeroSize(data) && isBatchChange) {
            if (GeneralUtils.isNotNullOrZeroSize(groups)) {
                // Each local item is matched to the first reply item with the same cart item
                // extend code. On a match its delivery list, installation list and cart item data
                // are replaced. Local items with no match keep their old values.
                for (MSTDeliveryAndInstallGroup group : groups) {
                    for (MSTDeliveryAndInstallBean item : group.getItemInfo()) {
                        for (MSTDeliveryAndInstallBean respItem : data) {
                            MSTDeliveryAndInstallItem itemVo = item.getCartItemVo();
                            MSTDeliveryAndInstallItem respItemVo = respItem.getCartItemVo();
                            if (ObjectUtils.equals(itemVo.getCartItemExtendCode(), respItemVo.getCartItemExtendCode())) {
                                item.setDeliveryInfoList(respItem.getDeliveryInfoList());
                                item.setInstallationInfoList(respItem.getInstallationInfoList());
                                item.setCartItemVo(respItem.getCartItemVo());
                                break;
                            }
                        }
                    }
                }
                // The adapter is refreshed with the updated groups, and every group is expanded
                // again.
                adapter.notifyData(groups);
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    installListView.expandGroup(i);
                }
            } else {
                groups.get(pendingGroupIndex).setItemInfo(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
