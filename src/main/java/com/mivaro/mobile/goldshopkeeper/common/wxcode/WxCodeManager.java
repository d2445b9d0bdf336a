/*
 * Watches the clipboard each time an activity resumes for shared text carrying the SKEY marker,
 * extracts the value between a pair of UNIFIED_CODE delimiters and sends it to the server through
 * ReqAnalWxCodeTask. The reply holds a URL whose business type code picks the action: a
 * confirmation dialog for return audit, price-change audit, county recommendation or
 * cloud-warehouse paid delivery, or otherwise a direct page route. Some branches are gated by the
 * logged-in role code. The clipboard is emptied as soon as marked text is found, so the same text
 * is not handled again on the next resume. Callers use getInstance() and activityResume();
 * everything else runs from that call and the network callback.
 */
package com.mivaro.mobile.goldshopkeeper.common.wxcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningPosIntent;
import com.mivaro.mobile.goldshopkeeper.base.home.ui.ReceivePassDialog;
import com.mivaro.mobile.goldshopkeeper.base.pagerouter.DefaultPageRouter;
import com.mivaro.mobile.goldshopkeeper.base.webview.ui.MSTTipsDialog;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.pagerouter.base.IPageRoute;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class WxCodeManager {

    /**
     * Log tag, used when the clipboard service cannot be obtained.
     */
    public static final String TAG = WxCodeManager.class.getSimpleName();

    /**
     * Volatile so the double-checked locking in getInstance() never hands out a partly constructed
     * object to another thread.
     */
    private static volatile WxCodeManager instance = null;

    // 微信口令标识
    public static final String SKEY = "╟╟零售云╢╢";

    /**
     * Delimiter written on both sides of the code value; the section sign has no special meaning
     * in a regex, so it is matched literally in pickUpWxCodeValue.
     */
    public static final String UNIFIED_CODE = "§§";


    private WxCodeManager() {
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static WxCodeManager getInstance() {
        if (instance == null) {
            synchronized (WxCodeManager.class) {
                if (instance == null) {
                    instance = new WxCodeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the extracted code value to the server and, on a usable answer, hands the decoded data
     * to dispatchCodeType; failures and unexpected replies are dropped without any message to the
     * user.
     */
    private void analWxCode(final String skey) {
        SuningNetTask<JSONObject> suningNetTask = new ReqAnalWxCodeTask(skey);
        // Loading type 0 is passed to the task as is; the lookup starts from a resume, not from a
        // user tap.
        suningNetTask.setLoadingType(0);
        suningNetTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // All four conditions must hold before the cast: a non-null, successful result
                // whose payload is an AnalWxCodeResp.
                if (result != null && result.isSuccess() && result.getData() instanceof AnalWxCodeResp) {
                    AnalWxCodeResp resp = (AnalWxCodeResp) result.getData();
                    // Only a business code of "1" counts as success; any other code, including
                    // null, ends processing.
                    if ("1".equals(resp.getCode())) {
                        AnalWxCodeData data = resp.getData();
                        // The URL is required because every branch of dispatchCodeType reads the
                        // type code and id from it.
                        if (data != null && !TextUtils.isEmpty(data.getUrl())) {
                            dispatchCodeType(data);
                        }
                    }
                }
            }
        });
        suningNetTask.execute();
    }

    /**
     * Builds a bundle of display fields (name, img, snCustNum) for the dialogs or the routed page,
     * then chooses the action from the type code parsed out of the URL.
     */
    private void dispatchCodeType(AnalWxCodeData data) {
        final Bundle bundle = new Bundle();
        bundle.putString("name", data.getName());
        bundle.putString("img", data.getImg());
        bundle.putString("snCustNum", data.getSnCustNum());

        // 前台业务动作编码
        String snstoreTypeCode = YunXinUtils.getSnstoreTypeCode(data.getUrl());
        switch (snstoreTypeCode) {
            // 退货审核
            case "2302":
                toReturnGoodsDialog(data, bundle);
                break;
            // 改价审核
            case "2300":
                toChangePriceAuditDialog(data, bundle);
                break;
            // 县域推荐
            case "5012":
                // Users without a boss or manager role get nothing at all here, unlike the 6013
                // branch, which shows a no-permission tip.
                if (isBossOrManager()) {
                    toCountyRecommendDialog(data, bundle);
                }
                break;
            // 云仓付费发货
            case "6013":
                if (isBoss()) {
                    toFreightOrderDetailDialog(data, bundle);
                } else {
                    showNoPermission();
                }
                break;
            // Any other type code is routed straight to a page without a dialog; the display
            // bundle is attached only when name or img is present, so both empty routes with the
            // type code and id alone.
            default:
                IPageRoute defaultPageRoute = DefaultPageRouter.getInstance();
                if (TextUtils.isEmpty(data.getName()) && TextUtils.isEmpty(data.getImg())) {
                    defaultPageRoute.routePage(SuningApplication.getInstance(), PageCode.PageType.YUNX_TYPE, YunXinUtils.getSnstoreTypeCode(data.getUrl()), YunXinUtils.getAddId(data.getUrl()));
                } else {
                    defaultPageRoute.routePage(SuningApplication.getInstance(), PageCode.PageType.YUNX_TYPE, YunXinUtils.getSnstoreTypeCode(data.getUrl()), YunXinUtils.getAddId(data.getUrl()), bundle);
                }
                break;
        }
    }

    private boolean isBoss() {
        // Returns true only when a role code exists and contains the text "null" anywhere in it.
        return BaseLoginManager.getRoleCode() != null && BaseLoginManager.getRoleCode().contains(String.valueOf("null"));
    }

    /**
     * Accepts either one role code or a comma-separated list; true when any entry equals "1", "2"
     * or "null" exactly. Example: "3,2" is true, while "12" is false because entries are compared
     * whole, not by substring.
     */
    private boolean isBossOrManager() {
        if (BaseLoginManager.getRoleCode() != null) {
            String roleCode = BaseLoginManager.getRoleCode();
            if (!TextUtils.isEmpty(roleCode)) {
                if (roleCode.contains(",")) {
                    String[] rolsArray = roleCode.split(",");
                    for (String roleId : rolsArray) {
                        if (TextUtils.equals(roleId, "1") || TextUtils.equals(roleId, "null") || TextUtils.equals(roleId, "2")) {
                            return true;
                        }
                    }
                } else if (TextUtils.equals(roleCode, "1") || TextUtils.equals(roleCode, "null") || TextUtils.equals(roleCode, "2")) {
                    return true;
                }
            }
        }
        // Reached for a null or empty role code and when no entry matches.
        return false;
    }

    /**
     * 提取微信口令值
     */
    private String pickUpWxCodeValue(String clipContent) {
        // Returns the text between the first pair of delimiters, or null when no pair is found.
        // Example: "abc§§XY7§§def" gives "XY7"; the lazy group stops at the first closing pair, so
        // "§§A§§B§§" gives "A", and "§§§§" gives an empty string, which the caller rejects.
        String result = null;
        // The pattern has no DOTALL flag, so a value spanning a line break does not match.
        Pattern p = Pattern.compile(UNIFIED_CODE + "(.*?)" + UNIFIED_CODE);
        Matcher m = p.matcher(clipContent);
        if (m.find()) {
            result = m.group(1);
        }
        return result;
    }

    /**
     * Tells the user their account may not view the item; the dialog shows only when the current
     * activity is a SuningLsyBaseActivity, and any exception is ignored.
     */
    private void showNoPermission() {
        try {
            Activity activity = SuningApplication.getNowActivity();
            MSTTipsDialog dialog = new MSTTipsDialog();
            Bundle bundle = new Bundle();
            bundle.putString("tips_content", "您的账号无查看权限");
            bundle.putString("tips_confirm", "确定");
            dialog.setArguments(bundle);
            if (activity instanceof SuningLsyBaseActivity) {
                dialog.show(((SuningLsyBaseActivity) activity).getSupportFragmentManager(), MSTTipsDialog.class.getSimpleName());
            }
        } catch (Exception e) {
        }
    }

    /**
     * 改价审核
     */
    private void toChangePriceAuditDialog(final AnalWxCodeData analWxCodeData, Bundle bundle) {
        // Shows the price-change audit dialog on the current activity; tapping open parses the URL
        // id and opens page 2039 with the apply id and price type.
        try {
            // Click-tracking tags sent when the user confirms the dialog.
            final String[] OPEN_PASSWORD_CLICK_OPEN = {"pageid:awh4pPaaaa", "modid:0x8vnp9", "eleid:1", "lsyshopid:", "roleid:"};
            final Activity topActivity = SuningApplication.getNowActivity();
            if (topActivity instanceof SuningLsyBaseActivity) {
                ReceivePassDialog.showPageRouterDialog(((SuningLsyBaseActivity) topActivity).getSupportFragmentManager(), "改价审核", bundle,true).setOnOpenClickListener(
                                new ReceivePassDialog.onOpenClickListener() {
                            @Override
                            public void onClick(ReceivePassDialog mReceivePassDialog, String message) {
                                // The id from the URL must split into at least two parts, the
                                // apply id then the edit-price type; with fewer parts the tap does
                                // nothing and the dialog stays open.
                                String[] avidArr = GSCommonUtil.adIdSplitByPush(YunXinUtils.getAddId(analWxCodeData.getUrl()));
                                if (avidArr != null && avidArr.length > 1) {
                                    String id = avidArr[0];
                                    String type = avidArr[1];

                                    Bundle bundle = new Bundle();
                                    bundle.putString("applyId", id);
                                    bundle.putString("editPriceType", type);

                                    StatisticsToolsUtil.setClickEvent(OPEN_PASSWORD_CLICK_OPEN);
                                    BridgeFactory.getInstance().getModuleManager().pageRouter(topActivity, "2039", bundle);

                                    mReceivePassDialog.dismissAllowingStateLoss();
                                }
                            }
                        }).setSnStoreTypeCode(YunXinUtils.getSnstoreTypeCode(analWxCodeData.getUrl()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a custom county-recommendation dialog displaying the returned name, with cancel to
     * close it and open to route to page 10005 with an empty bundle; any exception, such as one
     * from building with no current activity, is swallowed.
     */
    private void toCountyRecommendDialog(AnalWxCodeData data, Bundle bundle) {
        try {
            final Activity activity = SuningApplication.getNowActivity();
            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            View view = LayoutInflater.from(activity).inflate(R.layout.gs_county_re_dialog, null);
            // The dialog is shown only on a SuningLsyBaseActivity; the content and window setup
            // below still run either way.
            if (activity instanceof SuningLsyBaseActivity) {
                dialog.show();
            }
            // Set after show() so this layout replaces the default one that AlertDialog installs
            // while being shown.
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // A transparent window background lets the inflated layout's own background shape
                // show, and the width comes from a dimension resource.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams wm = dialogWindow.getAttributes();
                wm.width = activity.getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
                dialogWindow.setAttributes(wm);
            }
            TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
            TextView open = (TextView) view.findViewById(R.id.tv_open);
            TextView content = (TextView) view.findViewById(R.id.tv_content);
            content.setText(data.getName());
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "10005", bundle);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shows the cloud-warehouse paid-delivery dialog without its image; tapping open routes to
     * page 2057 with no bundle and closes the dialog.
     */
    private void toFreightOrderDetailDialog(final AnalWxCodeData data, Bundle bundle) {
        try {
            final Activity topActivity = SuningApplication.getNowActivity();
            if (topActivity instanceof SuningLsyBaseActivity) {
                ReceivePassDialog.showPageRouterDialog(((SuningLsyBaseActivity) topActivity).getSupportFragmentManager(), "云仓付费发货", bundle,true).setOnOpenClickListener(
                                new ReceivePassDialog.onOpenClickListener() {
                            @Override
                            public void onClick(ReceivePassDialog mReceivePassDialog, String message) {
                                BridgeFactory.getInstance().getModuleManager().pageRouter(topActivity, "2057", null);
                                mReceivePassDialog.dismissAllowingStateLoss();
                            }
                        }).setSnStoreTypeCode(YunXinUtils.getSnstoreTypeCode(data.getUrl())).removeImg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退货审核
     */
    private void toReturnGoodsDialog(final AnalWxCodeData analWxCodeData, Bundle bundle) {
        // Shows the return-audit dialog; tapping open passes the id from the URL as orderId to the
        // return-examination screen, then closes the dialog.
        try {
            final Activity topActivity = SuningApplication.getNowActivity();
            if (topActivity instanceof SuningLsyBaseActivity) {
                ReceivePassDialog.showPageRouterDialog(((SuningLsyBaseActivity) topActivity).getSupportFragmentManager(), "退货审核", bundle,true).setOnOpenClickListener(
                                new ReceivePassDialog.onOpenClickListener() {
                            @Override
                            public void onClick(ReceivePassDialog mReceivePassDialog, String message) {
                                Bundle bundle = new Bundle();
                                String orderId = YunXinUtils.getAddId(analWxCodeData.getUrl());
                                bundle.putString("orderId", orderId);
                                new SuningPosIntent(topActivity).toReturnExamineGood(bundle);
                                mReceivePassDialog.dismissAllowingStateLoss();
                            }
                        }).setSnStoreTypeCode(YunXinUtils.getSnstoreTypeCode(analWxCodeData.getUrl()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听到resume事件后
     */
    public void activityResume(Activity activity) {
        // Entry point, to be called when an activity resumes; it returns early when the activity,
        // its window or its decor view is missing.
        if (activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            return;
        }
        // 获取窗体触发resume操作
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                try {
                    ClipboardManager clipboard = (ClipboardManager) SuningApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard == null) {
                        Log.e(TAG, "clipboard is null");
                        return;
                    }

                    // Skips when the user service exists but reports no login; if the service is
                    // absent, processing continues.
                    if (BridgeFactory.getInstance().getServiceManager().getPSCUserService() != null && !PSCUserService.getPSCLoginState()) {
                        return;
                    }

                    ClipData clip = clipboard.getPrimaryClip();
                    if (clip != null && clip.getItemCount() > 0) {
                        // Only the first clip item is read; an empty or non-text item ends
                        // processing.
                        CharSequence clipText = clip.getItemAt(0).getText();
                        if (TextUtils.isEmpty(clipText)) {
                            return;
                        }

                        String clipContent = clipText.toString();

                        // Text without the marker is left on the clipboard untouched.
                        if (!clipContent.contains(SKEY)) {
                            return;
                        }

                        // Cleared before extraction, so marked text is consumed even when no code
                        // value can be pulled from it, and a later resume will not process it
                        // again.
                        clearClipBoard();

                        String codeValue = pickUpWxCodeValue(clipContent);
                        if (TextUtils.isEmpty(codeValue)) {
                            return;
                        }
                        // The network call is asynchronous; its result arrives in the listener set
                        // in analWxCode.
                        analWxCode(codeValue);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 清空剪切板
     */
    public void clearClipBoard() {
        // Replaces the primary clip with an empty plain-text clip labelled "text"; when the
        // clipboard service is unavailable nothing happens.
        ClipboardManager clipboard = (ClipboardManager) SuningApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", "");
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }


}
