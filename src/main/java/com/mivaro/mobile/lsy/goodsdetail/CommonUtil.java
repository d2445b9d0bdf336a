/*
 * Static text and device helpers for goods detail views. One appends a tappable copy tag that puts
 * text on the clipboard. One strips leading zeros from a goods code. Two check installed package
 * names against a target. One draws a label image in front of a name. The helpers share no state;
 * addCopyTag relies on copyTextToClip for its click action.
 */
package com.mivaro.mobile.lsy.goodsdetail;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;

import java.util.List;

/**
 * 描述：通用util
 */
public class CommonUtil {

    public static void addCopyTag(final TextView textView, final Context context, final String text) {
        // The extra space keeps the tag apart from the existing text, and the tag is appended
        // after it.
        textView.append(" ");

        SpannableString ss = new SpannableString(" 复制 ");//最后2个空格可以调整间距
        // " 复制 " is four chars, so the range 0 to 4 covers the whole tag for the size, background
        // and click spans alike.
        ss.setSpan(new RelativeSizeSpan(0.8f), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RadiusBgSpan(Color.parseColor("#ffffff"),
                Color.parseColor("#666666"), 5, 1),
                0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                ToastUtil.showMessage("复制成功");
                // text is trimmed inside copyTextToClip, so it must not be null; the toast is
                // shown before the copy runs.
                copyTextToClip(context, text);
            }
        }, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.append(ss);
        // Without LinkMovementMethod the TextView never delivers touches to the ClickableSpan, and
        // the tag would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static String clipGoodsCode(String goodsCode) {
        // Removes every leading zero: "000123" gives "123", "0000" gives "", "123" is returned
        // unchanged, and null or empty gives "".
        return TextUtils.isEmpty(goodsCode) ? "" : (goodsCode.startsWith("0") ? goodsCode.replaceAll("^(0+)", "") : goodsCode);
    }

    public static void copyTextToClip(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setText(text.trim());
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            int size = pinfo.size();
            //遍历已安装应用的包名，找到目标包名就返回true
            for (int i = 0; i < size; i++) {
                String pn = pinfo.get(i).packageName;
                // The match is exact and case-sensitive. The method returns on the first hit, and
                // returns false if the list is null or has no match.
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns 0 when the package is absent or the list is null, 1 when it is present, 2 when fewer
     * than 4 packages are listed, and 3 for com.tencent.mm with versionCode below 354. Example: a
     * 3-entry list returns 2 even if it holds the target.
     */
    public static int isAppInstalled2(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            int size = pinfo.size();
            if (size < 4) {//列表过短时视为未能获取到应用列表
                return 2;
            }
            //遍历已安装应用的包名：1已安装，3微信版本过低
            for (int i = 0; i < size; i++) {
                String pName = pinfo.get(i).packageName;

                if (pName.equals(packageName)) {
                    if (pName.equals("com.tencent.mm")) {
                        int verCode = pinfo.get(i).versionCode;
                        if (verCode < 354) {
                            return 3;
                        }
                    }
                    return 1;
                }
            }
        }
        return 0;
    }

    public static void setTextPrefix(TextView view, String prefixStr, String name) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        BitmapDrawable drawable = GeneralUtils.onCreateHollowTextLabel(view.getContext(), prefixStr, 0,
                view.getResources().getColor(R.color.pub_color_3377FF), 0, 1);
        // Bounds must be set before the span can measure and draw the image; here they equal the
        // drawable's own size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        stringBuilder.append(prefixStr);
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        // The image span covers the prefix characters, so the drawn label shows in place of
        // prefixStr, followed by a space and name.
        stringBuilder.setSpan(imageSpan, 0, prefixStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.append(" ").append(name);
        view.setText(stringBuilder);
    }
}
