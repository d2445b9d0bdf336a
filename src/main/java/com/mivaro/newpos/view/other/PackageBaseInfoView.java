package com.mivaro.newpos.view.other;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.newpos.entity.pkg.PkgProductInfo;

/**
 * One line about a package (套餐): its activity, price and quantity.
 */
public class PackageBaseInfoView extends AppCompatTextView {

    public PackageBaseInfoView(Context context) {
        super(context);
    }

    public PackageBaseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PkgProductInfo info) {
        if (info == null) {
            setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(info.getPkgActivityDesc())) {
            sb.append(info.getPkgActivityDesc());
        }
        if (!TextUtils.isEmpty(info.getPkgPrice())) {
            sb.append("  ¥").append(info.getPkgPrice());
        }
        if (!TextUtils.isEmpty(info.getPkgProductQty())) {
            sb.append("  x").append(info.getPkgProductQty());
        }
        setText(sb.toString());
    }
}
