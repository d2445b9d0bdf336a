/*
 * Gathers static helpers for the goods-detail screens. They check whether an app package is
 * installed and at what version, send a product either to that app by deep link or to a WeChat
 * mini program, build tab titles, limit price input and format prices. Most of the code builds
 * price and commission dialogs: each inflates a layout, fills it from strings or a response bean,
 * masks sensitive prices as *** behind an eye toggle, records click statistics and, for Activity
 * contexts, sizes the window from the display after showing it. The class keeps no state besides
 * one version constant. Beyond their arguments, the methods read global login, permission and
 * environment settings.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.FloorPriceBean;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.LimitPriceAndBonusResp;
import com.mivaro.mobile.pscassistant.goods.list.utils.DensityUtil;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.EnergySubsidyCopywriterResult;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.RadiusBackgroundSpan;
import com.mivaro.mobile.lsy.goodsdetail.detail.task.EnergySubsidyCopywriterTask;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.goodsdetail.pageroute.SuningIntent;
import com.mivaro.mobile.lsy.goodsdetail.share.util.MSTBitmapUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 通用工具类
 */
public class GoodsUtils {

    /**
     * 托底到易购APP的版本号
     */
    private static final int EBUY_FORCE_UPGRADE_VERSION_CODE = 233;

    /**
     * 通过应用包名判断目标APP在不在当前设备
     *
     * @param context
     * @param packageName
     * @return => true or false
     */
    public static boolean isInstallApp(Context context, String packageName) {
        // A null or empty package name is rejected before the package manager is queried, and the
        // result is false.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }

        // Stays null unless the lookup finds the package; flag 0 requests no extra package
        // details, only whether the package exists.
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);

        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo throws NameNotFoundException when the package is absent; that case
            // maps to false instead of propagating.
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * 判断页面跳转是否可以直接拉起易购APP
     *
     * @param context
     * @return true拉起易购APP，false走小程序
     */
    private static boolean isEbuyVersionSupported(Context context) {
        // The deep link is used only when the target package is installed and its version code is
        // above EBUY_FORCE_UPGRADE_VERSION_CODE; otherwise the caller falls back to the mini
        // program.
        if (GoodsUtils.isInstallApp(context, "com.mivaro.mobile.ebuy")) {
            int versionCode = ApkUtil.getVersionCode(context, "com.mivaro.mobile.ebuy");
            // The comparison is strictly greater: with the constant at 233, an installed version
            // code of 233 returns false and 234 returns true.
            return versionCode > EBUY_FORCE_UPGRADE_VERSION_CODE;
        }
        return false;
    }

    /**
     * 去易购商品详情
     *
     * @param productId 商品id
     * @param shopCode  门店编码
     * @param context   上下文
     */
    public static void onToYgCmmdty(String productId, String shopCode, Context context) {
        // An installed app with a new enough version gets the deep link; a missing or older app
        // gets the WeChat mini program. Both carry the same product id and shop code.
        if (isEbuyVersionSupported(context)) {
            openSuningAdPage(productId, shopCode, context);
        } else {
            launchWxMiniProgram(productId, shopCode, context);
        }
    }

    /**
     * 拉起易购配置的首页
     *
     * @param productCode 商品编码
     * @param shopCode    门店编码
     * @param context     上下文
     */
    private static void openSuningAdPage(String productCode, String shopCode, Context context) {
        // Sent as the backurl query parameter of the deep link.
        String backUrl = "lsymallapp://";
        // The URI is built from scheme, host, an /index path, a fixed adTypeCode and an adId made
        // of productCode, an underscore and shopCode; for productCode P1 and shopCode S9 the adId
        // value is P1_S9. The values are appended as they are, so they must not contain query
        // separators such as & or =.
        StringBuilder adScheme = new StringBuilder("suning://");
        adScheme.append("m.mivaro.com")
                .append("/index?adTypeCode=")
                .append("1013")
                .append("&adId=")
                .append(productCode)
                .append("_")
                .append(shopCode)
                .append(backUrl != null ? "&backurl=" + backUrl : "");
        // ACTION_VIEW plus the parsed URI lets the system resolve the activity registered for this
        // scheme and host.
        Uri uri = Uri.parse(adScheme.toString());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // If no activity resolves the URI, startActivity throws. The exception is printed and
        // swallowed, so the tap does nothing instead of crashing.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拉起易购小程序首页
     * @param productId 商品id
     * @param shopCode 门店编码
     * @param context 上下文
     */
    private static void launchWxMiniProgram(String productId, String shopCode, Context context) {
        // The WeChat API object is created with the share app id from the key configuration for
        // this app name, and the launch request is sent through it.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, new KeyFactory(KeyConfig.APPNAME).getSuningKey().getWxShareAppId());

        // userName identifies the mini program. path opens its product page with productId and
        // shop as query values, also appended without encoding.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 小程序原始id
        req.path = "/packageFourth/pages/fourth/fourth?productId="  + productId +  "&shop=" + shopCode ; //拉起小程序页面的可带参路径
        // Only the exact environment string prd launches the release build; any other environment
        // value opens the preview build.
        if(SuningUrl.ENVIRONMENT.equals("prd")){
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版

        }else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 体验版

        }
        // sendReq hands the request to the WeChat client. Its boolean result is not checked, so
        // nothing visible happens if the launch fails.
        wxApi.sendReq(req);
    }

    /**
     * 初始化顶部tab列表
     */
    public static ArrayList<String> initTopTabs(Context context, boolean isShowWeBeStore) {
        // The store tab, when shown, comes first, then the platform tab, then the member-only cps
        // tab last.
        ArrayList<String> tabList = new ArrayList<>();
        tabList.clear();
        // Members get the cps tab in addition, and isShowWeBeStore adds the store tab at the
        // front. A member with the store shown gets three tabs; a non-member without it gets the
        // single platform tab.
        if (MSTLoginManager.getIsMember()) {
            if (isShowWeBeStore) {
                tabList.add(context.getString(R.string.mst_store));
                tabList.add(context.getString(R.string.mst_plat));
                tabList.add(context.getString(R.string.mst_cps));
            } else {
                tabList.add(context.getString(R.string.mst_plat));
                tabList.add(context.getString(R.string.mst_cps));
            }
        } else {
            if (isShowWeBeStore) {
                tabList.add(context.getString(R.string.mst_store));
                tabList.add(context.getString(R.string.mst_plat));
            } else {
                tabList.add(context.getString(R.string.mst_plat));
            }
        }
        return tabList;
    }


    /**
     * 根据传入的diffMathType推荐商品切换tab
     *
     * @param goodsName
     * @param shopMsg
     * @param diffMathType
     */
    public static void setStoreMark(TextView goodsName, TextView shopMsg, String diffMathType) {
        // diffMathType must be non-null because equals is called on it. Only "1" selects the
        // category wording; "0" and every other value share the same not-found wording.
        if (diffMathType.equals("0")) {
            goodsName.setText("没有找到符合条件的 零售云 的商品。");
            // Html.fromHtml renders the inline font tag, so the middle phrase appears in the
            // orange colour given there.
            shopMsg.setText(Html.fromHtml("以下是为您找到的<font color='#ff7b2b'> 门店现货 </font>的商品："));
        } else if (diffMathType.equals("1")) {
            goodsName.setText("此分类暂无 零售云 的商品。");
            shopMsg.setText(Html.fromHtml("以下是符合分类的<font color='#ff7b2b'> 门店现货 </font>的商品："));
        } else {
            goodsName.setText("没有找到符合条件的 零售云 的商品。");
            shopMsg.setText(Html.fromHtml("以下是为您找到的<font color='#ff7b2b'> 门店现货 </font>的商品："));
        }
    }


    /**
     * 根据传入的diffMathType推荐商品切换tab
     *
     * @param goodsName
     * @param shopMsg
     * @param diffMathType
     */
    public static void setPlatMark(TextView goodsName, TextView shopMsg, String diffMathType) {
        // Mirrors setStoreMark with the two source names swapped between the first and second
        // line. The same non-null requirement and the same split between "1" and any other value
        // apply.
        if (diffMathType.equals("0")) {
            goodsName.setText("没有找到符合条件的 门店现货 的商品。");
            shopMsg.setText(Html.fromHtml("以下是为您找到的<font color='#ff7b2b'> 零售云 </font>的商品："));
        } else if (diffMathType.equals("1")) {
            goodsName.setText("此分类暂无 门店现货 的商品。");
            shopMsg.setText(Html.fromHtml("以下是符合分类的<font color='#ff7b2b'> 零售云 </font>的商品："));
        } else {
            goodsName.setText("没有找到符合条件的 门店现货 的商品。");
            shopMsg.setText(Html.fromHtml("以下是为您找到的<font color='#ff7b2b'> 零售云 </font>的商品："));
        }
    }

    /**
     * 只能输入小数点后两位
     *
     * @param et
     */
    public static void setPoint(final EditText et) {
        // The watcher edits the text from inside onTextChanged, and each setText call re-enters it
        // with the new text. The rules are written so that already corrected text passes through
        // unchanged on that second pass; for example "12.34" and "0." trigger nothing.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除“.”后面超过2位后的数据

                if (s.toString().contains(".")) {
                    // Counts the characters after the dot. For "12.345" the dot is at index 2 and
                    // the length is 6, so 6 - 1 - 2 = 3 exceeds 2. The text is cut to index 2 + 2
                    // + 1 = 5, giving "12.34", and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et.setText(s);
                        et.setSelection(s.length());
                    }
                }
                //如果“.”在起始位置,则起始位置自动补0
                if (s.toString().trim().substring(0).equals(".")) {
                    // substring(0) returns the whole trimmed text, so this fires only when the
                    // entire field is a lone dot. "." becomes "0." with the cursor after the dot
                    // at index 2.
                    s = "0" + s;
                    et.setText(s);
                    et.setSelection(2);
                }
                //如果起始位置为0,且第二位跟的不是“.”，则无法后续输入
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // A leading zero may only be followed by a dot. Typing "05" resets the field
                    // to "0" with the cursor at 1, while "0.5" is kept; "10" is untouched because
                    // it does not start with zero.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et.setText(s.subSequence(0, 1));
                        et.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * dp转px
     *
     * @param context
     * @param dipValue
     * @return
     */
    public static int dipToPix(Context context, int dipValue) {
        // Converts with the density of the context's display metrics and truncates toward zero. 8
        // dp at density 2.0 gives 16 px; 3 dp at density 1.5 gives 4.5, returned as 4.
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    /**
     * 判断不为null 且>0
     *
     * @param number
     */
    public static boolean isGreaterThanZero(String number) {
        // Null and empty strings return false without parsing.
        if (number != null && !"".equals(number)) {
            // Starts at 0 so that a failed parse leaves a value that is not positive.
            double realFea = 0;
            try {
                realFea = GeneralUtils.parseDouble(number);
            } catch (NumberFormatException e) {
                // A NumberFormatException is only logged; the value stays 0 and the method returns
                // false. "0.01" returns true, while "0" and "-3" return false.
                SuningLog.e("error", "java.lang.NumberFormatException");
            }
            if (realFea > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 设置标价
     *
     * @param context
     * @param imei
     * @param price
     */
    private static void setLabelledPrice(Context context, TextView imei,
                                         String price) {
        // Builds label plus price as one styled text. The label uses the dark grey colour resource
        // and the price the highlight colour resource, both at size 15 with the
        // density-independent flag set, so the size scales with screen density.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString priceKey = new SpannableString("易购到手价:");
        priceKey.setSpan(new AbsoluteSizeSpan(15, true),
                0,
                priceKey.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceKey.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.pub_color_333333)),
                0,
                priceKey.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(priceKey);

        // price is either the mask *** or a yuan amount. The eye toggles decide which to show next
        // by checking whether the current text contains ***.
        SpannableString priceValue = new SpannableString(price);
        priceValue.setSpan(new AbsoluteSizeSpan(15, true),
                0,
                priceValue.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceValue.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.pub_color_F23800)),
                0,
                priceValue.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(priceValue);
        imei.setText(builder);
    }

    /**
     * 设置标价
     *
     * @param context
     * @param text
     * @param price
     */
    private static void setLabelledPriceWithNote(Context context, TextView text, String price) {
        // Same two-part layout as setLabelledPrice with a shorter label, plus an optional grey
        // reference note at size 13 after the price.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString priceKey = new SpannableString("易购价:");
        priceKey.setSpan(new AbsoluteSizeSpan(15, true),
                0,
                priceKey.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceKey.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.pub_color_333333)),
                0,
                priceKey.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(priceKey);

        SpannableString priceValue = new SpannableString(price);
        priceValue.setSpan(new AbsoluteSizeSpan(15, true),
                0,
                priceValue.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceValue.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.pub_color_F23800)),
                0,
                priceValue.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(priceValue);

        //当价格不为 *** 的情况下添加此价格仅供参考兜底文案
        if (!"***".equals(price)) {
            // The note is skipped while the price is masked as ***, so masked text is exactly the
            // label plus ***. The reveal toggle in showLimitedDialogIn4Page only looks for the ***
            // substring to tell the two states apart.
            SpannableString priceNote = new SpannableString("(此价格仅供参考)");
            priceNote.setSpan(new AbsoluteSizeSpan(13, true),
                    0,
                    priceNote.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceNote.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.pub_color_999999)),
                    0,
                    priceNote.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(priceNote);
        }
        text.setText(builder);
    }

    /**
     * 将价格格式化为保留两位小数
     *
     * @param sdd
     * @return
     */
    public static String formatGoodsPrice(String sdd) {
        // Empty or null input returns an empty string; otherwise the result starts empty and is
        // filled only by a successful format.
        String pirce = "";
        if (TextUtils.isEmpty(sdd)) {
            return pirce;
        }
        try {
            // The pattern always gives two decimals and at least one integer digit: "12.5" becomes
            // "12.50", "3" becomes "3.00" and "12.3456" becomes "12.35".
            DecimalFormat dfs = new DecimalFormat("0.00");
            pirce = dfs.format(GeneralUtils.parseDouble(sdd));
        } catch (Throwable e) {
        }

        // If parsing or formatting threw, the result is still empty and the raw input is returned
        // as it was.
        if (TextUtils.isEmpty(pirce)) {
            pirce = sdd;
        }

        return pirce;
    }

    /**
     * eidttext获得焦点时再显示背景
     **/
    public static void onEditTextFocusChange(final EditText editText) {
        // setOnFocusChangeListener replaces any focus listener the view already had. A focused
        // field gets the selected-location background and an unfocused one the price-edit
        // background.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setBackgroundResource(R.drawable.pos_bg_cps_select_location_text);
                } else {
                    editText.setBackgroundResource(R.drawable.pos_bg_cps_select_price_edit);
                }
            }
        });
    }

    public static void showToast(Context context, String message, int duration) {
        // duration goes straight to Toast, so callers pass Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, message, duration).show();
    }

    /**
     * 显示收益对话框
     */
    public static void showCommissionDialog(final Context context, String commission,
                                            String rebate, String totalProfit, String hideCommisionFlag, String presaleFlag) {
        // Each call inflates and shows a new dialog. Outside touches do not close it; the close
        // view or the back key do.
        final Dialog dialog = new Dialog(context, R.style.lsy_cpt_customdialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.posdetail_pos_dialog_show_commission_1, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        final TextView tvCommission = (TextView) dialogView.findViewById(R.id.tv_commission);
        final TextView tvRebate = (TextView) dialogView.findViewById(R.id.tv_rebate);
        final TextView tvTotalProfit = (TextView) dialogView.findViewById(R.id.total_profit);
        final TextView tvRebateKey = (TextView) dialogView.findViewById(R.id.tv_rebate_key);
        final TextView tvPriceKey = (TextView) dialogView.findViewById(R.id.tv_price_key);
        final TextView tvTips = (TextView) dialogView.findViewById(R.id.tv_tips);

        // Empty or null amounts show as ¥0.00. Other values are shown as passed, without
        // formatting.
        tvCommission.setText("¥" + (TextUtils.isEmpty(commission) ? "0.00" : commission));
        // Presale goods ("1") show the rebate as 待定 with the presale tip. All others show the
        // rebate amount with the estimate tip.
        if ("1".equals(presaleFlag)) {
            tvRebate.setText("待定");
            tvTips.setText("该商品为预定商品，返利金额以实际发放为准");
        } else {
            tvTips.setText("返利金额为预估值，以实际发放为准");
            tvRebate.setText("¥" + (TextUtils.isEmpty(rebate) ? "0.00" : rebate));

        }
        tvTotalProfit.setText("¥" + (TextUtils.isEmpty(totalProfit) ? "0.00" : totalProfit));

        dialogView.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        // 是否展示商品金额
        if ("0".equals(hideCommisionFlag)) {
            // Only the exact flag "0" hides the price label, rebate label, rebate and total
            // profit; the commission line stays visible either way. Any other value, including
            // null, shows them.
            tvPriceKey.setVisibility(View.GONE);
            tvRebateKey.setVisibility(View.GONE);
            tvRebate.setVisibility(View.GONE);
            tvTotalProfit.setVisibility(View.GONE);

        } else {
            tvPriceKey.setVisibility(View.VISIBLE);
            tvRebateKey.setVisibility(View.VISIBLE);
            tvRebate.setVisibility(View.VISIBLE);
            tvTotalProfit.setVisibility(View.VISIBLE);
        }

        dialogView.findViewById(R.id.commission_promt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the earnings rule page under the PSC_BASE_SRCFEWSH5 base in the in-app web
                // view, while the commission dialog stays open underneath.
                StringBuffer mUrl = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5).append("lsyboss-h5/#/guide-instruction");

                SuningIntent helper = new SuningIntent(context);
                helper.toWebview(mUrl.toString(), true, "收益规则说明");


            }
        });
        dialog.show();
        // The width is set only for Activity contexts, because the display is read from the
        // Activity's WindowManager. It is 70% of the display width, so 1080 px gives 756 px; other
        // contexts keep the style's width.
        if (context != null && context instanceof Activity) {
            Window window = dialog.getWindow();
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (display.getWidth() * 0.7);
            window.setAttributes(lp);
        }
    }

    public static void showCommissionDialog(final Context context, String commission) {
        final Dialog dialog = new Dialog(context, R.style.lsy_cpt_customdialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.pos_detail_dialog_show_commission, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTotalProfit = (TextView) dialogView.findViewById(R.id.total_profit);
        final TextView tvPriceKey = (TextView) dialogView.findViewById(R.id.tv_price_key);
        final TextView tvTips = (TextView) dialogView.findViewById(R.id.tv_tips);

        //权限控制
        if (BridgeFactory.getInstance().getServiceManager().getPSCUserService().isAuthorized("NEWCPSFL")) {
            // The permission check decides what is visible. With the permission, the amount (¥0.00
            // when empty) and the estimate tip are shown. Without it, the amount is reset to ¥0.00
            // and hidden with its label, leaving only the no-permission tip.
            tvTotalProfit.setText("¥" + (TextUtils.isEmpty(commission) ? "0.00" : commission));
            tvTips.setText("收益为预估值，以实际发放为准");
            tvPriceKey.setVisibility(View.VISIBLE);
            tvTotalProfit.setVisibility(View.VISIBLE);

        } else {
            tvTotalProfit.setText("¥0.00");
            tvTips.setText("无权限查看");
            tvPriceKey.setVisibility(View.GONE);

            tvTotalProfit.setVisibility(View.GONE);

        }

        dialogView.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The close tap records statistic "11" under DETAIL_ENERGY_SUBSIDY before
                // dismissing; the rule link below records "10" in the same group.
                StsUtils.stsClickEvent(NewStsCfg.DETAIL_ENERGY_SUBSIDY, "11");
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.commission_promt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StsUtils.stsClickEvent(NewStsCfg.DETAIL_ENERGY_SUBSIDY, "10");
                // Requests the copy texts for the description code WALSYSJY0006. The entry with
                // that code is shown in a separate bottom dialog titled 收益说明.
                SuningNetTask<JSONObject> task = new EnergySubsidyCopywriterTask("WALSYSJY0006");
                task.setOnResultListener(new SuningNetTask.OnResultListener() {
                    @Override
                    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                        // The callback may run after the Activity has started finishing; returning
                        // here avoids building a dialog on a closing window.
                        if (context != null && context instanceof Activity && ((Activity) context).isFinishing()) {
                            return;
                        }
                        EnergySubsidyCopywriterResult resp = null;
                        // Only data of the expected result type is used. A null result, null data
                        // or another type leaves resp null, and nothing is shown.
                        if (result != null && result.getData() != null && result.getData() instanceof EnergySubsidyCopywriterResult) {
                            resp = (EnergySubsidyCopywriterResult) result.getData();
                        }
                        if (resp != null && resp.getData() != null && !resp.getData().isEmpty()) {
                            // Scans the list in order and stops at the first non-null entry whose
                            // code matches. If none match, the tap has no visible effect, and
                            // showPromotionDialog also ignores an empty description.
                            for (EnergySubsidyCopywriterResult.Copywriter copywriter : resp.getData()) {
                                if (copywriter != null && TextUtils.equals("WALSYSJY0006", copywriter.getDescriptionCode())) {
                                    showPromotionDialog(context, "收益说明", copywriter.getDescriptionContent());
                                    break;
                                }
                            }
                        }
                    }
                });
                // execute starts the request; the result is handled later in onResult, and the
                // dialog opened there is separate from this one.
                task.execute();
            }
        });
        dialog.show();
        if (context != null && context instanceof Activity) {
            Window window = dialog.getWindow();
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (display.getWidth() * 0.7);
            window.setAttributes(lp);
        }
    }

    public static void showPromotionDialog(final Context context, String title, String detail) {
        // Returns without a dialog if the Activity is finishing or the description is empty.
        if (context != null && context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            return;
        }
        // Bottom-sheet layout: bottom style and animation, the full screen width and four fifths
        // of the screen height; a 2340 px tall screen gives 2340 * 4 / 5 = 1872 px.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.pos_detail_dialog_show_view_detail, null);
        ImageView btnClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //设置促销信息
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        // detail is parsed as HTML, so markup in the fetched text is rendered instead of being
        // shown literally.
        tvDesc.setText(Html.fromHtml(detail + "\n"));

        // Unlike the price dialogs, this one closes by back key, outside touch or the close icon.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // getWindow can return null, in which case sizing is skipped and the dialog keeps its
        // style defaults.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            lp.width = screenWidth;  // 宽度
            lp.height = screenHeight * 4 / 5;  // 高度
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottom);
            window.setAttributes(lp);

        }
        dialog.show();
    }

    /**
     * 显示蓝A价格
     */
    public static void showLAPriceDialog(final Context context, String grossWeight, String netWeight, String lanAPrice, String carriage) {
        // The three price strings are shown as given: grossWeight in the tv_price view, netWeight
        // in tv_sn_price and lanAPrice in tv_lan_a_price.
        final Dialog dialog = new Dialog(context, R.style.pos_dialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_show_price_a, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        final TextView tvGrossWeight = (TextView) dialogView.findViewById(R.id.tv_price);
        final TextView tvNetWeight = (TextView) dialogView.findViewById(R.id.tv_sn_price);
        final TextView tvDismiss = (TextView) dialogView.findViewById(R.id.tv_dismiss);
        final TextView tvLanA = (TextView) dialogView.findViewById(R.id.tv_lan_a_price);
        TextView tvCarriage = dialogView.findViewById(R.id.tv_carriage);
        // The freight line appears only for a value that parses above zero. Null, empty, "0" or an
        // unparsable value hide it and clear its text; otherwise it shows the carriage label
        // resource followed by StringUtil.formatPrice of the value.
        if (TextUtils.isEmpty(carriage) || !GoodsUtils.isGreaterThanZero(carriage)) {
            tvCarriage.setVisibility(View.GONE);
            tvCarriage.setText("");
        } else {
            tvCarriage.setVisibility(View.VISIBLE);
            tvCarriage.setText(context.getString(R.string.carriage_price) + StringUtil.formatPrice(carriage));
        }
        tvGrossWeight.setText(grossWeight);
        tvNetWeight.setText(netWeight);
        tvLanA.setText(lanAPrice);
        //控件埋点
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close tap records a click with a fixed content id before dismissing. This
                // dialog gets no width adjustment and keeps the pos_dialog style size.
                String contentId = "1030901";
                StatisticsToolsUtil.setClickEvent("点击关闭", contentId);

                dialog.dismiss();
            }
        });


        dialog.show();
    }

    public static void showPriceDialog(final Context context, String price, String carriage) {
        final Dialog dialog = new Dialog(context, R.style.pos_dialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_show_price, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        final TextView tvPrice = (TextView) dialogView.findViewById(R.id.tv_price);
        final TextView tvDismiss = (TextView) dialogView.findViewById(R.id.tv_dismiss);
        TextView tvCarriage = dialogView.findViewById(R.id.tv_carriage);
        RelativeLayout rlPrice = dialogView.findViewById(R.id.rl_price);
        // Same freight rule as showLAPriceDialog, but the price row is also realigned: centred
        // horizontally without the freight line and left aligned when it is shown.
        if (TextUtils.isEmpty(carriage) || !GoodsUtils.isGreaterThanZero(carriage)) {
            tvCarriage.setVisibility(View.GONE);
            rlPrice.setGravity(Gravity.CENTER_HORIZONTAL);
            tvCarriage.setText("");
        } else {
            tvCarriage.setVisibility(View.VISIBLE);
            rlPrice.setGravity(Gravity.LEFT);
            tvCarriage.setText(context.getString(R.string.carriage_price) + StringUtil.formatPrice(carriage));
        }
        tvPrice.setText(price);
        //控件埋点
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contentId = "1030901";
                StatisticsToolsUtil.setClickEvent("点击关闭", contentId);

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 显示导购限价dialog
     *
     * @param limitedPrice
     * @param grossWeight
     * @param isLsy        是否零售云商品
     */
    public static void showLimitedDialog(final Context context, FloorPriceBean.FloorPriceInfo limitedPrice, String grossWeight, final boolean isLsy) {
        // Builds the guide price dialog from one floor-price record: 蓝A note, guide price,
        // commission rule, shopping price and a masked purchase cost. It is shown at 75% width
        // with a watermark.
        final Dialog dialog = new Dialog(context, R.style.pos_dialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_show_limited, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        final TextView tvPriceKey = (TextView) dialogView.findViewById(R.id.tv_price_key);
        final TextView tvPrice = (TextView) dialogView.findViewById(R.id.tv_price);
        final TextView tvGuideDisc = (TextView) dialogView.findViewById(R.id.tv_limited_hint);
        final TextView tvLANote = (TextView) dialogView.findViewById(R.id.tv_lan_a_hint);
        final TextView tvDismiss = (TextView) dialogView.findViewById(R.id.tv_dismiss);
        final TextView tvDeduct = (TextView) dialogView.findViewById(R.id.tv_deduct);
        TextView tvYgPriceKey = (TextView) dialogView.findViewById(R.id.tv_yg_price_key);
        TextView tvYgPrice = (TextView) dialogView.findViewById(R.id.tv_yg_price);
        LinearLayout costsPriceLl = (LinearLayout) dialogView.findViewById(R.id.ll_purchase_costs);
        final TextView tvCosts = (TextView) dialogView.findViewById(R.id.tv_purchase_costs);
        final ImageView iv = dialogView.findViewById(R.id.hide_purchase_costs_iv);

        String empNum = limitedPrice.getEmpPrice();
        String fixedLimit = limitedPrice.getLimitPrice();
        String costPrice = limitedPrice.getFactoryFloorPrice();
        String amount = limitedPrice.getLeftAmount();
        String commisionFlag = limitedPrice.getCommisionFlag();
        double q = 0;
        double limit = 0;
        // Each field is parsed in its own try block, so one bad value leaves only that number at 0
        // while the others still parse.
        try {
            q = GeneralUtils.parseDouble(costPrice);
        } catch (Exception e) {

        }
        try {
            GeneralUtils.parseDouble(empNum);
        } catch (Exception e) {

        }
        try {
            limit = GeneralUtils.parseDouble(fixedLimit);
        } catch (Exception e) {

        }
        String priceLimitInstruction = limitedPrice.getPriceLimitInstruction();

        double num = 0;
        try {
            num = GeneralUtils.parseDouble(amount);
        } catch (Exception e) {

        }
        // The 蓝A threshold line needs remaining quantity and a limit price above the factory floor
        // price. leftAmount 3, limit 99 and floor 80 qualify; leftAmount 0, or limit 80 against
        // floor 80, fall through to the instruction text.
        if (num > 0 && limit > q) {

            // The text ends with two spaces so the help icon can cover the last character without
            // hiding any words. The first two characters, 蓝A, get the rounded badge span.
            String str = "蓝A" + "  开单价低于" + context.getString(R.string.global_yuan) + StringUtil.formatPrice(fixedLimit) + "时，可使用蓝A优惠" + "  ";
            int startPosition = str.indexOf("蓝A");
            SpannableString builder = new SpannableString(str);
            builder.setSpan(new RadiusBackgroundSpan(context.getResources().getColor(R.color.pub_color_545266), context.getResources().getColor(R.color.pub_color_FFFFFF), 8, DensityUtil.dip2px(context, 11)), startPosition, startPosition + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //兼容图文，使用贴图的方式
            Drawable drawable = context.getResources().getDrawable(R.drawable.pos_caigou_help);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context, 14), DensityUtil.dip2px(context, 14));
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            // The image span covers the last character, drawing a 14 dp help icon in place of the
            // trailing space.
            builder.setSpan(imageSpan, builder.length() - 1, builder.length(), 1);

            // append adds to whatever text the view already holds instead of replacing it.
            tvLANote.append(builder);
            tvLANote.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(priceLimitInstruction)) {
            tvLANote.setVisibility(View.VISIBLE);
            // Used when the threshold does not apply but an instruction was sent: badge 蓝A, a
            // space, the instruction, a space, then the help icon drawn over a one-space span.
            RadiusBgSpan spanTxt = new RadiusBgSpan(Color.parseColor("#545266"),
                    Color.WHITE, (int) context.getResources().getDimension(R.dimen.public_space_4px));
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            spanBuilder.append("蓝A");
            spanBuilder.setSpan(spanTxt, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLANote.append(spanBuilder);
            tvLANote.append(" ");
            tvLANote.append(priceLimitInstruction);
            //兼容图文，使用贴图的方式
            Drawable drawable = context.getResources().getDrawable(R.drawable.pos_caigou_help);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context, 14), DensityUtil.dip2px(context, 14));
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(" ");
            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLANote.append(" ");
            tvLANote.append(builder);
        } else {
            // With neither a threshold nor an instruction the note is hidden; its click listener
            // is still attached below but cannot be tapped while the view is gone.
            tvLANote.setVisibility(View.GONE);
        }
        //导购限价
        if (!TextUtils.isEmpty(empNum)) {
            // The guide price falls back from the employee price to grossWeight, then to the
            // no-price string; the label is the same in all three cases.
            tvPriceKey.setText("导购限价:");
            tvPrice.setText(context.getString(R.string.global_yuan) + StringUtil.formatPrice(empNum));
        } else {
            if (!TextUtils.isEmpty(grossWeight)) {
                tvPriceKey.setText("导购限价:");
                tvPrice.setText(context.getString(R.string.global_yuan) + StringUtil.formatPrice(grossWeight));
            } else {
                tvPriceKey.setText("导购限价:");
                tvPrice.setText(context.getString(R.string.havent_price));
            }
        }

        //减放比
        if ("1".equals(commisionFlag)) {
            // Only commission flag "1" shows the rule text, prefixed with the group icon by
            // MSTBitmapUtils.
            tvDeduct.setVisibility(View.VISIBLE);
            MSTBitmapUtils.showTextWithImageHeader(context, tvDeduct, limitedPrice.getCommisionRuleInfo(), R.mipmap.pos_icon_goods_group, -1);
        } else {
            tvDeduct.setVisibility(View.GONE);
        }

        //蓝A
        tvLANote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the 蓝A note records a statistic and opens the rules page under the
                // PSC_BASE_SRCFEWSH5 base in the web view.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_LAN_A_HINT);
                String str = SuningUrl.PSC_BASE_SRCFEWSH5 + "/rules/pages/blueANotice/index.htm";
                SuningIntent helper = new SuningIntent(context);
                helper.toWebview(str);
            }
        });


        //易购价
        String ygPrice = limitedPrice.getYgPrice();
        // Double.parseDouble throws for null or non-numeric text. The error is logged and the
        // price stays 0, which leads to the no-price branch.
        double egPriceD = 0.0d;
        try {
            egPriceD = Double.parseDouble(ygPrice);
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        // The shopping price shows only when it is above zero and its switch flag is "1". Both
        // other cases show the grey no-price text and hide the hint.
        if (egPriceD > 0)


        {
            //开关里开了易购价
            if ("1".equals(limitedPrice.getYgPriceFlag())) {
                tvYgPriceKey.setText("易购价:");
                tvYgPrice.setText(context.getString(R.string.global_yuan) + StringUtil.formatPrice2(ygPrice));
                tvYgPrice.setTextColor(context.getResources().getColor(R.color.pub_color_F23800));
                // The hint beside the price is visible only together with a real shopping price.
                tvGuideDisc.setVisibility(View.VISIBLE);

            } else {
                tvYgPriceKey.setText("易购价:");
                tvYgPrice.setText("该商品暂无易购价");
                tvYgPrice.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                tvGuideDisc.setVisibility(View.GONE);

            }
        } else {
            tvYgPriceKey.setText("易购价:");
            tvYgPrice.setText("该商品暂无易购价");
            tvYgPrice.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
            tvGuideDisc.setVisibility(View.GONE);
        }


        //进货成本
        if ("1".equals(limitedPrice.getCostFlag())) {
            // With the cost switch on, an empty cost shows the no-price text in grey and hides the
            // eye icon; otherwise the cost starts masked as ***.
            if (TextUtils.isEmpty(limitedPrice.getCostPrice())) {
                tvCosts.setText(context.getString(R.string.havent_price));
                tvCosts.setTextColor(ContextCompat.getColor(context, R.color.pub_color_999999));
                iv.setVisibility(View.GONE);
            } else {
                // A mutable holder is used because the anonymous listener cannot reassign a
                // captured local; true means the cost is currently masked.
                AtomicBoolean bo = new AtomicBoolean(true);
                iv.setImageResource(R.drawable.pos_4_page_purchase_costs_status);
                tvCosts.setText("***");
                costsPriceLl.setVisibility(View.VISIBLE);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first tap reveals the cost: yuan sign plus the raw cost, the
                        // watermark cover layer, the open-eye icon and a look statistic chosen by
                        // isLsy. The next tap masks it again, clears the view background and
                        // restores the closed-eye icon, and the taps keep alternating.
                        if (bo.get()) {
                            bo.set(false);
                            tvCosts.setText(context.getString(R.string.global_yuan) + limitedPrice.getCostPrice());
                            WaterMarkUtils.setPriceCoverLayer(tvCosts);
                            iv.setImageResource(R.drawable.pos_4_page_purchase_costs_show);
                            String[] clickLbl = isLsy ? NewStsCfg.SEARCH_RESULT_B2B_PRICE_LOOK : NewStsCfg.SEARCH_RESULT_B2C_PRICE_LOOK;
                            StatisticsToolsUtil.setClickEvent(clickLbl);
                        } else {
                            bo.set(true);
                            tvCosts.setText("***");
                            tvCosts.setBackgroundDrawable(null);
                            iv.setImageResource(R.drawable.pos_4_page_purchase_costs_status);
                        }

                    }
                });
            }
        } else {
            // With the cost switch off, the whole cost row is hidden.
            costsPriceLl.setVisibility(View.GONE);
        }

        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The acknowledgement tap records a statistic chosen by isLsy, then closes the
                // dialog.
                String[] clickLbl = isLsy ? NewStsCfg.SEARCH_RESULT_B2B_PRICE_I_KNOW : NewStsCfg.SEARCH_RESULT_B2C_PRICE_I_KNOW;
                StatisticsToolsUtil.setClickEvent(clickLbl);
                dialog.dismiss();
            }
        });
        dialog.show();
        // For Activity contexts the width is 75% of the display width (1080 px gives 810 px), then
        // a watermark is added to the dialog window.
        if (context != null && context instanceof Activity) {
            Window window = dialog.getWindow();
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (display.getWidth() * 0.75);
            window.setAttributes(lp);
            WaterMarkUtils.addBgWaterMarkInWindow(window, context);
        }
    }


    /**
     * 显示导购限价dialog
     *
     * @param data
     * @param grossWeight
     * @param isLsy       是否零售云商品
     */
    public static void showLimitedDialogIn4Page(final Context context, LimitPriceAndBonusResp.LimitPriceAndBonusData data, String grossWeight, final boolean isLsy, final String snCmmdtyCode,
                                                final String distributorName, final String distributorCode, final String showBuyEvents) {
        // Variant of showLimitedDialog with its own layout. It shares the guide price, 蓝A,
        // commission and cost logic, and adds masked shopping and final prices with eye toggles,
        // an optional buy entry and a route to a cost detail page.
        final Dialog dialog = new Dialog(context, R.style.pos_dialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.pos_cydl_dialog_show_limited_4_page, null);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        final TextView tvPriceKey = (TextView) dialogView.findViewById(R.id.tv_price_key);
        final TextView tvPrice = (TextView) dialogView.findViewById(R.id.tv_price);
        final TextView ygPriceKey = (TextView) dialogView.findViewById(R.id.tv_yg_price_key);
        final TextView tvGuideDisc = (TextView) dialogView.findViewById(R.id.tv_limited_hint);
        final TextView tvLANote = (TextView) dialogView.findViewById(R.id.tv_lan_a_hint);
        final TextView tvDismiss = (TextView) dialogView.findViewById(R.id.tv_dismiss);
        final TextView costsPriceDetail = (TextView) dialogView.findViewById(R.id.cmmdty_detail_tv);
        final View btnLine = dialogView.findViewById(R.id.btn_divider_line);
        final TextView tvDeduct = (TextView) dialogView.findViewById(R.id.tv_deduct);
        final LinearLayout tvLAGroup = (LinearLayout) dialogView.findViewById(R.id.ll_lan_a);
        final LinearLayout tvYgGroup = (LinearLayout) dialogView.findViewById(R.id.ll_ygprice);
        LinearLayout costsPriceLL = (LinearLayout) dialogView.findViewById(R.id.ll_purchase_costs);
        final TextView tvCosts = (TextView) dialogView.findViewById(R.id.tv_purchase_costs);
        final ImageView iv = dialogView.findViewById(R.id.hide_purchase_costs_iv);
        final ImageView ygIv = dialogView.findViewById(R.id.pos_cydl_hide_yg_price_iv);
        final TextView buyEvents = dialogView.findViewById(R.id.tv_buy_events);
        //易购到手价
        ConstraintLayout ygFinalPriceGroup = dialogView.findViewById(R.id.yg_final_price_group);
        AppCompatTextView ygFinalPriceTv = dialogView.findViewById(R.id.yg_final_price_key);
        AppCompatImageView ygFinalPriceIg = dialogView.findViewById(R.id.yg_final_price_eye);

        String empNum = data.getEmpPrice();
        String fixedLimit = data.getLimitPrice();
        String costPrice = data.getFactoryFloorPrice();
        String amount = data.getLeftAmount();
        String commisionFlag = data.getCommisionFlag();
        String blueAExplainUrl = data.getBlueAExplainUrl();
        String priceLimitInstruction = data.getPriceLimitInstruction();
        String ygPrice = data.getYgPrice();
        //易购到手价
        String ygFinalPrice = data.getYgdsPrice();

        // Parsed directly with GeneralUtils, without per-field try blocks; these three values feed
        // the 蓝A threshold check further down.
        double q = GeneralUtils.parseDouble(costPrice);
        double limit = GeneralUtils.parseDouble(fixedLimit);
        double num = GeneralUtils.parseDouble(amount);
        //导购限价
        if (!TextUtils.isEmpty(empNum)) {
            tvPriceKey.setText("导购限价:");
            tvPrice.setText(context.getString(R.string.global_yuan) + StringUtil.formatPrice(empNum));
        } else {
            if (!TextUtils.isEmpty(grossWeight)) {
                tvPriceKey.setText("导购限价:");
                tvPrice.setText(context.getString(R.string.global_yuan) + StringUtil.formatPrice(grossWeight));
            } else {
                tvPriceKey.setText("导购限价:");
                tvPrice.setText(context.getString(R.string.havent_price));
                // Unlike showLimitedDialog, the no-price fallback here is also drawn in grey.
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.pub_color_999999));
            }
        }


        //易购价
        double egPriceD = 0.0d;
        try {
            // Null or non-numeric text throws here; the error is logged and the price stays 0,
            // leading to the no-price rendering.
            egPriceD = Double.parseDouble(ygPrice);
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        //易购到手价
        double egFinalPriceD = GeneralUtils.parseDouble(ygFinalPrice);
        if (egPriceD > 0)


        {
            //开关里开了易购价
            if ("1".equals(data.getYgPriceFlag())) {
                //是否展示“立即购买”的入口文案
                if ("true".equals(showBuyEvents)) {
                    // The buy entry shows only when showBuyEvents is exactly the string "true".
                    // Tapping it runs the onToYgCmmdty routing, with distributorCode as the shop
                    // code.
                    buyEvents.setVisibility(View.VISIBLE);
                    buyEvents.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onToYgCmmdty(snCmmdtyCode, distributorCode, context);
                        }
                    });
                } else {
                    buyEvents.setVisibility(View.GONE);
                }

                //默认隐藏
                setLabelledPriceWithNote(context, ygPriceKey, "***");
                // The shopping price starts masked, and the eye icon starts in the closed state to
                // match.
                ygIv.setImageResource(R.drawable.pos_4_page_purchase_costs_status);
                ygIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There is no separate flag; the current text is the state. Masked text
                        // contains ***, so a tap reveals the yuan price with its reference note;
                        // any other text is masked again.
                        if (ygPriceKey.getText().toString().contains("***")) {
                            setLabelledPriceWithNote(context, ygPriceKey, context.getString(R.string.global_yuan) + StringUtil.formatPrice2(ygPrice));
                            ygIv.setImageResource(R.drawable.pos_4_page_purchase_costs_show);

                        } else {
                            setLabelledPriceWithNote(context, ygPriceKey, "***");
                            ygIv.setBackgroundDrawable(null);
                            ygIv.setImageResource(R.drawable.pos_4_page_purchase_costs_status);
                        }

                    }
                });
            } else {
                // With the switch off, the label keeps its normal style while the no-price message
                // is smaller and grey. The eye and buy entries are hidden, so nothing can be
                // revealed.
                SpannableStringBuilder builder = new SpannableStringBuilder();

                SpannableString priceKey = new SpannableString("易购价:");
                priceKey.setSpan(new AbsoluteSizeSpan(15, true),
                        0,
                        priceKey.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                priceKey.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.pub_color_333333)),
                        0,
                        priceKey.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(priceKey);

                SpannableString priceValue = new SpannableString("该商品暂无易购价");
                priceValue.setSpan(new AbsoluteSizeSpan(13, true),
                        0,
                        priceValue.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                priceValue.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ygPriceKey.getContext(), R.color.pub_color_999999)),
                        0,
                        priceValue.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(priceValue);

                ygPriceKey.setText(builder);
                ygIv.setVisibility(View.GONE);
                buyEvents.setVisibility(View.GONE);
            }
        } else {
            // A missing, zero or unparsable price gets the same no-price rendering as the
            // switch-off case.
            SpannableStringBuilder builder = new SpannableStringBuilder();

            SpannableString priceKey = new SpannableString("易购价:");
            priceKey.setSpan(new AbsoluteSizeSpan(15, true),
                    0,
                    priceKey.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceKey.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.pub_color_333333)),
                    0,
                    priceKey.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(priceKey);

            SpannableString priceValue = new SpannableString("该商品暂无易购价");
            priceValue.setSpan(new AbsoluteSizeSpan(13, true),
                    0,
                    priceValue.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceValue.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ygPriceKey.getContext(), R.color.pub_color_999999)),
                    0,
                    priceValue.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(priceValue);

            ygPriceKey.setText(builder);
            ygIv.setVisibility(View.GONE);
            buyEvents.setVisibility(View.GONE);
        }

        //易购到手价
        if (egFinalPriceD > 0
                && TextUtils.equals("1", data.getYgdsPriceFlag())) {

            // A final price above zero with flag "1" starts masked through setLabelledPrice. Its
            // eye toggle uses the same contains-*** test but adds no reference note.
            setLabelledPrice(context,ygFinalPriceTv,"***");
            ygFinalPriceIg.setImageResource(R.drawable.pos_4_page_purchase_costs_status);
            ygFinalPriceIg.setOnClickListener(view -> {
                if(ygFinalPriceTv.getText().toString().contains("***")){
                    setLabelledPrice(context,ygFinalPriceTv,context.getString(R.string.global_yuan) + StringUtil.formatPrice2(ygFinalPrice));
                    ygFinalPriceIg.setImageResource(R.drawable.pos_4_page_purchase_costs_show);

                }else {
                    setLabelledPrice(context,ygFinalPriceTv,"***");
                    ygFinalPriceIg.setBackgroundDrawable(null);
                    ygFinalPriceIg.setImageResource(R.drawable.pos_4_page_purchase_costs_status);
                }
            });
        }else {
            // Otherwise the row shows the final-price label with a grey no-final-price message and
            // hides its eye icon.
            SpannableStringBuilder builder = new SpannableStringBuilder();

            SpannableString priceKey = new SpannableString("易购到手价:");
            priceKey.setSpan(new AbsoluteSizeSpan(15, true),
                    0,
                    priceKey.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceKey.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.pub_color_333333)),
                    0,
                    priceKey.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(priceKey);

            SpannableString priceValue = new SpannableString("该商品暂无易购到手价");
            priceValue.setSpan(new AbsoluteSizeSpan(13, true),
                    0,
                    priceValue.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceValue.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ygPriceKey.getContext(), R.color.pub_color_999999)),
                    0,
                    priceValue.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(priceValue);

            ygFinalPriceTv.setText(builder);
            ygFinalPriceIg.setVisibility(View.GONE);
        }


        // Same 蓝A threshold as showLimitedDialog; leftAmount 2, limit 50 and floor 40 show the
        // threshold text.
        if (num > 0 && limit > q) {
            //蓝A展示
            String str = "蓝A" + "  开单价低于" + context.getString(R.string.global_yuan) + StringUtil.formatPrice(fixedLimit) + "时，可使用蓝A优惠" + "  ";
            int startPosition = str.indexOf("蓝A");
            SpannableString builder = new SpannableString(str);
            builder.setSpan(new RadiusBackgroundSpan(context.getResources().getColor(R.color.pub_color_545266), context.getResources().getColor(R.color.pub_color_FFFFFF), 8, DensityUtil.dip2px(context, 11)), startPosition, startPosition + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //兼容图文，使用贴图的方式
            Drawable drawable = context.getResources().getDrawable(R.drawable.pos_caigou_help);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context, 14), DensityUtil.dip2px(context, 14));
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            builder.setSpan(imageSpan, builder.length() - 1, builder.length(), 1);

            tvLANote.append(builder);
            tvLANote.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(priceLimitInstruction)) {
            // Here visibility is also managed on the enclosing 蓝A group: this branch shows the
            // group, and the last branch hides both group and note.
            tvLAGroup.setVisibility(View.VISIBLE);
            RadiusBgSpan spanTxt = new RadiusBgSpan(Color.parseColor("#545266"),
                    Color.WHITE, (int) context.getResources().getDimension(R.dimen.public_space_4px));
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            spanBuilder.append("蓝A");
            spanBuilder.setSpan(spanTxt, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLANote.append(spanBuilder);
            tvLANote.append(" ");
            tvLANote.append(priceLimitInstruction);
            //兼容图文，使用贴图的方式
            Drawable drawable = context.getResources().getDrawable(R.drawable.pos_caigou_help);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context, 14), DensityUtil.dip2px(context, 14));
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(" ");
            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLANote.append(" ");
            tvLANote.append(builder);
        } else {
            tvLAGroup.setVisibility(View.GONE);
            tvLANote.setVisibility(View.GONE);
        }


        // 采购成本入口(成本价显示开关)
        if ("1".equals(data.getCostFlag())) {
            // Cost switch "1" also shows the cost detail entry and its divider. Tapping routes
            // through the module manager with the product code, distributor name and code, and
            // isLsy encoded as "2" for true and "1" for false.
            costsPriceDetail.setVisibility(View.VISIBLE);
            btnLine.setVisibility(View.VISIBLE);
            costsPriceDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("snCmmdtyCode", snCmmdtyCode);
                    bundle.putString("distributorName", distributorName);
                    bundle.putString("distributorCode", distributorCode);
                    bundle.putString("isLsy", isLsy ? "2" : "1");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2056", bundle);

                }
            });
        } else {
            costsPriceDetail.setVisibility(View.GONE);
            btnLine.setVisibility(View.GONE);
        }


        //进货成本
        if ("1".equals(data.getCostFlag())) {
            // Same masked cost toggle as showLimitedDialog, except that the revealed cost goes
            // through StringUtil.formatPrice and the statistic ids depend on isLsy.
            if (TextUtils.isEmpty(data.getCostPrice())) {
                tvCosts.setText(context.getString(R.string.havent_price));
                tvCosts.setTextColor(ContextCompat.getColor(context, R.color.pub_color_999999));
                iv.setVisibility(View.GONE);
            } else {
                AtomicBoolean bo = new AtomicBoolean(true);
                iv.setImageResource(R.drawable.pos_4_page_purchase_costs_status);
                tvCosts.setText("***");
                costsPriceLL.setVisibility(View.VISIBLE);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bo.get()) {
                            bo.set(false);
                            tvCosts.setText(context.getString(R.string.global_yuan) + StringUtil.formatPrice(data.getCostPrice()));
                            WaterMarkUtils.setPriceCoverLayer(tvCosts);
                            iv.setImageResource(R.drawable.pos_4_page_purchase_costs_show);
                            if (isLsy) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE);
                            } else {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE);
                            }

                        } else {
                            bo.set(true);
                            tvCosts.setText("***");
                            tvCosts.setBackgroundDrawable(null);
                            iv.setImageResource(R.drawable.pos_4_page_purchase_costs_status);
                        }

                    }
                });
            }
        } else {
            costsPriceLL.setVisibility(View.GONE);
        }

        //减放比
        if ("1".equals(commisionFlag)) {
            // Only commission flag "1" shows the rule text, with the group icon in front.
            tvDeduct.setVisibility(View.VISIBLE);
            MSTBitmapUtils.showTextWithImageHeader(context, tvDeduct, data.getCommisionRuleInfo(), R.mipmap.pos_icon_goods_group, -1);
        } else {
            tvDeduct.setVisibility(View.GONE);
        }


        //蓝A
        tvLAGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap target here is the whole 蓝A group instead of the note alone; it records
                // the same statistic and opens the same rules page.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_LAN_A_HINT);
                String str = SuningUrl.PSC_BASE_SRCFEWSH5 + "/rules/pages/blueANotice/index.htm";
                SuningIntent helper = new SuningIntent(context);
                helper.toWebview(str);
            }
        });

        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then records the acknowledgement statistic for the matching
                // product kind.
                dialog.dismiss();
                if (isLsy) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_LSY_POS_FOURTH_CLICK_I_KNOW);
                } else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_MST_POS_FOURTH_CLICK_I_KNOW);
                }
            }
        });
        dialog.show();
        if (context != null && context instanceof Activity) {
            Window window = dialog.getWindow();

            // Sizing and the watermark are skipped when getWindow returns null. The width here is
            // 70%, so 1080 px gives 756 px.
            if (window != null) {
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = (int) (display.getWidth() * 0.7);
                window.setAttributes(lp);
                WaterMarkUtils.addBgWaterMarkInWindow(window, context);
            }

        }
    }
}
