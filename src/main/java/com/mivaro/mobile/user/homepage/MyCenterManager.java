/*
 * Builds and maintains the ordered list of row items shown by a MyCenterAdapter, and keeps badge
 * counts and side texts in step with values stored through SuningSP. initMycenterView must run
 * first. It clears and refills the shared items list through rebuildItems, prepends the order
 * block and the header, then hands the list to the adapter. Each later update method finds a row
 * by its numeric id and item class, changes it in place, stores the new value and calls
 * notifyItemChanged for that one position. Most counts are compared with the stored copy, so an
 * unchanged value causes no redraw.
 */
package com.mivaro.mobile.user.homepage;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.MyCenterSwitchBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.homepage.adapter.MyCenterAdapter;
import com.mivaro.mobile.user.homepage.bean.AccountHeaderBean;
import com.mivaro.mobile.user.homepage.bean.GridSettingItem;
import com.mivaro.mobile.user.homepage.bean.LinearSettingItem;
import com.mivaro.mobile.user.homepage.bean.MyInfoItem;
import com.mivaro.mobile.user.homepage.bean.TitleInfoItem;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面布局的添加、删除及数据更新
 */

public class MyCenterManager {
    /**
     * Preference key for the count on the id 1023 row; loadCount, saveCount and rebuildItems all
     * use it, so they read and write the same entry.
     */
    public static final String KEY_FEED_BACK_NUM = "feedBackNumber";
    private static final String TAG = "MyCenterManager";
    /**
     * Single list shared by every method; the adapter receives this same reference through update,
     * and every lookup scans it by position.
     */
    private ArrayList<MyInfoItem> items;
    private MyCenterAdapter adapter;

    private Context context;

    /**
     * The field has no initializer, so the null check is always true here and each manager starts
     * with an empty list until initMycenterView fills it.
     */
    public MyCenterManager(MyCenterAdapter adapter, Context context) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.adapter = adapter;
        this.context = context;
    }

    /**
     * Delegates entirely to the adapter and leaves the items list untouched.
     */
    public void clearCache() {
        adapter.clearALLCache();
    }

    /**
     * Shorthand that builds the page with isContinue set to false, so the id 1017 row starts with
     * that flag off.
     */
    public void initMycenterView(boolean isOsSwitch, MyCenterSwitchBean bean) {
        initMycenterView(isOsSwitch, false, bean);
    }


    /**
     * Sets the continue flag on the first LinearSettingItem with id 1017 and redraws only that
     * row. Nothing is stored, so a rebuild takes the flag from initMycenterView again. That row
     * exists only with the MY_SHOP permission; without it no notification is sent.
     */
    public void updateIsContinue(boolean isContinue) {
        SuningLog.i(TAG, "updateCornerCount");
        int position = -1;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            MyInfoItem myInfoItem = items.get(i);
            if (myInfoItem.getId() == 1017 && myInfoItem instanceof LinearSettingItem) {
                LinearSettingItem temp = (LinearSettingItem) myInfoItem;
                temp.setContinue(isContinue);
                position = i;
                break;
            }
        }
        // position stays -1 when no row matched, and then the adapter is not notified.
        if (position > -1) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Acts only when the list differs from the one stored under "paymentList". The new list is
     * stored only when a LinearSettingItem with id 1006 is found, so without that row the next
     * call again counts as a change.
     */
    public void updatePayment(List<String> paymentList) {
        if (isPaymentListChanged(paymentList)) {
            SuningLog.i(TAG, "payment data changed");
            int position = -1;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                MyInfoItem myInfoItem = items.get(i);
                if (myInfoItem.getId() == 1006 && myInfoItem instanceof LinearSettingItem) {
                    LinearSettingItem temp = (LinearSettingItem) myInfoItem;
                    temp.setSupplyInfos(paymentList);
                    position = i;
                    savePaymentList(paymentList);
                    break;
                }
            }
            if (position > -1) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Same flow as updatePayment, for the id 1017 row and stored under "storeList"; rebuildItems
     * reuses that stored list as the row's side text when it has entries.
     */
    public void updateStoreList(List<String> storeList) {
        if (isStoreListChanged(storeList)) {
            SuningLog.i(TAG, "StoreList data changed");
            int position = -1;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                MyInfoItem myInfoItem = items.get(i);
                if (myInfoItem.getId() == 1017 && myInfoItem instanceof LinearSettingItem) {
                    LinearSettingItem temp = (LinearSettingItem) myInfoItem;
                    temp.setSupplyInfos(storeList);
                    position = i;
                    saveStoreList(storeList);
                    break;
                }
            }
            if (position > -1) {
                adapter.notifyItemChanged(position);
            }
        }

    }

    /**
     * Null or empty input becomes "0"; id 1039 skips the change check in updateGridCount, so this
     * redraws on every call when the row exists.
     */
    public void updateToEvaluationNum(String evaluation) {
        updateGridCount(TextUtils.isEmpty(evaluation) ? "0" : evaluation, 1039);
    }

    /**
     * Goes through updateLinearCount, which has no change check, so every call stores the value
     * and redraws the id 1023 row even when the number is the same.
     */
    public void updateToFeedBack(String num) {
        num = TextUtils.isEmpty(num) ? "0" : num;
        updateLinearCount(num, 1023);
    }

    /**
     * Null or empty becomes "0" before the comparison, so isCountChanged never calls equals on
     * null.
     */
    public void updateToPayInfo(String toPay) {
        String num = TextUtils.isEmpty(toPay) ? "0" : toPay;
        updateGridCount(num, 1002);
    }

    public void updateToReceive(String waitForReceive) {
        updateGridCount(TextUtils.isEmpty(waitForReceive) ? "0" : waitForReceive, 1003);
    }


    public void updateToReturn(String toReturn) {
        updateGridCount(TextUtils.isEmpty(toReturn) ? "0" : toReturn, 1027);
    }

    /**
     * Targets the linear id 1014 row. Its count is stored under "toPayParagraph", which
     * rebuildItems also reads when it builds the row.
     */
    public void updateToWaitToPay(String waitForPay) {
        waitForPay = TextUtils.isEmpty(waitForPay) ? "0" : waitForPay;
        updatePayCount(waitForPay, 1014);
    }

    /**
     * Replaces the row's side texts with a one-element list holding str and drops any earlier
     * entries. str is not stored, so a rebuild starts the row with an empty list again.
     */
    public void updateToWithHoldStr(int id, String str) {
        if (GeneralUtils.isNullOrZeroSize(items)) {
            return;
        }
        int position = -1;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            MyInfoItem myInfoItem = items.get(i);
            if (myInfoItem.getId() == id && myInfoItem instanceof LinearSettingItem) {
                LinearSettingItem temp = (LinearSettingItem) myInfoItem;
                List<String> withHoldInfo = new ArrayList<>();
                withHoldInfo.add(str);
                temp.setSupplyInfos(withHoldInfo);
                position = i;
                break;
            }
        }
        if (position > -1) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Only the first TitleInfoItem gets the bean; when addTitleItem added one, that item is at
     * index 0. The bean is held only in memory.
     */
    public void updateUserHead(AccountHeaderBean bean) {
        if (items == null) {
            return;
        }
        int position = -1;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            MyInfoItem myInfoItem = items.get(i);
            if (myInfoItem instanceof TitleInfoItem) {
                TitleInfoItem temp = (TitleInfoItem) myInfoItem;
                temp.setAccountHeaderBean(bean);
                position = i;
                break;
            }
        }
        if (position > -1) {
            adapter.notifyItemChanged(position);
        }
    }

    public void updateWaitDeliveryOrderNum(String waitDelivery) {
        updateGridCount(TextUtils.isEmpty(waitDelivery) ? "0" : waitDelivery, 1034);
    }

    /**
     * Each add uses index 0, so the items end up in the reverse of code order: 1001, a type 8
     * item, 1002, 1034, 1003, 1039, 1027, then whatever was already at the front. Counts are
     * seeded from preferences, so the grid shows the last stored values before any update call.
     */
    private void addOrderEntries() {
        if (items == null) {
            return;
        }

        GridSettingItem refundAfterSale = new GridSettingItem(4);
        // The title of the 1027 cell depends on isMemberStore from the bridge's user service, so
        // that service must be available before the page is built.
        refundAfterSale.setTitle(BridgeFactory.getInstance().getServiceManager().getPSCUserService().isMemberStore() ? context.getString(R.string
                .user_myinfo_returns) : context.getString(R.string.user_myinfo_returns_join)).setIcon(R.mipmap.user_myinfo_returns).setCount(loadCount
                (1027, "0")).setId(1027);
        items.add(0, refundAfterSale);

        GridSettingItem evaluation = new GridSettingItem(4);
        // No count is set for 1039, because loadCount has no key for that id; its count arrives
        // only through updateToEvaluationNum.
        evaluation.setTitle(context.getString(R.string.user_eval_page_title)).setIcon(R.mipmap.user_myinfo_order_evaluation).setId(1039);
        items.add(0, evaluation);

        GridSettingItem waitForGood = new GridSettingItem(4);
        waitForGood.setTitle(context.getString(R.string.user_myinfo_wait_for_receive)).setIcon(R.mipmap.user_myinfo_wait_for_receive).setCount(loadCount
                (1003, "0")).setId(1003);
        SuningLog.i(TAG, "updateEnteringInfo:waitForGood: " + waitForGood.getCount());
        items.add(0, waitForGood);

        GridSettingItem waitForSend = new GridSettingItem(4);
        waitForSend.setTitle(context.getString(R.string.user_myinfo_wait_for_send)).setIcon(R.mipmap.user_myinfo_wait_for_send).setCount(loadCount(
                1034, "0")).setId(1034);
        items.add(0, waitForSend);


        GridSettingItem toPay = new GridSettingItem(4);
        toPay.setTitle(context.getString(R.string.user_myinfo_wait_for_pay)).setIcon(R.mipmap.user_myinfo_wait_for_pay).setCount(loadCount(
                1002, "0")).setId(1002);
        SuningLog.i(TAG, "updateEnteringInfo:waitForPay： " + toPay.getCount());
        items.add(0, toPay);

        items.add(0, new MyInfoItem().setType(8));


        LinearSettingItem linearSettingItem = new LinearSettingItem();
        List<String> supplyInfos = new ArrayList<>();
        supplyInfos.add(context.getString(R.string.user_myinfo_view_orders));
        linearSettingItem.setTitle(context.getString(R.string.user_myinfo_orders))
                .setSupplyInfos(supplyInfos).setId(1001);
        items.add(0, linearSettingItem);

    }

    /**
     * Prepends one TitleInfoItem that carries the grid from buildTopGridItems; if any of those
     * grid items is itself a TitleInfoItem, nothing is added.
     */
    private void addTitleItem() {
        if (items == null) {
            return;
        }
        List<MyInfoItem> topGridItems = buildTopGridItems();

        for (int i = 0; i < topGridItems.size(); i++) {
            if (topGridItems.get(i) instanceof TitleInfoItem) {
                return;
            }
        }

        TitleInfoItem titleInfoItem = new TitleInfoItem();
        titleInfoItem.setGridSettingInHead(topGridItems);
        items.add(0, titleInfoItem);
    }

    /**
     * Inserting at index 0 reverses the order again, so the returned list is 1028, 1015, 1016,
     * 1024. All four cells are built with 5 and with the colour pub_color_FFFFFF.
     */
    private List<MyInfoItem> buildTopGridItems() {
        List<MyInfoItem> topGridItems = new ArrayList<>();
        GridSettingItem couponItem = new GridSettingItem(5);
        couponItem
                .setTitle(context.getString(R.string.user_myinfo_coupon_setting))
                .setIcon(R.mipmap.user_icon_center_coupon)
                .setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF))
                .setId(1024);
        topGridItems.add(0, couponItem);

        GridSettingItem rebateItem = new GridSettingItem(5);
        rebateItem
                .setTitle(context.getString(R.string.user_myinfo_rebate_setting))
                .setIcon(R.mipmap.user_icon_center_rebate)
                .setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF))
                .setId(1016);
        topGridItems.add(0, rebateItem);

        GridSettingItem billItem = new GridSettingItem(5);
        billItem
                .setTitle(context.getString(R.string.user_invoice))
                .setIcon(R.mipmap.user_icon_center_billing)
                .setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF))
                .setId(1015);
        topGridItems.add(0, billItem);

        GridSettingItem attentionItem = new GridSettingItem(5);
        attentionItem
                .setTitle(context.getString(R.string.user_myinfo_attention))
                .setIcon(R.mipmap.user_icon_center_collection)
                .setTextColor(context.getResources().getColor(R.color.pub_color_FFFFFF))
                .setId(1028);
        topGridItems.add(0, attentionItem);

        return topGridItems;
    }

    /**
     * Compares against the stored value, with "0" as the default. For an id that loadCount does
     * not map, any count other than "0" therefore counts as changed. Example: stored "3" and new
     * "3" gives false, and the caller skips the redraw.
     */
    private boolean isCountChanged(String count, int id) {
        return !count.equals(loadCount(id, "0"));
    }

    /**
     * The same reference, including both null, means unchanged. One null, or different sizes,
     * means changed. Otherwise the elements are compared in order with null-aware equality.
     * Example: stored ["a","b"] against new ["a","c"] returns true at index 1.
     */
    private boolean isPaymentListChanged(List<String> paymentList) {
        List<String> preData = getPaymentList();
        if (preData == paymentList) {
            return false;
        }
        if (paymentList == null || preData == null || preData.size() != paymentList.size()) {
            return true;
        }

        for (int i = 0; i < preData.size(); i++) {
            String temp1 = preData.get(i);
            String temp2 = paymentList.get(i);
            if (temp1 == null) {
                if (temp2 != null) {
                    return true;
                }
            } else if (!temp1.equals(temp2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same comparison as isPaymentListChanged, made against the list stored under "storeList".
     */
    private boolean isStoreListChanged(List<String> storeList) {
        List<String> preData = getStoreList();
        if (preData == storeList) {
            return false;
        }
        if (storeList == null || preData == null || preData.size() != storeList.size()) {
            return true;
        }

        for (int i = 0; i < preData.size(); i++) {
            String temp1 = preData.get(i);
            String temp2 = storeList.get(i);
            if (temp1 == null) {
                if (temp2 != null) {
                    return true;
                }
            } else if (!temp1.equals(temp2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a row id to its preference key. An id with no branch, such as 1039, returns defaultVal
     * without reading storage. saveCount must keep the same mapping, or counts will not
     * round-trip.
     */
    private String loadCount(int id, String defaultVal) {
        String count = defaultVal;
        if (id == 1002) {
            count = getPreference("toPayNumber", defaultVal);
        } else if (id == 1003) {
            count = getPreference("forReceiveNumber", defaultVal);
        } else if (id == 1027) {
            count = getPreference("forReturnNumber", defaultVal);
        } else if (id == 1014) {
            count = getPreference("toPayParagraph", defaultVal);
        } else if (id == 1034) {
            count = getPreference("waitForSend", defaultVal);
        } else if (id == 1023) {
            count = getPreference(KEY_FEED_BACK_NUM, defaultVal);
        }
        return count;
    }

    /**
     * Returns null when the stored object is not a List. The cast is unchecked, so the element
     * types are not verified.
     */
    private List<String> getPaymentList() {
        Object data = SuningSP.getInstance().getPreferencesObj("paymentList");
        List<String> payList = null;
        if (data instanceof List) {
            payList = (List<String>) data;
        }

        return payList;
    }

    private List<String> getStoreList() {
        Object data = SuningSP.getInstance().getPreferencesObj("storeList");
        List<String> storeList = null;
        if (data instanceof List) {
            storeList = (List<String>) data;
        }

        return storeList;
    }

    private String getPreference(String key, String defaultVal) {
        return SuningSP.getInstance().getPreferencesVal(key, defaultVal);
    }

    /**
     * Order matters here. rebuildItems clears the list and appends the settings rows, then a type
     * 7 item and the order block are prepended. addTitleItem runs last so the header ends at index
     * 0, and the final adapter.update publishes the complete list.
     */
    public void initMycenterView(boolean openService, boolean isContinue, MyCenterSwitchBean bean) {

        rebuildItems(openService, isContinue, bean);

        // Goes in front of the settings rows and ends up right after the order block, which
        // addOrderEntries prepends next.
        items.add(0, new MyInfoItem().setType(7));
        addOrderEntries();
        addTitleItem();
        adapter.update(items);
    }

    /**
     * Rebuilds the settings section from scratch. Rows gated by PSCPermissionUtils or by the
     * bean's switches are skipped, and each row that is added is followed by a type 6 item.
     */
    private void rebuildItems(boolean openService, boolean isContinue, MyCenterSwitchBean bean) {
        items.clear();

        //我的店铺
        if (PSCPermissionUtils.hasPermission("MY_SHOP")) {
            LinearSettingItem store = new LinearSettingItem();
            List<String> defaultStore = new ArrayList<>();
            store.setTitle("我的店铺")
                    .setContinue(isContinue)
                    .setIcon(R.mipmap.user_myinfo_stores)
                    .setSupplyInfos(GeneralUtils.isNotNullOrZeroSize(getStoreList()) ? getStoreList() : defaultStore)
                    .setId(1017);
            items.add(store);
            items.add(new MyInfoItem().setType(6));

        }
        //收货地址管理
        if (PSCPermissionUtils.hasPermission("SHIPPING_ADDRESS")) {
            LinearSettingItem stock = new LinearSettingItem();
            stock.setTitle((context.getString(R.string.user_myinfo_manager_shipping_address)))
                    .setIcon(R.mipmap.user_myinfo_manager_shipping_address)
                    .setId(1020);
            items.add(stock);
            items.add(new MyInfoItem().setType(6));
        }
        LinearSettingItem regularPurchase = new LinearSettingItem();
        regularPurchase.setTitle(context.getString(R.string.user_myinfo_regular_purchase_list))
                .setIcon(R.mipmap.user_myinfo_regular_purchase_list)
                .setId(1105);
        items.add(regularPurchase);
        items.add(new MyInfoItem().setType(6));

        //乐业贷
        if (PSCPermissionUtils.hasPermission("LEYE_CREDIT")) {
            LinearSettingItem leye = new LinearSettingItem();
            List<String> leyePayList = new ArrayList<>();
            leye.setTitle("乐业贷").setIcon(R.drawable.user_leye_info_icon).setSupplyInfos(leyePayList)
                    .setId(1026);
            items.add(leye);
            items.add(new MyInfoItem().setType(6));
        }

        //质押贷
        if (PSCPermissionUtils.hasPermission("PLEDGED_LOAN") && bean != null && "1".equals(bean
                .getPledgeSwitch())) {
            LinearSettingItem pledge = new LinearSettingItem();
            List<String> pledgeList = new ArrayList<>();
            pledgeList.add(context.getString(R.string.user_myinfo_click_me_to_pledge));
            pledge.setTitle(context.getString(R.string.user_pledge_enter)).setIcon(R.drawable.user_pledge).setSupplyInfos
                    (pledgeList)
                    .setId(1036);
            items.add(pledge);
            items.add(new MyInfoItem().setType(6));
        }

        //代扣
        if (bean != null && "1".equals(bean.getWithholdSwitch())) {
            LinearSettingItem withHold = new LinearSettingItem();
            List<String> withHoldList = new ArrayList<>();
            withHold.setTitle(context.getString(R.string.user_withhold_pay)).setIcon(R.drawable.user_withhold_info_icon).setSupplyInfos(withHoldList)
                    .setId(1035);
            items.add(withHold);
            items.add(new MyInfoItem().setType(6));
        }

        //预存款支付
        if (PSCPermissionUtils.hasPermission("ADVANCE_DEPOSIT") && bean != null && "1".equals(bean
                .getPreDepositSwitch())) {
            LinearSettingItem advance = new LinearSettingItem();
            List<String> advanceList = new ArrayList<>();
            advance.setTitle(context.getString(R.string.user_cart3_predeposit_pay)).setIcon(R.drawable.user_advance_info_icon).setSupplyInfos
                    (advanceList)
                    .setId(1038);
            items.add(advance);
            items.add(new MyInfoItem().setType(6));
        }

        //服务订单
        if (PSCPermissionUtils.hasPermission("SERVICE_ORDER")) {
            LinearSettingItem serviceOrder = new LinearSettingItem();
            serviceOrder.setTitle(context.getString(R.string.user_myinfo_serviceorder))
                    .setIcon(R.mipmap.user_myinfo_serviceorder)
                    .setId(1021);
            items.add(serviceOrder);
            items.add(new MyInfoItem().setType(6));
        }

        //我的回执
        if (PSCPermissionUtils.hasPermission("MY_RECEIPT")) {
            LinearSettingItem myReceipt = new LinearSettingItem();
            myReceipt.setTitle(context.getString(R.string.user_myinfo_receipt))
                    .setIcon(R.mipmap.user_ic_my_receipt)
                    .setId(1013);
            items.add(myReceipt);
            items.add(new MyInfoItem().setType(6));
        }

        //支付管理
        if (PSCPermissionUtils.hasPermission("PAYMENT_MANAGEMENT")) {
            // Reads the same "toPayParagraph" key that updatePayCount writes for id 1014, so the
            // row shows the last stored count right after a rebuild.
            String count = getPreference("toPayParagraph", "0");
            LinearSettingItem payment = new LinearSettingItem();
            payment.setTitle(context.getString(R.string.user_myinfo_payment_manager))
                    .setPayCount(count)
                    .setIcon(R.mipmap.user_ic_payment_manager)
                    .setId(1014);
            items.add(payment);
        }

        // Drops the type 6 item left after the last row of the gated section, so that section ends
        // on a row before the type 7 item is appended.
        if (items != null && items.size() > 0 && 6 == items.get(items.size() - 1).getType()) {
            items.remove(items.size() - 1);
        }

        // Places a type 7 item between the gated rows and the fixed rows below, but only when the
        // list already has entries.
        if (items != null && items.size() > 0) {
            items.add(new MyInfoItem().setType(7));
        }

        //帮助中心
        LinearSettingItem help = new LinearSettingItem();
        help.setTitle(context.getString(R.string.user_myinfo_help_center))
                .setIcon(R.mipmap.user_icon_help_center)
                .setId(1022);
        items.add(help);
        items.add(new MyInfoItem().setType(6));

        //意见反馈
        LinearSettingItem feedBack = new LinearSettingItem();
        // Seeded from the same key that updateToFeedBack writes, so the badge survives a rebuild.
        String feedBackCount = getPreference(KEY_FEED_BACK_NUM, "0");
        feedBack.setTitle(context.getString(R.string.user_myinfo_feedback))
                .setIcon(R.mipmap.user_icon_feedback)
                .setPayCount(feedBackCount)
                .setId(1023);
        items.add(feedBack);
        items.add(new MyInfoItem().setType(6));

        //在线举报
        LinearSettingItem report = new LinearSettingItem();
        List<String> reportList = new ArrayList<>();
        report.setTitle(context.getString(R.string.user_report))
                .setIcon(R.mipmap.user_icon_report)
                .setSupplyInfos(reportList)
                .setId(1037);
        items.add(report);
        items.add(new MyInfoItem().setType(6));

        //客服
        LinearSettingItem kefu = new LinearSettingItem();
        List<String> kefuList = new ArrayList<>();
        kefu.setTitle(context.getString(R.string.user_myinfo_online_service))
                .setIcon(R.mipmap.user_myinfo_online_service)
                .setSupplyInfos(kefuList)
                .setId(1018);
        items.add(kefu);
        items.add(new MyInfoItem().setType(6));


        // The trailing type 6 item after the last fixed row is removed, so the list ends on a row.
        if (items.size() == 0) return;
        if (6 == items.get(items.size() - 1).getType()) {
            items.remove(items.size() - 1);
        }
        // The adapter receives the list here, before the trailing type 7 item is appended and
        // before initMycenterView prepends its items; initMycenterView calls update again
        // afterwards.
        adapter.update(items);

        if (items != null && items.size() > 0) {
            items.add(new MyInfoItem().setType(7));
        }
    }


    private void savePreference(String key, String val) {
        SuningSP.getInstance().putPreferencesVal(key, val);
    }

    private void savePaymentList(List<String> paymentList) {
        SuningSP.getInstance().putPreferencesObj("paymentList", paymentList);
    }

    private void saveStoreList(List<String> storeList) {
        SuningSP.getInstance().putPreferencesObj("storeList", storeList);
    }

    /**
     * Writes through the same id-to-key mapping as loadCount; an id with no branch, such as 1039,
     * is not stored.
     */
    private void saveCount(int id, String count) {
        if (id == 1002) {
            savePreference("toPayNumber", count);
        } else if (id == 1003) {
            savePreference("forReceiveNumber", count);
        } else if (id == 1027) {
            savePreference("forReturnNumber", count);
        } else if (id == 1014) {
            savePreference("toPayParagraph", count);
        } else if (id == 1034) {
            savePreference("waitForSend", count);
        } else if (id == 1023) {
            savePreference(KEY_FEED_BACK_NUM, count);
        }
    }

    /**
     * Id 1039 bypasses isCountChanged. loadCount always returns "0" for it, so without the bypass
     * a new "0" would equal that default and a shown non-zero count could never be reset. Only
     * GridSettingItem rows match, and the value is saved only when one is found, so a missing row
     * leaves storage unchanged.
     */
    private void updateGridCount(String count, int id) {
        if (id == 1039 || isCountChanged(count, id)) {
            SuningLog.i(TAG, "updateCornerCount");
            int position = -1;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                MyInfoItem myInfoItem = items.get(i);
                if (myInfoItem.getId() == id && myInfoItem instanceof GridSettingItem) {
                    GridSettingItem temp = (GridSettingItem) myInfoItem;
                    temp.setCount(count);
                    position = i;
                    saveCount(id, count);
                    break;
                }
            }
            if (position > -1) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Has no change check. Only LinearSettingItem rows with the given id match, and the first
     * match gets the count and has it stored.
     */
    private void updateLinearCount(String count, int id) {
        int position = -1;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            MyInfoItem myInfoItem = items.get(i);
            if (myInfoItem.getId() == id && myInfoItem instanceof LinearSettingItem) {
                LinearSettingItem temp = (LinearSettingItem) myInfoItem;
                temp.setPayCount(count);
                position = i;
                saveCount(id, count);
                break;
            }
        }
        if (position > -1) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Like updateGridCount, but for LinearSettingItem rows and always behind isCountChanged.
     * Example: stored "2" and new "0" updates the row, stores "0" and redraws it.
     */
    private void updatePayCount(String count, int id) {
        if (isCountChanged(count, id)) {
            SuningLog.i(TAG, "updateCornerCount");
            int position = -1;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                MyInfoItem myInfoItem = items.get(i);
                if (myInfoItem.getId() == id && myInfoItem instanceof LinearSettingItem) {
                    LinearSettingItem temp = (LinearSettingItem) myInfoItem;
                    temp.setPayCount(count);
                    position = i;
                    saveCount(id, count);
                    break;
                }
            }
            if (position > -1) {
                adapter.notifyItemChanged(position);
            }
        }
    }
}
