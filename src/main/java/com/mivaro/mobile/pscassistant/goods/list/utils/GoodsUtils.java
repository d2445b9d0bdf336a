/*
 * Static helpers for goods-list screens: price string formatting and a two-decimal input filter,
 * tab titles chosen by membership and flags, captions for empty results, and price and commission
 * dialogs built from inflated layouts. The two price dialogs share isGreaterThanZero to decide
 * whether a carriage row is shown, and their close buttons report a click event before dismissing.
 * onToYgCmmdty opens a product through a deep link when the package checked by
 * isEbuyVersionSupported is installed at a high enough version, and otherwise launches a WeChat
 * mini program. No state is kept between calls; each method works only on its arguments and the
 * Context passed in.
 */
package com.mivaro.mobile.pscassistant.goods.list.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.pscassistant.SuningIntent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * goods utils
 *
 */
public class GoodsUtils {

    /**
     * Reformats a numeric string to exactly two decimals, so "3" becomes "3.00" and "12.5" becomes
     * "12.50". Null or empty input yields an empty string. If parsing or formatting throws, the
     * input is returned unchanged, so callers still get something to display.
     */
    public static String formatGoodsPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            DecimalFormat moneyFormat = new DecimalFormat("0.00");
            return moneyFormat.format(GeneralUtils.parseDouble(price));
        } catch (Throwable ignored) {
            return price;
        }
    }

    /**
     * Converts density-independent pixels to pixels with the context's display metrics. The cast
     * truncates, so 10 dip at density 1.5 gives 15, while 3 dip at 1.5 gives 4 (4.5 truncated).
     */
    public static int dipToPix(final Context context, final int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 初始化顶部标签栏
     *
     * @param context
     * @param isShow
     * @param enableCps cps开关控制
     * @return 标签标题列表
     */
    public static ArrayList<String> initTopTabs(Context context, boolean isShow, int enableCps) {
        ArrayList<String> tabTitle = new ArrayList<>();
        tabTitle.clear();
        // Tab order and count depend on the inputs. A member gets plat and cps_on, preceded by
        // store when isShow is true and followed by cps_off when enableCps is non-zero, so a
        // member with isShow true and enableCps 1 gets four titles. A non-member never gets the
        // cps tabs and gets one or two titles. Callers that index tabs by position must follow
        // this order.
        if (MSTLoginManager.getIsMember()) {
            if (isShow) {
                tabTitle.add(context.getString(R.string.pss_mst_store));
                tabTitle.add(context.getString(R.string.pss_mst_plat));
                tabTitle.add(context.getString(R.string.pss_mst_cps_on));
                if (enableCps != 0) {
                    tabTitle.add(context.getString(R.string.pss_mst_cps_off));
                }
            } else {
                tabTitle.add(context.getString(R.string.pss_mst_plat));
                tabTitle.add(context.getString(R.string.pss_mst_cps_on));
                if (enableCps != 0) {
                    tabTitle.add(context.getString(R.string.pss_mst_cps_off));
                }
            }
        } else {
            if (isShow) {
                tabTitle.add(context.getString(R.string.pss_mst_store));
                tabTitle.add(context.getString(R.string.pss_mst_plat));
            } else {
                tabTitle.add(context.getString(R.string.pss_mst_plat));
            }
        }
        return tabTitle;
    }

    /**
     * Returns true only for text that parses to a value above zero, so null, "", "0" and "-1" give
     * false. A NumberFormatException is logged and leaves temp at 0, so unparsable text also gives
     * false. Any other exception from parsing propagates.
     */
    public static boolean isGreaterThanZero(String str) {
        if (str == null || "".equals(str)) {
            return false;
        }
        double temp = 0;
        try {
            temp = GeneralUtils.parseDouble(str);
        } catch (NumberFormatException e) {
            SuningLog.e("error",
                    "java.lang.NumberFormatException");
        }
        return temp > 0 ? true : false;
    }


    /**
     * 判断app是否安装
     *
     * @param ctx
     * @param pname app包名
     * @return
     */
    public static boolean isInstallApp(Context ctx, String pname) {
        // A null or empty package name counts as not installed. Flags 0 asks for no extra package
        // details. A NameNotFoundException leaves pinfo null, and that is how absence is reported.
        if (pname == null || pname.isEmpty())
            return false;
        PackageInfo pinfo = null;
        try {
            pinfo = ctx.getPackageManager().getPackageInfo(pname, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return pinfo != null;
    }


    /**
     * Swaps the field's background between a focused and an unfocused drawable.
     * setOnFocusChangeListener replaces any focus listener already set on the field, so a listener
     * set earlier is discarded.
     */
    public static void onEditTextFocusChange(final EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    editText.setBackgroundResource(R.drawable.pos_bg_cps_select_location_text);
                } else {
                    editText.setBackgroundResource(R.drawable.pos_bg_cps_select_price_edit);
                }
            }
        });
    }

    /**
     * Adds a watcher that keeps input in a money-like form: at most two digits after the point, a
     * 0 in front of a leading point, and only a point allowed after a leading 0. The watcher is
     * added rather than replaced, so calling this twice on one field stacks two watchers.
     */
    public static void setPoint(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Example: "12.345" has its point at index 2, and 6 - 1 - 2 = 3 digits follow
                    // it. It is cut to its first 2 + 2 + 1 = 5 characters, "12.34", and the cursor
                    // moves to the end. setText fires this watcher again, and the second pass
                    // finds the text already valid.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the point. s is reassigned, so the
                // next check sees the updated text.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // A leading zero followed by anything but a point, such as "05", collapses to "0".
                // This blocks input like "007" but still allows "0.5".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Fills two captions shown when no goods match. "1" selects the category wording, and "0" or
     * any other value gives the search wording. The second caption colours its middle phrase
     * through Html.fromHtml. str must not be null, because equals is called on it.
     */
    public static void setStoreMark(TextView textView, TextView textView2, String str) {
        if (str.equals("0")) {
            textView.setText("没有找到符合条件的 零售云 的商品。");
            textView2.setText(Html.fromHtml("以下是为您找到的<font color='#ff7b2b'> 门店现货 </font>的商品："));
        } else if (str.equals("1")) {
            textView.setText("此分类暂无 零售云 的商品。");
            textView2.setText(Html.fromHtml("以下是符合分类的<font color='#ff7b2b'> 门店现货 </font>的商品："));
        } else {
            textView.setText("没有找到符合条件的 零售云 的商品。");
            textView2.setText(Html.fromHtml("以下是为您找到的<font color='#ff7b2b'> 门店现货 </font>的商品："));
        }
    }

    /**
     * Same three cases as setStoreMark with the two highlighted labels swapped between the
     * captions. str must likewise be non-null.
     */
    public static void setPlatMark(TextView textView, TextView textView2, String str) {
        if (str.equals("0")) {
            textView.setText("没有找到符合条件的 门店现货 的商品。");
            textView2.setText(Html.fromHtml("以下是为您找到的<font color='#ff7b2b'> 零售云 </font>的商品："));
        } else if (str.equals("1")) {
            textView.setText("此分类暂无 门店现货 的商品。");
            textView2.setText(Html.fromHtml("以下是符合分类的<font color='#ff7b2b'> 零售云 </font>的商品："));
        } else {
            textView.setText("没有找到符合条件的 门店现货 的商品。");
            textView2.setText(Html.fromHtml("以下是为您找到的<font color='#ff7b2b'> 零售云 </font>的商品："));
        }
    }


    /**
     * @param context
     * @param priceA
     * @param priceNonA
     * @param priceGroup
     * @param carriagePriceDes 运费，大于0时显示
     */
    public static void showLAPriceDialog(final Context context, String priceA,
                                         String priceNonA, String priceGroup, String carriagePriceDes) {
        // Builds a modal dialog showing three price strings as given, without formatting. Touching
        // outside does not close it, so the close view or the back key must be used.
        final Dialog dlg = new Dialog(context, R.style.pss_dialog);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_show_price_a, null);
        dlg.setContentView(contentView);
        dlg.setCanceledOnTouchOutside(false);
        TextView tvPriceA = (TextView) contentView.findViewById(R.id.tv_price);
        TextView tvPriceNonA = (TextView) contentView.findViewById(R.id.tv_sn_price);
        TextView tvConFirm = (TextView) contentView.findViewById(R.id.tv_dismiss);
        TextView tvPriceGroup = (TextView) contentView.findViewById(R.id.tv_lan_a_price);
        TextView tvCarriagePrice = (TextView) contentView.findViewById(R.id.tv_carriage);
        // The carriage row appears only for a non-empty value above zero. For example, "8" shows
        // the carriage label plus the formatted price, while "0", "" or "abc" hide the row and
        // clear its text.
        if (!TextUtils.isEmpty(carriagePriceDes) && isGreaterThanZero(carriagePriceDes)) {
            tvCarriagePrice.setVisibility(View.VISIBLE);
            tvCarriagePrice.setText(context.getString(R.string.pss_carriage_price) + StringUtil.formatPrice(carriagePriceDes));
        } else {
            tvCarriagePrice.setVisibility(View.GONE);
            tvCarriagePrice.setText("");
        }
        tvPriceA.setText(priceA);
        tvPriceNonA.setText(priceNonA);
        tvPriceGroup.setText(priceGroup);

        tvConFirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reports the close click to statistics before dismissing. showPriceDialog logs
                // the same event name and id.
                StatisticsToolsUtil.setClickEvent("点击关闭", "1030901");
                dlg.dismiss();
            }
        });
        dlg.show();
    }


    public static void showToast(final Context context, String text, int duration) {
        // duration is passed straight to Toast, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, text, duration).show();
    }

    /**
     * @param context
     * @param price
     * @param carriagePriceDes 运费，大于0时显示
     */
    public static void showPriceDialog(final Context context, String price, String carriagePriceDes) {
        // Single-price version of showLAPriceDialog, with the same carriage rule and close
        // behaviour.
        final Dialog dlg = new Dialog(context, R.style.pss_dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_show_price, null);
        dlg.setContentView(contentView);
        dlg.setCanceledOnTouchOutside(false);

        TextView tvPriceA = (TextView) contentView.findViewById(R.id.tv_price);
        TextView tvConFirm = (TextView) contentView.findViewById(R.id.tv_dismiss);
        TextView tvCarriagePrice = (TextView) contentView.findViewById(R.id.tv_carriage);
        RelativeLayout rlPrice = (RelativeLayout) contentView.findViewById(R.id.rl_price);
        // Besides showing or hiding the carriage row, this changes the price container's gravity.
        // It is left-aligned when the carriage line is visible and centred when the carriage line
        // is gone.
        if (!TextUtils.isEmpty(carriagePriceDes) && isGreaterThanZero(carriagePriceDes)) {
            tvCarriagePrice.setVisibility(View.VISIBLE);
            rlPrice.setGravity(Gravity.LEFT);
            tvCarriagePrice.setText(context.getString(R.string.pss_carriage_price) + StringUtil.formatPrice(carriagePriceDes));
        } else {
            tvCarriagePrice.setVisibility(View.GONE);
            rlPrice.setGravity(Gravity.CENTER_HORIZONTAL);
            tvCarriagePrice.setText("");
        }

        tvPriceA.setText(price);
        tvConFirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent("点击关闭", "1030901");
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * Shows commission, rebate and total profit, each prefixed with ¥, with 0.00 used when a value
     * is empty. presaleFlag "1" replaces the rebate amount with a pending label and a presale tip.
     * estimateFlag "0" hides the rebate and total rows, which leaves only the commission.
     */
    public static void showCommissionDialog(Context context, String commissionPrice, String rebatePrice, String totalProfitPrice,
                                            String estimateFlag, String presaleFlag) {
        Dialog dialog = new Dialog(context, R.style.lsy_cpt_customdialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_search_pos_dialog_show_commission, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvCommission = (TextView) contentView.findViewById(R.id.tv_commission);
        TextView tvRebate = (TextView) contentView.findViewById(R.id.tv_rebate);
        TextView totalProfit = (TextView) contentView.findViewById(R.id.total_profit);
        TextView tvRebateKey = (TextView) contentView.findViewById(R.id.tv_rebate_key);
        TextView tvPriceKey = (TextView) contentView.findViewById(R.id.tv_price_key);
        TextView tvTips = (TextView) contentView.findViewById(R.id.tv_tips);
        tvCommission.setText("¥" + (TextUtils.isEmpty(commissionPrice) ? "0.00" : commissionPrice));

        if ("1".equals(presaleFlag)) {
            tvRebate.setText("待定");
            String tips = "该商品为预定商品，返利金额以实际发放为准";
            tvTips.setText(tips);
        } else {
            String tips = "返利金额为预估值，以实际发放为准";
            tvTips.setText(tips);
            tvRebate.setText("¥" + (TextUtils.isEmpty(rebatePrice) ? "0.00" : rebatePrice));
        }
        totalProfit.setText("¥" + (TextUtils.isEmpty(totalProfitPrice) ? "0.00" : totalProfitPrice));

        contentView.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if ("0".equals(estimateFlag)) {
            tvPriceKey.setVisibility(View.GONE);
            tvRebateKey.setVisibility(View.GONE);
            tvRebate.setVisibility(View.GONE);
            totalProfit.setVisibility(View.GONE);
        } else {
            tvPriceKey.setVisibility(View.VISIBLE);
            tvRebateKey.setVisibility(View.VISIBLE);
            tvRebate.setVisibility(View.VISIBLE);
            totalProfit.setVisibility(View.VISIBLE);
        }
        contentView.findViewById(R.id.commission_promt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help link opens an in-app web view at the base URL plus a fixed guide path.
                // The dialog is not dismissed, so it is still there on return.
                StringBuffer stringBuilder = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5);
                stringBuilder.append("lsyboss-h5/#/guide-instruction");
                new SuningIntent(context).toWebview(stringBuilder.toString());
            }
        });
        dialog.show();

        // Only an Activity context provides a window manager for measuring the display. In that
        // case the dialog is widened to 70% of the display width, e.g. 756 px on a 1080 px screen.
        // This runs after show(), and for other contexts the layout's own width stays.
        if(context != null && context instanceof Activity){
            Window window = dialog.getWindow();
            WindowManager m = ((Activity) context).getWindowManager();
            Display d = m.getDefaultDisplay(); //为获取屏幕宽
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int)(d.getWidth() * 0.7);
            window.setAttributes(lp);
        }
    }

    /**
     * 商城app是否安装，并且版本达到要求(版本号>233)
     */
    private static boolean isEbuyVersionSupported(Context context) {
        // Requires the package to be installed and its version code to be above 233, so 234 passes
        // and 233 does not. If the package is not installed, the check stops before the version
        // lookup.
        return isInstallApp(context, "com.mivaro.mobile.ebuy") && ApkUtil.getVersionCode(context, "com.mivaro.mobile.ebuy") > 233;
    }

    private static void openAdPage(String productId, String shopId, Context context) {
        // Builds a deep link whose adId joins productId and shopId with an underscore, e.g.
        // "100_200", and includes a back URL for returning to this app. If no activity handles the
        // link, startActivity throws and the exception is only printed, so the user sees no
        // result.
        String promotion = "mallapp://m.shop.example/index?adTypeCode=1013&adId=" + productId + "_" + shopId + "&backurl=lsymallapp://";
        Uri uri = Uri.parse(promotion);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openWeChatMiniProgram(String productId, String shopId, Context context) {

        // A new API handle is created on each call with the share app id from the key
        // configuration. It is used for a single launch request and is not kept.
        IWXAPI api = WXAPIFactory.createWXAPI(context, new KeyFactory(KeyConfig.APPNAME).getSuningKey().getWxShareAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 云购小程序原始Id
        req.userName = "YOUR_MINI_PROGRAM_ID";
        // 云购商品详情小程序参数
        req.path = "/packageFourth/pages/fourth/fourth?productId=" + productId + "&shop=" + shopId;
        if (SuningUrl.ENVIRONMENT.equals("prd")) {
            // 正式环境:0，其他环境:2
            req.miniprogramType = 0;
        } else {
            req.miniprogramType = 2;
        }
        // The boolean result of sendReq is ignored, so a launch that is rejected gives the user no
        // feedback.
        api.sendReq(req);

    }

    /**
     * 云购通用方法
     */
    public static void onToYgCmmdty(String productId, String shopId, Context context) {
        // Uses the deep link when the supported package is present and falls back to the mini
        // program otherwise. Both targets receive the same productId and shopId.
        if (isEbuyVersionSupported(context)) {
            openAdPage(productId, shopId, context);
        } else {
            openWeChatMiniProgram(productId, shopId, context);
        }
    }

}
