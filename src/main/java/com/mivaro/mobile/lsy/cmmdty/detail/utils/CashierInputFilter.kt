/*
 * Restricts what can be typed into a cash amount field: an edit passes only if it holds digits and
 * dots, keeps one dot and at most two decimals, puts no digit after a lone "0", and stays within
 * Integer.MAX_VALUE.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import java.util.regex.Pattern

/*
 * 收银台-Edittext输入过滤拦截监听
 */
class CashierInputFilter : InputFilter {
    private val maxValue = Integer.MAX_VALUE
    private val maxDecimalDigits = 2
    private val decimalSeparator = "."
    private val zeroString = "0"
    var mPattern: Pattern? = Pattern.compile("([0-9]|\\.)*")

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        // 转换成字符串
        val strValue: String = source.toString()

        // 原始字符串
        val strOriginal: String = dest.toString()

        // 首先判断是否要拦截
        if (TextUtils.isEmpty(strValue)) {
            return ""
        }
        val matcher = mPattern!!.matcher(source)
        if (strOriginal.contains(decimalSeparator)) {
            if (!matcher.matches()) {
                return ""
            } else {
                if (decimalSeparator == source.toString()) {
                    return ""
                } else {
                    val index: Int = strOriginal.indexOf(decimalSeparator)
                    // Counts from the dot to the end of the edit. In "12.34" with the cursor at
                    // the end, dend 5 minus index 2 gives 3, so a third decimal is refused by
                    // returning the replaced text.
                    val dlen: Int = dend - index
                    if (dlen > maxDecimalDigits) {
                        return dest!!.subSequence(dstart, dend)
                    }
                }
            }
        } else {
            if (!matcher.matches()) {
                return ""
            } else {
                if (decimalSeparator == source.toString() && TextUtils.isEmpty(strOriginal)) {
                    return ""
                } else {
                    if (decimalSeparator != source.toString()) {
                        // Blocks "05" from forming, while "0." is still allowed.
                        if (zeroString == strOriginal) {
                            return ""
                        }
                    }
                }
            }
        }

        // 判断是否超过规定大小
        val calculatedValue: Double = (strOriginal + strValue).toDoubleOrNull() ?: return ""
        return if (calculatedValue > maxValue) {
            dest!!.subSequence(dstart, dend)
        } else strValue
    }
}
