/*
 * Sends share-activity requests to the server and shows their outcome on the user's screen.
 * doShareActivityAction and openShareActivityAction each build a task, attach a result listener
 * and execute it. The listener parses the reply into a ShareActivityResult and toasts its
 * description. For error code 105 or 107 it instead shows a sliding verification dialog, whose
 * token is fed back into the same method as the verify code. userOpenLinkEnterShopApp is the entry
 * point from an opened link: it decodes the link payload and, when the payload comes from a share,
 * calls openShareActivityAction either at once or after a successful login.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.home.HomeRoutingWapData;
import com.mivaro.mobile.psc.cshop.cshop.model.share.ShareActivityResult;
import com.mivaro.mobile.psc.cshop.cshop.task.DoShareActivityTask;
import com.mivaro.mobile.psc.cshop.cshop.task.OpenShareActivityTask;
import com.mivaro.mobile.psc.cshop.cshop.task.QueryShareActivityTask;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.lsy.login.custom.slidingbutton.SlidingButtonLayout;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.service.user.LoginListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class ShareActivityManager {

    /**
     * Runs one share request for shareId and date. An empty or null verfyCode selects the
     * two-argument setParams, and a token from the sliding check selects the three-argument form,
     * so a first call is made without a code.
     */
    public static void doShareActivityAction(final Activity activity, final String shareId, final String date,
                                             String verfyCode) {
        DoShareActivityTask doShareActivityTask = new DoShareActivityTask();
        if (TextUtils.isEmpty(verfyCode)) {
            doShareActivityTask.setParams(shareId, date);
        } else {
            doShareActivityTask.setParams(shareId, date, verfyCode);
        }
        doShareActivityTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // Replies with no result or no data are ignored. Any exception thrown while
                // parsing or showing feedback is only printed.
                if (result != null && result.getData() != null) {
                    try {
                        ShareActivityResult data = JsonUtil.getJsonEntity(result.getData().toString(), ShareActivityResult.class);
                        // Success and ordinary failures both just toast the server's description
                        // when it is non-empty; nothing else in the UI changes.
                        if (data.isSuccess()) {
                            if (!TextUtils.isEmpty(data.getDesc())) {
                                SuningToaster.showMessage(activity, data.getDesc());
                            }
                        } else {
                            // Error code 105 or 107 asks the user to pass the sliding check and
                            // then repeats the whole request with the token. If the repeated
                            // request again returns one of these codes, another dialog is shown.
                            if ("105".equals(data.getErrorCode()) || "107".equals(data.getErrorCode())) {
                                DialogUtil.showSlidingVerificationDialog(activity, new SlidingButtonLayout.OnFinshDragListener() {
                                    @Override
                                    public void onFinshDrag(String tokenId) { // 慢划成功
                                        // The dialog is closed before re-sending, and here the
                                        // token is passed on as received, without URL encoding.
                                        DialogUtil.closeDialog();
                                        doShareActivityAction(activity, shareId, date, tokenId);
                                    }
                                });
                            } else {
                                if (!TextUtils.isEmpty(data.getDesc())) {
                                    SuningToaster.showMessage(activity, data.getDesc());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        doShareActivityTask.execute();
    }

    /**
     * Same flow as doShareActivityAction but through the open task. userOpenLinkEnterShopApp
     * passes MMUtils.getMMParam for the voucher scene as dt.
     */
    public static void openShareActivityAction(final Activity activity, final String shareId, final String dt,
                                               String verfyCode) {
        OpenShareActivityTask openShareActivityTask = new OpenShareActivityTask();
        if (TextUtils.isEmpty(verfyCode)) {
            openShareActivityTask.setParams(shareId, dt);
        } else {
            openShareActivityTask.setParams(shareId, dt, verfyCode);
        }
        openShareActivityTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.getData() != null) {
                    try {
                        ShareActivityResult data = JsonUtil.getJsonEntity(result.getData().toString(), ShareActivityResult.class);
                        if (data.isSuccess()) {
                            if (!TextUtils.isEmpty(data.getDesc())) {
                                SuningToaster.showMessage(activity, data.getDesc());
                            }
                        } else {
                            if ("105".equals(data.getErrorCode()) || "107".equals(data.getErrorCode())) {
                                DialogUtil.showSlidingVerificationDialog(activity, new SlidingButtonLayout.OnFinshDragListener() {
                                    @Override
                                    public void onFinshDrag(String tokenId) { // 慢划成功
                                        DialogUtil.closeDialog();
                                        try {
                                            // Unlike doShareActivityAction, the token is
                                            // URL-encoded as UTF-8 before it is sent back as the
                                            // verify code. Java always supports UTF-8, so the
                                            // catch below is not expected to run.
                                            openShareActivityAction(activity, shareId, dt, URLEncoder.encode(tokenId, "UTF-8"));
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                if (!TextUtils.isEmpty(data.getDesc())) {
                                    SuningToaster.showMessage(activity, data.getDesc());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        openShareActivityTask.execute();
    }

    /**
     * Unlike the two methods above, the raw result goes straight to the caller's listener, which
     * must do its own parsing and error handling.
     */
    public static void queryShopShareActivityAction(String shopId, SuningNetTask.OnResultListener listener) {
        QueryShareActivityTask queryShareActivityTask = new QueryShareActivityTask();
        queryShareActivityTask.setParams(shopId);
        queryShareActivityTask.setOnResultListener(listener);
        queryShareActivityTask.execute();
    }

    /**
     * info must be URL-encoded JSON for HomeRoutingWapData. Empty input returns at once, and any
     * decode or parse error is caught and printed.
     */
    public static void userOpenLinkEnterShopApp(final CShopBaseActivity activity, String info) {
        if (TextUtils.isEmpty(info)) return;
        try {
            final HomeRoutingWapData cmmdtyData = JsonUtil.getJsonEntity(URLDecoder.decode(info, "UTF-8"), HomeRoutingWapData.class);
            // Only payloads whose from field equals share trigger anything; payloads from any
            // other source are ignored.
            if ("share".equals(cmmdtyData.getFrom())) {
                if (!activity.isLogin()) {
                    // A logged-out user sees a dialog with a login button. The share is opened
                    // only when gotoLogin reports result 1, so for any other login result nothing
                    // more happens.
                    DialogUtil.showShareActivityDialog(activity,
                            activity.getString(R.string.cshop_share_activity_click_link), true,
                            activity.getString(R.string.cshop_login_text), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    activity.gotoLogin(new LoginListener() {
                                        @Override
                                        public void onLoginResult(int result) {
                                            if (result == 1) {
                                                // A null verify code makes this first request go out
                                                // without a token.
                                                openShareActivityAction(activity, cmmdtyData.getShareId(), MMUtils.getMMParam(activity, Collector.SCENE.VOUCHER), null);
                                            }
                                        }
                                    });
                                }
                            });
                } else {
                    openShareActivityAction(activity, cmmdtyData.getShareId(), MMUtils.getMMParam(activity, Collector.SCENE.VOUCHER), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
