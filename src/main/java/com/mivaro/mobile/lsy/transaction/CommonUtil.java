/*
 * Static helpers for the transaction screens. isAppInstalled and isValidColor reject null or empty
 * input first. isSelf compares a store code with two fixed codes. launchUnionPayWeChatMini checks
 * that WeChat is installed, then builds a mini-program request with a query path and sends it. The
 * four dialog methods share one sequence: inflate a tip layout, wire its close button, add
 * TextViews into rv_content, then show the window at the bottom, full screen width and half screen
 * height.
 */
package com.mivaro.mobile.lsy.transaction;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.utils.DeviceUtils;
import com.mivaro.mobile.util.ApkUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.regex.Pattern;

/**
 * 共通工具类
 */
public class CommonUtil {

    /**
     * Uses the application context from BridgeFactory, so callers need no Activity.
     */
    public static boolean isAppInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        } else {
            // The shared helper takes an array of names; element 0 of its result belongs to the
            // single name passed.
            String[] pkgName = new String[]{packageName};
            return CommonUtils.isAppInstalled(BridgeFactory.getInstance().getApplicationContext(), pkgName)[0];
        }
    }


    public static boolean isSelf(String storeCode) {
        // equals is called on the literals, so a null storeCode returns false instead of throwing.
        // Only exact ten- or eight-character matches return true.
        return "0000000000".equals(storeCode) || "00000000".equals(storeCode);
    }


    /**
     * Requires '#' followed by exactly 6 or 8 hex digits. "#3C75F0" and "#FF3C75F0" match; "#FFF"
     * and "3C75F0" do not.
     */
    private final static Pattern HEX_COLOR_PATTERN = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    public static boolean isValidColor(String color) {
        // Null and "" return false here, so the matcher never receives null.
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        return HEX_COLOR_PATTERN.matcher(color).matches();
    }

    /**
     * 聚合支付 - 用微信小程序渠道支付
     *
     * @param b2bOrderNos
     */
    public static void launchUnionPayWeChatMini(String b2bOrderNos) {
        //判断是否安装了微信
        if (!CommonUtil.isAppInstalled("com.tencent.mm")) {
            // Returns before any WeChat API object is created, so nothing is sent.
            ToastUtil.showMessage("未安装微信客户端");
            return;
        }

        // The same app id registers the WXAPI instance that later sends the request.
        final String appId = new KeyFactory(KeyConfig.APPNAME).getSuningKey().getWxShareAppId();
        //获取WXAPI实例
        IWXAPI wxapi = WXAPIFactory.createWXAPI(BridgeFactory.getInstance().getApplicationContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        //封装小程序要跳转的userName
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // 封装参数
        String path = "pages/payment-jump/payment-jump?";
        // A null order string becomes an empty value, so the path always carries a b2bOrderNos
        // key. Values are appended as is. Example: "A1,A2" gives
        // pages/payment-jump/payment-jump?b2bOrderNos=A1,A2&version=<versionName>&appType=02&device=<model>.
        path += ("b2bOrderNos=" + (b2bOrderNos == null ? "" : b2bOrderNos));
        path += ("&version=" + ApkUtil.getVersionName(BridgeFactory.getInstance().getApplicationContext()));
        path += ("&appType=" + "02");
        path += ("&device=" + BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().model);
        req.path = path;
        //正式环境拉起正式版小程序，其他环境拉起体验版
        req.miniprogramType = TextUtils.equals("prd", SuningUrl.ENVIRONMENT) ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        //调用api接口，拉起小程序
        wxapi.sendReq(req);
    }

    /**
     * 展示门店提示框
     *
     * @param context
     */
    public static void showStoreTipDialog(Context context) {
        // The dialog is referenced inside the click listener, which Java allows because it is
        // never reassigned.
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        // Inflating with a null root ignores the root's layout_ attributes; the window size is set
        // further down.
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_dialog_show_store_tip, null);

        RelativeLayout contentLayout = view.findViewById(R.id.rv_content);

        // This layout's iv_close is used as an ImageView; the _new layout's iv_close is read as a
        // TextView.
        ImageView close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView content = new TextView(context);
        // The id lets the detail link be placed BELOW this text in the RelativeLayout. Without an
        // id the BELOW rule would have no anchor.
        int topId = 1;
        content.setId(topId);
        // getDimension already returns pixels, so the unit is given as PX. The default sp unit
        // would scale the size a second time.
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_28px));
        content.setTextColor(Color.parseColor("#666666"));
        // The trailing newline leaves an empty line under the text.
        content.setText("云仓商品是门店采购后暂存华信仓库的商品，开单后华信仓库直接发货给顾客，同时支持使用管家调拨功能调拨到门店销售。\n别忘了联系老板在商城支付运费哦～\n");

        contentLayout.addView(content);

        TextView detail = new TextView(context);
        detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_30px));
        detail.setTextColor(Color.parseColor("#3C75F0"));
        detail.setText("查看云仓详细内容>>");

        // The link is hidden only when the host package is this id; it is still built and keeps
        // its click listener.
        if ("com.mivaro.mobile.psc".equals(context.getPackageName())) {
            detail.setVisibility(View.GONE);
        }
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转云仓详情页
                String xiaodianTopicUrl = "https://m.mall.example/?snstoreTypeCode=4016&addId=https://academy.h5.example/content_page/eyJ0eXBlIjoiMiIsInJlc291cmNlX3R5cGUiOjIwLCJyZXNvdXJjZV9pZCI6ImVfNjFiODZlYTZlNGIwZTQ3MjI0MTc1M2Q0IiwiYXBwX2lkIjoiYXBwenhubXdtbm00ODgzIiwicHJvZHVjdF9pZCI6IiIsImV4cGFuZF9kYXRhIjpbXX0";
                // Routes to the page with the dialog's context and leaves the dialog open.
                PageRouterParse.getInstance().gotoDestPage(context, xiaodianTopicUrl);

            }
        });

        // Wraps its content, sits below the text, and is pushed down by the public_space_4px
        // dimension.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.BELOW, content.getId());
        layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.public_space_4px);
        contentLayout.addView(detail, layoutParams);

        // Back and a touch outside both dismiss, in addition to the close button.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Set after the TextViews are added, so the view goes in with its children already in
        // place.
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // Index 0 of the result is used as width and index 1 as height. Example: 1080x2340 gives a
        // 1080x1170 window; integer division drops any odd pixel.
        params.width = DeviceUtils.getScreenSize(context)[0];
        params.height = DeviceUtils.getScreenSize(context)[1] / 2;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        // The edited attributes object is applied here; the width and height take effect only
        // through this call.
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * 展示门店提示框
     *
     * @param context
     */
    public static void showMallStoreTipDialog(Context context) {
        // Same build as showStoreTipDialog, but only the text is added, with no detail link.
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_dialog_show_store_tip, null);

        RelativeLayout contentLayout = view.findViewById(R.id.rv_content);

        ImageView close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView content = new TextView(context);
        int topId = 1;
        content.setId(topId);
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_28px));
        content.setTextColor(Color.parseColor("#666666"));
        content.setText("选择暂存云仓完成支付后，商品会暂存在华信仓库；\n当开单销售并完成运费支付后，由华信仓库直接发货给顾客；\n云仓商品支持调拨到门店销售；\n具体详情请到零售云管家学院模块查看～\n");


        contentLayout.addView(content);
        // Closing behaviour and window sizing match the other tip dialogs.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DeviceUtils.getScreenSize(context)[0];
        params.height = DeviceUtils.getScreenSize(context)[1] / 2;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Uses the _new layout and sets its title to the self-pickup heading.
     */
    public static void showMastSelfDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_dialog_show_store_tip_new, null);

        RelativeLayout contentLayout = view.findViewById(R.id.rv_content);
        ((TextView) view.findViewById(R.id.tv_title)).setText("自提");
        TextView close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView content = new TextView(context);
        int topId = 1;
        content.setId(topId);
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_28px));
        content.setTextColor(Color.parseColor("#666666"));
        content.setText("选择自提并完成支付后，需要在线上完成预约，才可以去仓库提货\n");


        contentLayout.addView(content);
        // Dismissal options and the half-height bottom window match the other dialogs.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DeviceUtils.getScreenSize(context)[0];
        params.height = DeviceUtils.getScreenSize(context)[1] / 2;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(params);
        dialog.show();
    }


    /**
     * Uses the _new layout without touching tv_title, so the title is whatever that layout
     * declares.
     */
    public static void showMastStoreTipDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_dialog_show_store_tip_new, null);

        RelativeLayout contentLayout = view.findViewById(R.id.rv_content);

        TextView close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView content = new TextView(context);
        int topId = 1;
        content.setId(topId);
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_28px));
        content.setTextColor(Color.parseColor("#666666"));
        content.setText("选择暂存云仓完成支付后，商品会暂存在华信仓库，当开单销售并完成运费支付后，由华信仓库直接发货给顾客，云仓商品支持调拨到门店销售。\n");


        contentLayout.addView(content);

        TextView detail = new TextView(context);
        detail.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.public_text_size_30px));
        detail.setTextColor(Color.parseColor("#3377FF"));
        detail.setText("查看云仓详细内容>>");
        // Unlike showStoreTipDialog there is no package check, so this link is always visible.
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转云仓详情页
                String xiaodianTopicUrl = "https://m.mall.example/?snstoreTypeCode=4016&addId=https://academy.h5.example/content_page/eyJ0eXBlIjoiMiIsInJlc291cmNlX3R5cGUiOjIwLCJyZXNvdXJjZV9pZCI6ImVfNjFiODZlYTZlNGIwZTQ3MjI0MTc1M2Q0IiwiYXBwX2lkIjoiYXBwenhubXdtbm00ODgzIiwicHJvZHVjdF9pZCI6IiIsImV4cGFuZF9kYXRhIjpbXX0";
                PageRouterParse.getInstance().gotoDestPage(context, xiaodianTopicUrl);

            }
        });

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.BELOW, content.getId());
        layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.public_space_4px);
        // Added after the text, with the same BELOW rule and top margin as in showStoreTipDialog.
        contentLayout.addView(detail, layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DeviceUtils.getScreenSize(context)[0];
        // Half the screen height, the same as the other three dialogs.
        params.height = DeviceUtils.getScreenSize(context)[1] / 2;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setAttributes(params);
        dialog.show();
    }
}
