/*
 * Drives a shop-information screen for its host activity. initData reads the shop id and starting
 * collect flag from the launching intent, then either shows the network-error view or runs
 * ShopInfoTask, whose listener parses the JSON reply and fills the score, base-info and brand
 * views. A single click listener serves every tappable view and dispatches on view id to chat,
 * call and QR popups, the certificate page, the brand list, retry, or collect toggling. Collect
 * and cancel tasks update the shared collected flag, and finishWithResult compares it with the
 * starting flag to decide whether to return a result.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.controllerimpl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.controller.BaseActivityController;
import com.mivaro.mobile.psc.cshop.cshop.adapter.CShopBrandsAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.collect.CollectResut;
import com.mivaro.mobile.psc.cshop.cshop.model.shopinfo.CBrand;
import com.mivaro.mobile.psc.cshop.cshop.model.shopinfo.CBrands;
import com.mivaro.mobile.psc.cshop.cshop.model.shopinfo.ShopBaseInfo;
import com.mivaro.mobile.psc.cshop.cshop.model.shopinfo.ShopInfoBody;
import com.mivaro.mobile.psc.cshop.cshop.model.shopinfo.ShopInfoResult;
import com.mivaro.mobile.psc.cshop.cshop.model.shopinfo.ShopScore;
import com.mivaro.mobile.psc.cshop.cshop.task.CancelCollectTask;
import com.mivaro.mobile.psc.cshop.cshop.task.CollectTask;
import com.mivaro.mobile.psc.cshop.cshop.task.ShopInfoTask;
import com.mivaro.mobile.psc.cshop.cshop.ui.CShopBrandsActivity;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.CommonUtils;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;
import com.mivaro.oneplayer.utils.network.NetworkUtils;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView;
import com.mivaro.mobile.psc.cshop.widget.PopupWindow.CallPhonePopupWindow;
import com.mivaro.mobile.psc.cshop.widget.PopupWindow.QrCodePopupWindow;
import com.mivaro.mobile.psc.cshop.widget.neterror.SearchNetErrorView;
import com.mivaro.service.ebuy.service.user.LoginListener;

import java.util.List;

/**
 * Keeps the activity and every view reference as fields, so view lookups done once in initView are
 * reused by all listeners; several lifecycle hooks are left empty.
 */
public class CShopInfoControllerImpl extends BaseActivityController {
    /**
     * Every view lookup, string lookup, toast, popup and launched activity goes through this one
     * activity.
     */
    private CShopBaseActivity activity;
    /**
     * Starts as an empty string but is replaced in initData by the intent extra, which is null
     * when the extra is absent; it is the parameter for all three tasks and is also passed to chat
     * and to the brand list.
     */
    private String shopId = "";
    private ImageView collectIcon;
    /**
     * telephone, qrCode, certificateUrl and shopName stay null until a successful shop-info reply
     * fills them, so clicks made before then pass null along.
     */
    private String telephone;
    private String qrCode;
    private String mdmSupplierCode;
    private String certificateUrl;
    private String shopName;
    /**
     * Set from the reply body; the brand-list click opens the list only when this is non-null.
     */
    private CBrands brands;
    /**
     * initialCollected keeps the value from the intent, while collected follows each successful
     * collect or cancel; finishWithResult compares the two.
     */
    private boolean initialCollected;
    private boolean collected;
    /**
     * Kept as a field so the call-button branch can dismiss the popup that the service-tel branch
     * opened.
     */
    private CallPhonePopupWindow callPhonePopup;

    private RoundImageView shopHeadImage;
    private ImageView shopTypeImage;
    private TextView shopNameText;
    private TextView shopScoreText;
    private TextView goodsSatisfiedText;
    private TextView goodsThanText;
    private TextView serviceSatisfiedText;
    private TextView serviceThanText;
    private TextView logisticsSatisfiedText;
    private TextView logisticsThanText;
    private TextView companyNameText;
    private TextView shopAreaText;
    private TextView serviceTelText;
    private LinearLayout serviceTelLayout;
    private ScrollView bodyView;
    private View loadingView;
    private SearchNetErrorView netErrorView;
    private Button retryButton;
    private MyGridView brandsGrid;
    /**
     * Created once in initData and reused by every retry, which only resets its parameters and
     * executes it again.
     */
    private ShopInfoTask shopInfoTask;

    public CShopInfoControllerImpl(CShopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate() {
        // initView looks up all of its views in this layout.
        activity.setContentView(R.layout.cshop_activity_shop_info, true);
    }

    /**
     * Nothing reloads on resume; data is requested only from initData and from the two retry
     * paths.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void initView() {
        // Header back clicks go to the shared listener, whose iv_back branch finishes through
        // finishWithResult.
        activity.setHeaderTitle(R.string.cshop_shop_info_txt);
        activity.setHeaderBackVisible(true);
        activity.setHeaderBackClickListener(this.clickListener);

        shopHeadImage = activity.findViewById(R.id.shop_head);
        // A 4dp corner radius is converted to pixels for the rounded logo.
        shopHeadImage.setRoundRadius(DimenUtils.dip2px(activity, 4.0F));
        shopTypeImage = activity.findViewById(R.id.shop_type);
        shopNameText = activity.findViewById(R.id.shop_name);
        shopScoreText = activity.findViewById(R.id.shop_score);
        goodsSatisfiedText = activity.findViewById(R.id.goods_satisfied);
        goodsThanText = activity.findViewById(R.id.goods_than);
        serviceSatisfiedText = activity.findViewById(R.id.service_satisfied);
        serviceThanText = activity.findViewById(R.id.service_than);
        logisticsSatisfiedText = activity.findViewById(R.id.logistics_satisfied);
        logisticsThanText = activity.findViewById(R.id.logistics_than);
        companyNameText = activity.findViewById(R.id.company_name);
        shopAreaText = activity.findViewById(R.id.tv_shop_area);
        serviceTelText = activity.findViewById(R.id.tv_service_tel);
        // Each clickable layout below shares clickListener, so any new clickable view needs its
        // own id branch in onClick.
        LinearLayout contactService = activity.findViewById(R.id.layout_contact_service);
        contactService.setOnClickListener(this.clickListener);
        serviceTelLayout = activity.findViewById(R.id.layout_service_tel);
        serviceTelLayout.setOnClickListener(this.clickListener);
        LinearLayout shopQr = activity.findViewById(R.id.layout_shop_qr);
        shopQr.setOnClickListener(this.clickListener);
        LinearLayout certificateInfo = activity.findViewById(R.id.layout_certificate_info);
        certificateInfo.setOnClickListener(this.clickListener);
        bodyView = activity.findViewById(R.id.body_view);
        loadingView = activity.findViewById(R.id.ll_pul_up_load);
        netErrorView = activity.findViewById(R.id.view_net_error);
        retryButton = activity.findViewById(R.id.btn_pul_up_load);
        retryButton.setOnClickListener(this.clickListener);
        brandsGrid = activity.findViewById(R.id.grid_brands);
        LinearLayout brandsListLayout = activity.findViewById(R.id.layout_brands_list);
        brandsListLayout.setOnClickListener(this.clickListener);


        // 收藏标识
        collectIcon = activity.findViewById(R.id.iv_shop_info_collection);
        // The icon's image and visibility are set by updateCollectState, first from initData.
        collectIcon.setOnClickListener(this.clickListener);

        //水印
        View lineOne = activity.findViewById(R.id.watermarkSplitLineOne);
        View lineTwo = activity.findViewById(R.id.watermarkSplitLineTwo);
        View lineThree = activity.findViewById(R.id.watermarkSplitLineThree);
        // All three split lines get the same DDDDDD color resource.
        WaterMarkUtils.setEncryptionLine(lineOne, activity.getResources().getColor(R.color.pub_color_DDDDDD));
        WaterMarkUtils.setEncryptionLine(lineTwo, activity.getResources().getColor(R.color.pub_color_DDDDDD));
        WaterMarkUtils.setEncryptionLine(lineThree, activity.getResources().getColor(R.color.pub_color_DDDDDD));
    }

    @Override
    public void initData() {
        Intent intent = activity.getIntent();
        // The shop id must arrive as the "shopId" extra; collectStatus defaults to false when
        // absent.
        shopId = intent.getStringExtra("shopId");
        boolean collectStatus = intent.getBooleanExtra("collectStatus", false);
        // Recorded once before any toggle, so a later comparison with collected tells whether the
        // user changed the state on this screen.
        initialCollected = collectStatus;
        updateCollectState(collectStatus);

        shopInfoTask = new ShopInfoTask();
        shopInfoTask.setOnResultListener(this.shopInfoListener);

        // Retries from the error view go to retryListener, while the separate retry button goes
        // through clickListener.
        netErrorView.setOnLoadRetryListener(this.retryListener);

        // When offline, no request is made; only the error view shows until a retry.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            showNetError();
            return;
        }
        requestShopInfo();
    }

    @Override
    public void finish() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onBackPressed() {
        // Back presses go through finishWithResult so the caller can learn about a changed collect
        // state.
        finishWithResult();
    }

    /**
     * A new task per call sends shopId with the fixed "bShopHome" argument; its reply goes to
     * cancelCollectListener, which sets collected to false on success.
     */
    private void cancelCollect() {
        CancelCollectTask cancelCollectTask = new CancelCollectTask();
        cancelCollectTask.setOnResultListener(this.cancelCollectListener);
        cancelCollectTask.setParams(shopId, "bShopHome");
        cancelCollectTask.execute();
    }

    /**
     * Mirrors cancelCollect, with collectListener setting collected to true on success.
     */
    private void collect() {
        CollectTask collectTask = new CollectTask();
        collectTask.setOnResultListener(this.collectListener);
        collectTask.setParams(shopId, "bShopHome");
        collectTask.execute();
    }

    /**
     * Reuses the single task, so the current shopId is set again before each execute.
     */
    private void requestShopInfo() {
        shopInfoTask.setParams(shopId);
        shopInfoTask.execute();
    }

    /**
     * The grid is hidden when brands is null or its contract list is null or empty; otherwise a
     * fresh adapter is built over the list with the value 4.
     */
    private void showBrands(CBrands brands) {
        if (brands != null) {
            List<CBrand> brandList = brands.getSupplierContractList();
            if (brandList != null && brandList.size() > 0) {
                brandsGrid.setVisibility(View.VISIBLE);
                CShopBrandsAdapter brandsAdapter = new CShopBrandsAdapter(activity, brandList, 4);
                brandsGrid.setAdapter(brandsAdapter);
            } else {
                brandsGrid.setVisibility(View.GONE);
            }
        } else {
            brandsGrid.setVisibility(View.GONE);
        }
    }


    /**
     * Switches straight to the loading view and requests again, without the network check that the
     * retry button performs.
     */
    private SearchNetErrorView.OnLoadRetryListener retryListener = new SearchNetErrorView.OnLoadRetryListener() {
        @Override
        public void onLoadRetry() {
            netErrorView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            bodyView.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            requestShopInfo();
        }
    };


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The view id decides the action; ids not listed here do nothing.
            int id = view.getId();
            if(id == R.id.iv_back){
                finishWithResult();
            }else if(id == R.id.layout_contact_service){
                // shopName is null here until the shop-info reply has arrived.
                activity.launchChatForAfterSale(shopId, shopName);
            }else if(id == R.id.btn_pul_up_load){
                // An offline tap shows the error view and keeps the current request state;
                // otherwise the loading view replaces the others before the request.
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    showNetError();
                    return;
                }
                netErrorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                bodyView.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                requestShopInfo();
            }else if(id == R.id.iv_shop_info_collection){
                // A logged-in user toggles by the current collected flag; otherwise login runs
                // first and, only when it reports 1, a collect is sent, whatever the flag was.
                if (activity.isLogin()) {
                    if (collected) {
                        cancelCollect();
                    } else {
                        collect();
                    }
                } else {
                    activity.gotoLogin(new LoginListener() {
                        @Override
                        public void onLoginResult(int i) {
                            if (i == 1) {
                                collect();
                            }
                        }
                    });
                }
            }else if(id == R.id.layout_service_tel){
                //  弹出拨打客服电话框
                callPhonePopup = new CallPhonePopupWindow(activity, telephone, this);
                // The popup receives this same listener, and the btn_call_phone branch below
                // places the call and dismisses the stored popup.
                callPhonePopup.showAtLocation(activity.findViewById(R.id.body_view),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }else if(id == R.id.btn_call_phone){
                // 拨打客服电话
                if (!TextUtils.isEmpty(telephone)) {
                    CommonUtils.callPhone(activity, telephone);
                    try {
                        // Any exception from dismissing is printed and ignored, so a failed
                        // dismiss does not undo the call already started.
                        callPhonePopup.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if(id == R.id.layout_shop_qr){
                // 弹出二维码分享框
                QrCodePopupWindow popup = new QrCodePopupWindow(activity, String.valueOf(shopName), qrCode);
                popup.showAtLocation(activity.findViewById(R.id.body_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }else if(id == R.id.layout_certificate_info){
                // certificateUrl comes from the reply body's vcsPageUrl.
                ShopManager.gotoWebView(activity, certificateUrl);
            }else if(id == R.id.layout_brands_list){
                if (null != brands) {
                    // The whole brands object and the shop id are handed to the brand list screen.
                    Intent intent = new Intent(activity, CShopBrandsActivity.class);
                    intent.putExtra("shop_info_brands", brands);
                    intent.putExtra("shopId", shopId);
                    activity.startActivity(intent);
                }
            }
        }
    };

    /**
     * Handles one of three outcomes: a successful reply fills the body, a server-reported failure
     * or transport failure shows the retry button, and any exception while parsing or filling also
     * falls back to the retry button.
     */
    private SuningNetTask.OnResultListener shopInfoListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
            try {
                if (suningNetResult.isSuccess()) {
                    // The raw data is converted to a string and parsed into ShopInfoResult.
                    ShopInfoResult shopInfo = JsonUtil.getJsonEntity(suningNetResult.getData().toString(), ShopInfoResult.class);
                    String result = shopInfo.getResult();
                    String resultMsg = shopInfo.getResultMsg();
                    // The result field is compared with "success" ignoring case; a null result
                    // throws here and ends in the catch block, which shows the retry button.
                    if (result.equalsIgnoreCase("success")) {
                        netErrorView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        // The body becomes visible before its fields are read, so a null body
                        // throws on the next lines and the catch block hides it again.
                        bodyView.setVisibility(View.VISIBLE);
                        retryButton.setVisibility(View.GONE);

                        ShopInfoBody shopInfoBody = shopInfo.getBody();
                        ShopScore shopScore = shopInfoBody.getShopScore();
                        ShopBaseInfo shopBaseInfo = shopInfoBody.getShopBaseInfo();
                        brands = shopInfoBody.getBrands();
                        certificateUrl = shopInfoBody.getVcsPageUrl();
                        // Without a score object the score section keeps whatever the layout
                        // already shows.
                        if (null != shopScore) {
                            String star = shopScore.getStar();
                            String qstar = shopScore.getQstar();
                            String dstar = shopScore.getDstar();
                            String astar = shopScore.getAstar();
                            // star is formatted into the cshop_shop_info_star string; a missing
                            // value shows as "null".
                            shopScoreText.setText(activity.getString(R.string.cshop_shop_info_star, String.valueOf(star)));
                            // Each rating string must split on commas into exactly three parts, or
                            // its two text views are left unchanged; for example "4.8,低于,5%" sets
                            // the score view to "4.8分" and the comparison view to "低于：5%".
                            if (!TextUtils.isEmpty(qstar) && !"null".equals(qstar)) {
                                String[] qSplit = qstar.split(",");
                                if (qSplit.length == 3) {

                                    // A middle part containing 低 colors the comparison with
                                    // cshop_color_32cd32; any other text uses cshop_info_f74905.
                                    if (String.valueOf(qSplit[1]).contains("低")) {
                                        goodsThanText.setTextColor(ContextCompat.getColor(activity, R.color.cshop_color_32cd32));
                                    } else {
                                        goodsThanText.setTextColor(ContextCompat.getColor(activity, R.color.cshop_info_f74905));
                                    }

                                    goodsSatisfiedText.setText(qSplit[0] + "分");
                                    goodsThanText.setText(qSplit[1] + "：" + qSplit[2]);
                                }
                            }
                            // astar fills the service row, using the same three-part rule as
                            // qstar.
                            if (!TextUtils.isEmpty(astar) && !"null".equals(astar)) {
                                String[] aSplit = astar.split(",");
                                if (aSplit.length == 3) {

                                    if (String.valueOf(aSplit[1]).contains("低")) {
                                        serviceThanText.setTextColor(ContextCompat.getColor(activity, R.color.cshop_color_32cd32));
                                    } else {
                                        serviceThanText.setTextColor(ContextCompat.getColor(activity, R.color.cshop_info_f74905));
                                    }

                                    serviceSatisfiedText.setText(aSplit[0] + "分");
                                    serviceThanText.setText(aSplit[1] + "：" + aSplit[2]);
                                }
                            }
                            // dstar fills the logistics row, using the same three-part rule.
                            if (!TextUtils.isEmpty(dstar) && !"null".equals(dstar)) {
                                String[] dSplit = dstar.split(",");
                                if (dSplit.length == 3) {

                                    if (String.valueOf(dSplit[1]).contains("低")) {
                                        logisticsThanText.setTextColor(ContextCompat.getColor(activity, R.color.cshop_color_32cd32));
                                    } else {
                                        logisticsThanText.setTextColor(ContextCompat.getColor(activity, R.color.cshop_info_f74905));
                                    }

                                    logisticsSatisfiedText.setText(dSplit[0] + "分");
                                    logisticsThanText.setText(dSplit[1] + "：" + dSplit[2]);
                                }
                            }
                        }
                        if (null != shopBaseInfo) {
                            String shopTypeUrl = shopBaseInfo.getShopTypeUrl();
                            String logoUrl = shopBaseInfo.getLogoUrl();
                            String companyName = shopBaseInfo.getCompanyName();
                            // telephone, qrCode and shopName are stored in fields for the click
                            // handlers; the others are used only here.
                            telephone = shopBaseInfo.getTelephone();
                            qrCode = shopBaseInfo.getQrCode();
                            String location = shopBaseInfo.getLocation();
                            shopName = shopBaseInfo.getShopName();

                            // Logo and shop-type images load through MeteorManager into their
                            // views.
                            MeteorManager.loadImage(activity, logoUrl, shopHeadImage);
                            MeteorManager.loadImage(activity, shopTypeUrl, shopTypeImage);

                            // Null values display as the text "null" because of String.valueOf.
                            shopNameText.setText(String.valueOf(shopName));
                            companyNameText.setText(String.valueOf(companyName));
                            shopAreaText.setText(String.valueOf(location));

                            // The phone row is hidden when the number is empty or the literal text
                            // "null".
                            if (!TextUtils.isEmpty(telephone) && !"null".equals(telephone)) {
                                serviceTelText.setText(String.valueOf(telephone));
                            } else {
                                serviceTelLayout.setVisibility(View.GONE);
                            }

                            mdmSupplierCode = shopBaseInfo.getMdmSupplierCode();
                        }
                        // Brands are shown or hidden even when base info is missing.
                        showBrands(brands);
                    } else {
                        // The server answered but not with success: only the retry button shows,
                        // with resultMsg as the toast or a generic message when it is empty.
                        netErrorView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        bodyView.setVisibility(View.GONE);
                        retryButton.setVisibility(View.VISIBLE);

                        if (TextUtils.isEmpty(resultMsg))
                            SuningToaster.showMessage(activity, R.string.cshop_network_error_hold_on_try);
                        else
                            SuningToaster.showMessage(activity, resultMsg);
                    }
                } else {
                    // A failed network result shows only the retry button, without a toast.
                    netErrorView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    bodyView.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any exception in parsing or filling views ends in the same retry state.
                netErrorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                bodyView.setVisibility(View.GONE);
                retryButton.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * Shows the icon, stores the flag that both the click toggle and finishWithResult read, and
     * picks the collected or uncollected drawable.
     */
    private void updateCollectState(boolean isCollect) {
        collectIcon.setVisibility(View.VISIBLE);
        collected = isCollect;

        if (isCollect) {
            collectIcon.setImageResource(R.drawable.cshop_ic_shopinfo_already_collect);
        } else {
            collectIcon.setImageResource(R.drawable.cshop_ic_shopinfo_collect);
        }
    }

    /**
     * A successful call whose returnCode is "0" marks the shop collected and toasts success; any
     * other code toasts the server message or a generic collect error, and network or parse
     * failures toast a retry message.
     */
    private SuningNetTask.OnResultListener collectListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
            try {
                if (suningNetResult.isSuccess()) {
                    CollectResut collectResut = JsonUtil.getJsonEntity(suningNetResult.getData().toString(), CollectResut.class);
                    if ("0".equals(collectResut.getReturnCode())) {
                        updateCollectState(true);
                        ShopManager.showToastMessage(activity, activity.getString(R.string.cshop_shop_collect_sucess));
                    } else if (TextUtils.isEmpty(collectResut.getReturnMsg())) {
                        SuningToaster.showMessage(activity, R.string.cshop_shop_collect_error);
                    } else {
                        SuningToaster.showMessage(activity, collectResut.getReturnMsg());
                    }
                } else {
                    SuningToaster.showMessage(activity, R.string.cshop_network_error_hold_on_try);
                }

            } catch (Exception e) {
                e.printStackTrace();
                SuningToaster.showMessage(activity, R.string.cshop_network_error_hold_on_try);
            }
        }
    };

    /**
     * Same flow as collectListener, except success clears the collected flag and the fallback
     * message is the operate-fail string.
     */
    private SuningNetTask.OnResultListener cancelCollectListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
            try {
                if (suningNetResult.isSuccess()) {
                    CollectResut collectResut = JsonUtil.getJsonEntity(suningNetResult.getData().toString(), CollectResut.class);
                    if ("0".equals(collectResut.getReturnCode())) {
                        updateCollectState(false);
                        ShopManager.showToastMessage(activity, activity.getString(R.string.cshop_shop_collect_cancel_sucess));
                    } else if (TextUtils.isEmpty(collectResut.getReturnMsg())) {
                        SuningToaster.showMessage(activity, R.string.cshop_shop_collect_operate_fail);
                    } else {
                        SuningToaster.showMessage(activity, collectResut.getReturnMsg());
                    }
                } else {
                    SuningToaster.showMessage(activity, R.string.cshop_network_error_hold_on_try);
                }

            } catch (Exception e) {
                e.printStackTrace();
                SuningToaster.showMessage(activity, R.string.cshop_network_error_hold_on_try);
            }
        }
    };

    /**
     * Only request code 10088 is handled; a single result equal to 0, the value of a granted
     * permission, places the call directly.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10088) {
            //  权限允许
            if (grantResults.length == 1 && grantResults[0] == 0) {
                SuningLog.d("permissions===", "CALL_PHONE permissions callback");
                // With no number loaded, a granted permission does nothing.
                if (TextUtils.isEmpty(telephone)) {
                    return;
                }
                // ACTION_CALL dials without further user input; a SecurityException from
                // startActivity is printed and ignored.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telephone));
                try {
                    activity.startActivity(intent);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } else {
                // Any other grant outcome, including an empty result array, toasts that the
                // permission is unavailable.
                SuningLog.d("permissions===", "CALL_PHONE permissions callback FAIL");
                SuningToaster.showMessage(activity, R.string.cshop_no_way_to_open_permissons);
            }
        }
    }

    private void finishWithResult() {
        // A result is set only when the flag differs from its starting value; for example,
        // starting false, collecting and then cancelling leaves both false, so no result is set
        // and the caller gets the default canceled result.
        if (initialCollected != collected) {
            Intent intent = new Intent();
            intent.putExtra("collectStatus", collected);
            activity.setResult(Activity.RESULT_OK, intent);
            SuningLog.d("collectStatus=====", String.valueOf(intent));
        }
        activity.finish();
    }

    /**
     * The error view alone is visible; retryListener hides it again when the user retries from it.
     */
    private void showNetError() {
        netErrorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        bodyView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
    }

}
