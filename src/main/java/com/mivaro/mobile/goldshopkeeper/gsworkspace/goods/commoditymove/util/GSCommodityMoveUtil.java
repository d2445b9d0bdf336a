/*
 * Static helpers for the commodity transfer screens: a TextWatcher that keeps a quantity field
 * within 1 and a given maximum, a lookup from a stock-type code to its localized store name, and a
 * join of a commodity's property values into one display string. The methods share no state and
 * can be called in any order.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.bean.GSPropValListBean;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.util.List;

public class GSCommodityMoveUtil {

    /**
     * 输入监听
     *
     * @param editText 数量输入框
     * @param num      可输入的最大数量
     * @return 限制输入范围的监听
     */
    public static TextWatcher inputWatch(final EditText editText, final String num) {
        // The watcher is created per call and bound to the given field and maximum, so a caller
        // wanting a new maximum must remove the old watcher and add a fresh one.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    try {
                        // This parse only tests whether the text fits in an int; the catch handles
                        // text that does not.
                        Integer.parseInt(editable.toString());
                    } catch (NumberFormatException e) {
                        // A number too long for an int is over any maximum, so it becomes num.
                        editText.removeTextChangedListener(this);
                        editText.setText(num);
                        editText.addTextChangedListener(this);
                        editText.setSelection(editText.getText().length());
                        return;
                    }
                    // A value of 0 or less is replaced by "1", so the field never shows zero, e.g.
                    // typing "0" gives "1".
                    if (Integer.parseInt(editable.toString()) <= 0) {
                        // The listener is detached around setText because setText fires
                        // afterTextChanged again and would otherwise re-enter this method; the
                        // cursor is then moved to the end.
                        editText.removeTextChangedListener(this);
                        editText.setText("1");
                        editText.addTextChangedListener(this);
                        editText.setSelection(editText.getText().length());

                    }
                    // num must be numeric text or parseInt throws here. Example: with num "5",
                    // typing "8" makes 8 > 5, so the field becomes "5".
                    if (Integer.parseInt(editable.toString()) > Integer.parseInt(num)) {
                        editText.removeTextChangedListener(this);
                        editText.setText(num);
                        editText.addTextChangedListener(this);
                        editText.setSelection(editText.getText().length());
                    }
                } else {
                    // Cleared text stays empty rather than becoming 1, so callers must still check
                    // for an empty field.
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    editText.addTextChangedListener(this);
                }
            }
        };
        return textWatcher;
    }


    /**
     * 返回仓库类型对应的名称
     *
     * @param stockAccountType 仓库类型
     */
    public static String returRepository(Context context, String stockAccountType) {
        String repository = "";
        // A switch on a null String throws NullPointerException, and any code other than "1", "2"
        // or "3" returns the empty string.
        switch (stockAccountType) {
            case "1":
                repository = context.getString(R.string.move_good_stock);
                break;
            case "2":
                repository = context.getString(R.string.move_bad_stock);
                break;
            case "3":
                repository = context.getString(R.string.move_prototype_stock);
                break;
        }
        return repository;
    }
    /**
     * 返回属性字符串
     *
     * @param propValList 商品属性列表
     */
    public static String returnProperty(List<GSPropValListBean> propValList) {
        // Each non-empty value is followed by two spaces, so ["Gold", "", "18K"] gives "Gold  18K
        // " with trailing spaces; a null or empty list gives "".
        StringBuffer sb = new StringBuffer();
        if (GeneralUtils.isNotNullOrZeroSize(propValList)) {
            for (int i = 0; i < propValList.size(); i++) {
                if (GeneralUtils.isNotNullOrZeroLenght(propValList.get(i).getValue())) {
                    sb.append(propValList.get(i).getValue()+"  ");
                }
            }
        }
        return sb.toString();
    }
}
