/*
 * Caps a text field by weighted length, where each char above 0xff counts as 2 and any other as 1.
 * It measures the whole existing text plus the whole incoming text and ignores the replaced range.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 *
 * @filename CustomerNameFilter
 * @description 超出指定长度不能在输入字符的文本框
 *
 */
public class CustomerNameFilter implements InputFilter {
    int maxLength = 0;

    public CustomerNameFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        // 原本的长度
        int keep = 0;
        // 目前输入source之后的长度
        int append = 0;
        int charCode =0;

        // 首先判断未输入String的位数
        int temp=0;
        while(keep<=maxLength && temp<dest.length()){
            charCode = (int)dest.charAt(temp++);
            if(charCode>0xff){
                keep += 2;
            } else {
                keep++;
            }
        }

        // The loop stops as soon as keep passes maxLength, so temp-1 drops the char that crossed
        // it, and that prefix of dest is returned in place of the typed text.
        if(keep > maxLength) return dest.subSequence(0, temp-1);

        temp = 0;
        append = keep;
        while(append<=maxLength && temp<source.length()){
            charCode = (int)source.charAt(temp++);
            if(charCode>0xff){
                append += 2;
            } else {
                append++;
            }
        }

        // Example: maxLength 4, dest "ab" (weight 2), source "中文": append reaches 4 and then 6,
        // the loop stops with temp 2, and only "中" is kept. Returning null keeps source unchanged.
        if(append > maxLength) return source.subSequence(0, temp-1);

        return null;
    }
}
