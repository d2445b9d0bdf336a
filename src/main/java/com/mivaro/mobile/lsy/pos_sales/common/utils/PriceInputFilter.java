package com.mivaro.mobile.lsy.pos_sales.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * Price field filter: blocks a leading minus sign and allows at most two digits after the point.
 */
public class PriceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

//        source:要输入的内容--321
//
//        start:这次输入内容开始位置--0
//
//        end:这次输入内容结束位置--3
//
//        dest:之前的内容--null
//
//        dstart:可输入内容开始位置--0
//
//        dend:可输入内容结束位置--0

        SuningLog.i("TAG","dest=" + dest + ",source=" + source + ",start=" + start +",end=" + end +",dstart=" + dstart + ",dend=" + dend);

        // Only a lone "-" typed into an empty field is blocked.
        if (TextUtils.isEmpty(dest) && TextUtils.equals("-", source)){
            ToastUtil.showMessage("价格只能输入正数");
            return "";
        }

        if (TextUtils.isEmpty(source)){
            return "";
        }

        String s = dest.toString();
        //如果已经输入，会出现"."
        String[] split = s.split("\\.", -1);
        if (split.length > 1){
            String substring = split[1];

            //如果在"."前输入，则不让输入
            if (dend <= s.indexOf(".")) {
                return "";
            }
            // i is how many digits the fraction would exceed two by. For "1.23" plus "4", i is 1,
            // so one character is cut from the end of the input, leaving "".
            int replaced = dend - Math.max(dstart, s.indexOf(".") + 1);
            int i =  substring.length() - replaced + (end - start) - 2;

            if (i > 0){
                ToastUtil.showMessage("价格最多保留两位小数");
                CharSequence charSequence = source.subSequence(start, end - i);
                return charSequence;
            }
        }

        return source;
    }
}
