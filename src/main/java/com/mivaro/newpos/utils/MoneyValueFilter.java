/*
 * Input filter for amount fields that caps the total length at mMax. When numberDecimal is set, it
 * also rejects further input once two digits follow the dot, and blocks a digit typed after a lone
 * leading 0.
 */
package com.mivaro.newpos.utils;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class MoneyValueFilter extends DigitsKeyListener {
	private static final String TAG = "MoneyValueFilter";

	private int mMax;
	private boolean numberDecimal;

	public MoneyValueFilter(int max, boolean numberDecimal) {
		super();
		mMax = max;
		this.numberDecimal = numberDecimal;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		int replacementLen = end - start;
		// 原有长度
		int dlen = dest.length();

		// 减去 被 替换的 子符长度
		int keep = mMax - (dlen - (dend - dstart));
		// keep is the room left once the replaced span is removed; with mMax 5, dest 1234 and two
		// characters typed, keep is 1 and only the first character is returned.
		if (keep <= 0) {
			return "";
		} else if (keep >= replacementLen) {
			// 输入未超限，校验小数格式
			if (numberDecimal) {
				int index = dest.toString().indexOf(".");
				if (start < end && index > 0 && dest.length() - (dend - dstart) - index > 2) {
					return "";
				}
				if (start < end && index > 1 && dest.toString().equals("0.") && source.equals("0")) {
					return "";
				}
				if (start < end && index < 0 && dest.toString().equals("0") && !source.equals(".") && dstart == 1) {
					return "";
				}
			}

			return null; // keep original
		} else {
			return source.subSequence(start, start + keep);
		}
	}

}
