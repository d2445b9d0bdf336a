/*
 * Builds and shows bottom-anchored dialogs for a product detail screen: packaging and attribute
 * lists, promotion activities, web content, a parameters page and a full-screen guide image. Most
 * show methods follow the same sequence: inflate a layout, make a close control dismiss the
 * dialog, allow back-key and outside-touch cancel, set the content view, then size the window from
 * getScreenWidth and getScreenHeight with bottom gravity and a slide animation before calling
 * show. The promotion dialog turns activities into UI rows through buildPromotionList and maps row
 * clicks back to activities through findShownActivity, so both must filter activity types the same
 * way. The screen-size helpers cast the context to Activity, so any dialog that reaches the sizing
 * step needs an Activity context.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.statistics.WebviewStatisticsUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.PackagingAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.ProductAttrAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.PromotionDialogAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.ComplexPromotionUiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.PromotionUiBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PackagingBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ProductAttrBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.QueryPageMsgResult;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SubCmmdtyInfoVO;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CommodityDetailConstants;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfg;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DialogUtil {

    public static void showBundleDialog(Context context, List<SubCmmdtyInfoVO> list){

    }

    /**
     * 商品外包装弹层
     * @return Dialog
     */
    public static Dialog showPackagingDialog(Context context,List<PackagingBean> beanList){
        Dialog dialogSelection = new Dialog(context, R.style.cydl_MyDialogStyleBottom);
        LayoutInflater factory = LayoutInflater.from(context);
        View view =  factory.inflate(R.layout.cydl_product_packaging, null);
        RecyclerView recyclerView=view.findViewById(R.id.rv_product_attr);
        // The RecyclerView measures only its first row and takes that row's height as its own,
        // whatever the item count, while taking the full width of the parent's spec.
        recyclerView.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int wSpecs, int hSpecs) {
                View itemView = recycler.getViewForPosition(0);
                if (itemView != null) {
                    measureChild(itemView, wSpecs, hSpecs);
                    int height = itemView.getMeasuredHeight();
                    
                    // The full width comes from the spec size, so the list fills whatever width
                    // the dialog offers.
                    setMeasuredDimension(View.MeasureSpec.getSize(wSpecs), height);
                }
            }
        });
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelection.dismiss();
            }
        });
        // The adapter receives the caller's list as given, so rows follow the order of beanList.
        PackagingAdapter adapter=new PackagingAdapter(beanList);
        recyclerView.setAdapter(adapter);
        dialogSelection.setCancelable(true); //设置点击返回键取消
        dialogSelection.setCanceledOnTouchOutside(true);
        dialogSelection.setContentView(view);
        Window window = dialogSelection.getWindow();
        // Changes to lp take effect only through the later setAttributes call; setting fields
        // alone does not resize the window.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getScreenWidth(context);
        // The height is half the screen height with integer division, for example 1920 pixels
        // gives 960.
        lp.height = getScreenHeight(context)/2;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.cydl_AnimBottom);
        window.setAttributes(lp);
        dialogSelection.show();
        return dialogSelection;
    }
    /**
     * 商品详述规格参数弹层
     * @return Dialog
     */
    public static Dialog showProductAttrDialog(Context context,List<ProductAttrBean> beanList){
        Dialog dialogSelection = new Dialog(context, R.style.cydl_MyDialogStyleBottom);
        LayoutInflater factory = LayoutInflater.from(context);
        View view =  factory.inflate(R.layout.cydl_product_attr, null);
        RecyclerView recyclerView=view.findViewById(R.id.rv_product_attr);
        // Uses the same first-row measurement as the packaging dialog, so this list is also as
        // tall as one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int wSpecs, int hSpecs) {
                View itemView = recycler.getViewForPosition(0);
                if (itemView != null) {
                    measureChild(itemView, wSpecs, hSpecs);
                    int height = itemView.getMeasuredHeight();
                    
                    setMeasuredDimension(View.MeasureSpec.getSize(wSpecs), height);
                }
            }
        });
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelection.dismiss();
            }
        });
        // Only the adapter and layout differ from the packaging dialog; sizing and cancel
        // behaviour are the same.
        ProductAttrAdapter adapter=new ProductAttrAdapter(beanList);
        recyclerView.setAdapter(adapter);
        dialogSelection.setCancelable(true); //设置点击返回键取消
        dialogSelection.setCanceledOnTouchOutside(true);
        dialogSelection.setContentView(view);
        Window window = dialogSelection.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getScreenWidth(context);
        lp.height = getScreenHeight(context)/2;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.cydl_AnimBottom);
        window.setAttributes(lp);
        dialogSelection.show();
        return dialogSelection;
    }

    /**
     * Default entry point that passes true for showHideActivity, which is handed on unchanged to
     * PromotionDialogAdapter.
     */
    public static void showPromotionActivityDialog(Context context, List<ActivityVO> activityVO, List<QueryPageMsgResult.DescriptionBean> description) {
        showPromotionActivityDialog(context, activityVO, description, true);
    }


    /**
     * 同showPromotionActivityDialog，showHideActivity传false
     */
    public static void showPromotionActivityDialogNew(Context context, List<ActivityVO> activityVO, List<QueryPageMsgResult.DescriptionBean> description) {
        showPromotionActivityDialog(context, activityVO, description, false);

    }

    /**
     * 展示webview 的弹框
     */
    public static void showWebviewDialog(Context context, String title, String url) {
        Dialog dialogSelection = new Dialog(context, com.mivaro.mobile.lsy.cmmdty.detail.R.style.cydl_MyDialogStyleBottom);
        LayoutInflater factory = LayoutInflater.from(context);
        View view = factory.inflate(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_dialog_common_webview, null);
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSelection.dismiss();
            }
        });

        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        WebView webView = view.findViewById(R.id.webview);
        WebviewStatisticsUtils.loadUrl(webView, url);

        dialogSelection.setCancelable(true); //设置点击返回键取消
        dialogSelection.setCanceledOnTouchOutside(true);
        dialogSelection.setContentView(view);
        Window window = dialogSelection.getWindow();
        // Sizing is skipped when the dialog has no window, but show is still called.
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getScreenWidth(context);
            lp.height = getScreenHeight(context) / 2;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(com.mivaro.mobile.lsy.cmmdty.detail.R.style.cydl_AnimBottom);
            window.setAttributes(lp);
        }
        dialogSelection.show();
    }

    /**
     * 促销活动弹框
     */
    public static void showPromotionActivityDialog(Context context, List<ActivityVO> activityVO, List<QueryPageMsgResult.DescriptionBean> description, boolean showHideActivity) {
        // A null or empty activity list returns before any dialog is created, so nothing is shown
        // and the context is never cast to Activity.
        if (GeneralUtils.isNullOrZeroSize(activityVO)) {
            return;
        }

        Dialog dialogSelection = new Dialog(context, com.mivaro.mobile.lsy.cmmdty.detail.R.style.cydl_MyDialogStyleBottom);
        LayoutInflater factory = LayoutInflater.from(context);
        View view = factory.inflate(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_dialog_show_promotion, null);
        view.findViewById(com.mivaro.mobile.lsy.cmmdty.detail.R.id.tv_rules_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSelection.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_promotion_list);
        // The built list can be shorter than activityVO because activity types outside the handled
        // set are dropped, so adapter positions are not indices into activityVO.
        List<PromotionUiBean> promotionList = buildPromotionList(activityVO, description);
        PromotionDialogAdapter adapter = new PromotionDialogAdapter(context, promotionList, showHideActivity);
        adapter.setCallBack(new PromotionDialogAdapter.CallBack() {
            @Override
            public void onMoreGoodsClicked(int position) {
                // Positions at or beyond the built list's size are ignored before any lookup.
                if (position >= promotionList.size()) {
                    return;
                }
                // Converts the row position back to its source activity by counting only the
                // activity types that produced rows.
                ActivityVO clickedActivity = findShownActivity(activityVO, position);
                String acType = clickedActivity.getActivityType();
                // Only activity types in MORE_GOODS_LIST open the rebate list screen, but the
                // click statistic below is recorded for every clicked row, with the activity type
                // as its single parameter.
                if (CommodityDetailConstants.MORE_GOODS_LIST.contains(acType)) {
                    new SuningIntent(context).toRebateListActivity(clickedActivity);
                }
                StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CLICK_TO_SHOW_MORE_PROMOTION_DIALOG, new String[]{acType});
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        dialogSelection.setCancelable(true); //设置点击返回键取消
        dialogSelection.setCanceledOnTouchOutside(true);
        dialogSelection.setContentView(view);
        Window window = dialogSelection.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getScreenWidth(context);
            // Multiplying before dividing truncates only once: a height of 2398 gives 7194 / 4 =
            // 1798, while dividing first would give 599 * 3 = 1797.
            lp.height = getScreenHeight(context) * 3 / 4;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(com.mivaro.mobile.lsy.cmmdty.detail.R.style.cydl_AnimBottom);
            window.setAttributes(lp);
            // The watermark is drawn on this dialog's window alone, and only when that window
            // exists.
            WaterMarkUtils.addBgWaterMarkInWindow(window, context);
        }
        dialogSelection.show();
    }

    /**
     * Returns the activity behind the given row of the list built by buildPromotionList.
     */
    private static ActivityVO findShownActivity(List<ActivityVO> activityVOS, int position) {
        // Uses the same type test as buildPromotionList, and each matching activity adds exactly
        // one row there. For types 7, an unmatched type and 13, position 1 skips the unmatched
        // activity and returns the third one. A position below the built list's size therefore
        // always finds an activity.
        int shown = 0;
        for (ActivityVO vo : activityVOS) {
            String type = vo.getActivityType();
            if (CommodityDetailConstants.REBATE_LIST.contains(type) || "10".equals(type)
                    || "14".equals(type) || "7".equals(type) || "13".equals(type)) {
                if (shown == position) {
                    return vo;
                }
                shown++;
            }
        }
        return null;
    }

    /**
     * Keeps input order and produces one row per handled activity: complex rows for REBATE_LIST
     * types and types 10 and 14, plain rows for types 7 and 13; all other types are dropped. A
     * null or empty activity list yields an empty list. description must be non-null whenever any
     * complex row is built, because its size is read for each one.
     */
    private static List<PromotionUiBean> buildPromotionList(@NotNull List<ActivityVO> activityVOS, @NotNull List<QueryPageMsgResult.DescriptionBean> description) {
        List<PromotionUiBean> promotionList = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(activityVOS)) {
            for (int i = 0; i < activityVOS.size(); i++) {
                ActivityVO activityVO = activityVOS.get(i);
                String acType = activityVO.getActivityType();
                if (CommodityDetailConstants.REBATE_LIST.contains(acType) || "10".equals(acType) || "14".equals(acType)) {
                    ComplexPromotionUiBean complexPromotionUiBean = new ComplexPromotionUiBean();
                    String activityTag = activityVO.getActivityTag();
                    complexPromotionUiBean.setKeyWord(activityTag);
                    String title = activityVO.getActivityAbbreviation();
                    // When the abbreviation is empty, REBATE_LIST types get the rebate label,
                    // joined to the tag with a middle dot when a tag exists (tag A gives the
                    // label, a dot, then A). Types 10 and 14 get a fixed subsidy label instead.
                    if ((TextUtils.isEmpty(title))) {
                        if (CommodityDetailConstants.REBATE_LIST.contains(acType)) {
                            if (TextUtils.isEmpty(activityTag)) {
                                title = "规则返利";
                            } else {
                                title = "规则返利" + "·" + activityTag;
                            }
                        } else {
                            title = "大冰箱厂家配送费补贴";
                        }
                    }
                    complexPromotionUiBean.setTitle(title);

                    //是否需要展示查看其他商品
                    boolean isShowGoods = CommodityDetailConstants.MORE_GOODS_LIST.contains(activityVO.getActivityType());
                    complexPromotionUiBean.setShowMoreGoodsTag(isShowGoods);
                    complexPromotionUiBean.setDetail(activityVO.getActivityMsg());
                    // 如果是叠加返利类型
                    if (CommodityDetailConstants.REBATE_LIST.contains(acType) && GeneralUtils.isNotNullOrZeroSize(activityVO.getAppendMsg())) {
                        List<PromotionUiBean> append = new ArrayList<>();
                        for (String var : activityVO.getAppendMsg()) {
                            PromotionUiBean promotionAppend = new PromotionUiBean();
                            promotionAppend.setTitle("追加返利");
                            promotionAppend.setDetail(var);
                            append.add(promotionAppend);
                        }
                        complexPromotionUiBean.setAppend(append);

                    }
                    // The first entry whose non-null code equals the activity's description code
                    // supplies the rule text, and later matches are ignored. Null entries are
                    // skipped, and with no match the rule detail stays unset.
                    for (int j = 0; j < description.size(); j++) {
                        QueryPageMsgResult.DescriptionBean var = description.get(j);
                        if (var != null && var.getDescriptionCode() != null && var.getDescriptionCode().equals(activityVO.getActivityDescriptionCode())) {
                            complexPromotionUiBean.setRuleDetail(var.getDescriptionContent());
                            break;
                        }
                    }
                    promotionList.add(complexPromotionUiBean);
                } else if ("7".equals(acType) || "13".equals(acType)) {
                    PromotionUiBean promotionUiBean = new PromotionUiBean();
                    promotionUiBean.setShowMoreGoodsTag(CommodityDetailConstants.MORE_GOODS_LIST.contains(activityVO.getActivityType()));
                    // Plain rows have no title; the activity tag is shown as the keyword together
                    // with the message.
                    promotionUiBean.setTitle(null);
                    promotionUiBean.setKeyWord(activityVO.getActivityTag());
                    promotionUiBean.setDetail(activityVO.getActivityMsg());
                    promotionList.add(promotionUiBean);
                }
            }
        }
        return promotionList;
    }


    /**
     * 获取屏幕宽度像素
     */
    public static int getScreenWidth(Context context) {
        // The context must be an Activity, because the cast fails for any other Context.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 获取屏幕高度像素
     */
    public static int getScreenHeight(Context context) {
        // Same Activity requirement as getScreenWidth; the result is the basis for every dialog
        // height in this class.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Unlike the other dialogs, this window takes the full screen height, and tapping the guide
     * image itself dismisses it. The caller's layout params decide where the image sits within the
     * layout.
     */
    public static void showGuideDialog(Context context, @DrawableRes int res, RelativeLayout.LayoutParams params) {
        Dialog dialog = new Dialog(context, com.mivaro.mobile.lsy.cmmdty.detail.R.style.cydl_MyDialogStyleBottom);
        LayoutInflater factory = LayoutInflater.from(context);
        Window window;
        View view = factory.inflate(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_dialog_guide, null);
        ImageView imageView = view.findViewById(R.id.iv_guide);
        imageView.setImageResource(res);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(true); //设置点击返回键取消
        dialog.setCanceledOnTouchOutside(true);//设置点击背景取消
        dialog.setContentView(view);
        window = dialog.getWindow();

        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getScreenWidth(context); //设置宽度
            lp.height = getScreenHeight(context); //设置高度
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(com.mivaro.mobile.lsy.cmmdty.detail.R.style.cydl_AnimBottom);
            window.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * Despite its name, url is loaded as HTML content through loadDataWithBaseURL and is not
     * fetched as an address.
     */
    public static void show4PageParamsListDialog(Context context, String url) {
        Dialog dialogSelection = new Dialog(context, R.style.cydl_MyDialogStyleBottom);
        LayoutInflater factory = LayoutInflater.from(context);
        View view = factory.inflate(com.mivaro.mobile.lsy.cmmdty.detail.R.layout.cydl_dialog_show_4_page_params, null);
        WebView webview = view.findViewById(R.id.wv_params);
        WebSettings webSettings = webview.getSettings();
        // Wide viewport together with overview mode fits the HTML's width to the screen. Zoom is
        // enabled below, with the on-screen zoom buttons hidden so only gestures zoom.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets this WebView load tapped links itself, so navigation stays
                // inside the dialog.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if ("prd".equals(SuningUrl.ENVIRONMENT)) {
                    handler.cancel();
                    ToastProxy.showMessage(context, context.getString(R.string.cydl_system_error));
                } else {
                    handler.proceed();
                }
            }
        });
        webview.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        // 关闭按钮
        view.findViewById(R.id.iv_cancel_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSelection.dismiss();
            }
        });
        dialogSelection.setCancelable(true); //设置点击返回键取消
        dialogSelection.setCanceledOnTouchOutside(true);
        dialogSelection.setContentView(view);
        Window window = dialogSelection.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getScreenWidth(context);
        // Same three-quarter height calculation as the promotion dialog, for example 2398 gives
        // 1798.
        lp.height = getScreenHeight(context) * 3 / 4;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(com.mivaro.mobile.lsy.cmmdty.detail.R.style.cydl_AnimBottom);
        window.setAttributes(lp);
        dialogSelection.show();
    }
}
