/*
 * Drives the shop membership flow: checking whether a shop offers a member gift, showing
 * membership rules, joining, and claiming welfare. Each method builds a fresh task, fills it with
 * the shop code and, where needed, the current user's custNum, and executes it. When no user info
 * exists, an empty custNum is sent. getIsGiftTask and joinVipTask hand results straight to the
 * caller's listener. joinVIPRuleTask and receiveGiftNowTask parse the JSON response themselves and
 * show a dialog or a failure toast through DialogUtil and SuningToaster, forwarding the caller's
 * click listener into those dialogs.
 */
package com.mivaro.mobile.psc.cshop.cshop.controller;

import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.vipgift.QueryMemRuleResult;
import com.mivaro.mobile.psc.cshop.cshop.model.vipgift.ReceiveGiftResult;
import com.mivaro.mobile.psc.cshop.cshop.model.vipgift.ReceiveRewards;
import com.mivaro.mobile.psc.cshop.cshop.model.vipgift.ReceiveWelfareResult;
import com.mivaro.mobile.psc.cshop.cshop.task.ISQualificationGiftTask;
import com.mivaro.mobile.psc.cshop.cshop.task.JoinVipTask;
import com.mivaro.mobile.psc.cshop.cshop.task.QueryMemRuleTask;
import com.mivaro.mobile.psc.cshop.cshop.task.ReceiveWelfareTask;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.DialogUtil;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.util.Iterator;
import java.util.List;

public class VIPGiftController {

    /**
     * 判断当前店铺是否有会员礼包
     * @param activity 上下文
     * @param shopCode 店铺code
     * @param onResultListener 结果监听器
     */
    public static void getIsGiftTask(CShopBaseActivity activity, String shopCode, SuningNetTask.OnResultListener onResultListener) {
        ISQualificationGiftTask task = new ISQualificationGiftTask();
        // Missing user info becomes an empty custNum rather than stopping the call, so the query
        // still runs when no user info is available.
        task.setParams(shopCode,(activity.getUserInfo() == null ? "" : activity.getUserInfo().custNum));
        task.setOnResultListener(onResultListener);
        task.execute();
    }

    /**
     * 加入Vip会员查询规则
     * @param activity 上下文
     * @param shopCode 店铺code
     * @param listener 点击事件
     */
    public static void joinVIPRuleTask(final CShopBaseActivity activity, final String shopCode, final View.OnClickListener listener) {
        QueryMemRuleTask queryMemRuleTask = new QueryMemRuleTask();
        // Only the shop code is sent; no user info is read for the rules query.
        queryMemRuleTask.setParams(shopCode);
        queryMemRuleTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess()) {
                    try {
                        QueryMemRuleResult queryMemRuleResult = JsonUtil
                                .getJsonEntity(result.getData().toString(),
                                        QueryMemRuleResult.class);
                        // The dialog needs isOpenLev equal to "Y" and a non-null data list. A
                        // failed response, a parse failure or any other value shows nothing and
                        // never invokes the listener.
                        if (queryMemRuleResult != null && queryMemRuleResult.getIsOpenLev() != null
                                && "Y".equals(queryMemRuleResult.getIsOpenLev())) {
                            if (queryMemRuleResult.getDatas() == null) {
                                return;
                            }
                            DialogUtil.showJoinVipDialog(activity,queryMemRuleResult.getDatas(),listener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        queryMemRuleTask.execute();
    }

    /**
     * 加入Vip会员
     * @param activity 上下文
     * @param shopCode 店铺code
     * @param onResultListener 结果监听器
     */
    public static void joinVipTask(CShopBaseActivity activity, String shopCode, SuningNetTask.OnResultListener onResultListener) {
        JoinVipTask joinVipTask = new JoinVipTask();
        // Same empty-custNum fallback as getIsGiftTask; the caller's listener receives the raw
        // result.
        joinVipTask.setParams(shopCode,(activity.getUserInfo() == null ? "" : activity.getUserInfo().custNum));
        joinVipTask.setOnResultListener(onResultListener);
        joinVipTask.execute();
    }

    /**
     * 领取礼包
     * @param activity 上下文
     * @param shopCode 店铺code
     * @param welTypes 福利类型
     */
    public static void receiveGiftNowTask(final CShopBaseActivity activity, final String shopCode, String welTypes, final View.OnClickListener listener) {
        ReceiveWelfareTask receiveWelfareTask = new ReceiveWelfareTask();
        receiveWelfareTask.setParams(shopCode, (activity.getUserInfo() == null ? "" : activity.getUserInfo().custNum),
                welTypes);
        receiveWelfareTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // An unsuccessful result shows nothing at all. Only successful responses reach the
                // parsing below, and any exception there, such as a null reward list, is caught
                // and turned into the failure toast.
                if (result.isSuccess()) {
                    try {
                        ReceiveGiftResult receiveGiftResult = JsonUtil.getJsonEntity(result.getData(). toString(),ReceiveGiftResult.class);
                        if(receiveGiftResult != null){
                            List<ReceiveWelfareResult> datas = receiveGiftResult.getDatas();
                            if(datas == null){
                                SuningToaster.showMessage(activity, R.string.cshop_dialog_receive_box_fail);
                                return;
                            }
                            // These six strings collect names, reward values and error codes per
                            // welfare entry. Each stays empty unless a matching entry fills it,
                            // and the two-entry branch picks its dialog from which codes are
                            // non-empty.
                            String coinVal = "";
                            String giftVal = "";
                            String coinName = "";
                            String giftName = "";
                            String coinCode = "";
                            String giftCode = "";
                            // The number of returned entries selects the handling: one entry, two
                            // entries, or anything else.
                            switch (datas.size()){
                                case 1:
                                    // A single entry counts as failed when it is null or carries
                                    // any resultCode, since a non-null code marks an error.
                                    if (datas.get(0) == null || datas.get(0).getResultCode() != null) {
                                        SuningToaster.showMessage(activity, R.string.cshop_dialog_receive_box_fail);
                                        return;
                                    }
                                    // Only rewards of type "1" are read, and a later one
                                    // overwrites an earlier one. Rewards [type 1 value 20, type 1
                                    // value 30] leave giftVal "30"; with none, giftVal stays
                                    // empty.
                                    for (Iterator rewardIterator = datas.get(0).getRewards().iterator();
                                         rewardIterator.hasNext(); ) {
                                        ReceiveRewards receiveRewards = (ReceiveRewards) rewardIterator.next();
                                        if ("1".equals(receiveRewards.getRwdType())) {
                                            giftVal = receiveRewards.getRwdVal();
                                        }
                                    }
                                    // The click listener built here closes the dialog and opens a
                                    // web page whose address is VIP_VIEW_NOW_POINT followed by
                                    // shopCode and ".html"; the caller's listener is forwarded
                                    // unchanged.
                                    DialogUtil.showReceiveResult(activity, true, datas.get(0).getWelName(), giftVal, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            DialogUtil.closeDialog();
                                            ShopManager.gotoWebView(activity, SuningUrl.VIP_VIEW_NOW_POINT + shopCode + ".html");
                                        }
                                    }, listener);
                                    break;
                                case 2:
                                    // Null entries are skipped and entries whose welType is
                                    // neither "8" nor "9" are ignored. A failing entry only
                                    // records its code, because continue moves straight to the
                                    // next entry.
                                    for (ReceiveWelfareResult receiveWelfareResult : datas) {
                                        if(receiveWelfareResult == null){
                                            continue;
                                        }
                                         // Switching on a null welType throws, which the outer
                                         // catch turns into the failure toast. Type "8" fills the
                                         // gift fields and type "9" the coin fields, each keeping
                                         // the last type "1" reward value.
                                         switch (receiveWelfareResult.getWelType()){
                                             case "8":
                                                 if (receiveWelfareResult.getResultCode() != null) {//非空为错误代码
                                                     giftCode = receiveWelfareResult.getResultCode();
                                                     continue;
                                                 }
                                                 giftName = receiveWelfareResult.getWelName();
                                                 for (ReceiveRewards receiveRewards : receiveWelfareResult.getRewards())
                                                 {
                                                     if ("1".equals(receiveRewards.getRwdType())) {
                                                         giftVal = receiveRewards.getRwdVal();
                                                     }
                                                 }
                                                 break;
                                             case "9":
                                                 if (receiveWelfareResult.getResultCode() != null) {
                                                     coinCode = receiveWelfareResult.getResultCode();
                                                     continue;
                                                 }
                                                 coinName = receiveWelfareResult.getWelName();
                                                 for (ReceiveRewards receiveRewards : receiveWelfareResult.getRewards())
                                                 {
                                                     if ("1".equals(receiveRewards.getRwdType())) {
                                                         coinVal = receiveRewards.getRwdVal();
                                                     }
                                                 }
                                                 break;
                                         }
                                    }
                                    SuningLog.i("onNetResponse===", coinCode+"==="+giftCode);
                                    // If both entries report error codes, the claim failed
                                    // entirely and the failure toast is shown.
                                    if(!TextUtils.isEmpty(coinCode) && !TextUtils.isEmpty(giftCode)){
                                        SuningToaster.showMessage(activity, R.string.cshop_dialog_receive_box_fail);
                                        return;
                                    }
                                    // A coin error with a gift success shows the gift's name and
                                    // value. For example, entry "8" with a type "1" reward of "50"
                                    // plus entry "9" with resultCode "X" leaves coinCode "X" and
                                    // giftVal "50", so this dialog shows giftName and "50".
                                    if(!TextUtils.isEmpty(coinCode)){
                                        DialogUtil.showReceiveResult(activity, true, giftName, giftVal, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                DialogUtil.closeDialog();
                                                ShopManager.gotoWebView(activity, SuningUrl.VIP_VIEW_NOW_POINT + shopCode + ".html");
                                            }
                                        }, listener);
                                    }else if(!TextUtils.isEmpty(giftCode)){
                                        // Mirrored case: a gift error with a coin success shows
                                        // the coin's name and value.
                                        DialogUtil.showReceiveResult(activity, true, coinName, coinVal, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                DialogUtil.closeDialog();
                                                ShopManager.gotoWebView(activity, SuningUrl.VIP_VIEW_NOW_POINT + shopCode + ".html");
                                            }
                                        }, listener);
                                    }else{
                                        // Reached when neither entry recorded an error, including
                                        // when both entries were null or of other types, in which
                                        // case all strings are empty. This call passes false and
                                        // the two reward values, gift first, instead of a name and
                                        // value.
                                        DialogUtil.showReceiveResult(activity, false, giftVal, coinVal, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                DialogUtil.closeDialog();
                                                ShopManager.gotoWebView(activity, SuningUrl.VIP_VIEW_NOW_POINT + shopCode + ".html");
                                            }
                                        }, listener);
                                    }
                                    break;
                                default:
                                    // An empty list or more than two entries falls here and shows
                                    // the failure toast.
                                    SuningToaster.showMessage(activity, R.string.cshop_dialog_receive_box_fail);
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        SuningToaster.showMessage(activity, R.string.cshop_dialog_receive_box_fail);
                    }
                }
            }
        });
        receiveWelfareTask.execute();
    }
}
