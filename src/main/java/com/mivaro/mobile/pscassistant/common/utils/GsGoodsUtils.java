/*
 * Static helpers that turn raw price, rate and name strings into display text for goods screens,
 * and show or hide Android views depending on whether a value is empty. Price comparisons parse
 * through geFloatFromStr, so a missing or unparsable price counts as 0. Currency and rate
 * formatting goes to GsStockGoodsUtils.formatPrice. Empty inputs get placeholders such as "--" or
 * "0". No state is shared between calls.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.goods.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class GsGoodsUtils {
	/**
	 * 格式化展示的金额（四舍五入取整后补 ".00"）
	 */
	public static String formatPriceWithRound(String price) {
		if (!TextUtils.isEmpty(price)) {
			try {
				// Rounds half up to a whole number, then appends ".00". For example, "12.5" gives
				// "13.00" and "12.49" gives "12.00". Text BigDecimal cannot parse ends in the
				// catch and returns "0".
				return new BigDecimal(price).setScale(0, RoundingMode.HALF_UP).toString() + ".00";
			} catch (Exception e) {
				return "0";
			}
		}
		return "0";
	}

	public static Float geFloatFromStr(String data) {
		// The default stays 0 when Float.valueOf throws, on null or on non-numeric text, so
		// callers never see an exception.
		Float result = 0f;
		try {
			result = Float.valueOf(data);
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * 获取建议零售价比较的提示文案
	 *
	 * @param suggestPrice 建议零售价
	 * @param cardPrice    挂牌价
	 * @param guidePrice   导购限价
	 * @param shopPrice    店长限价
	 */
	public static String getSuggestPriceTip(String suggestPrice, String cardPrice, String guidePrice, String shopPrice) {
		float sp = geFloatFromStr(suggestPrice);
		float cp = geFloatFromStr(cardPrice);
		float gp = geFloatFromStr(guidePrice);
		float shopP = geFloatFromStr(shopPrice);
		String[] title = {"挂牌价", "导购限价", "店长限价"};
		StringBuffer tip = new StringBuffer();
		// The insertion order must match the title array, because index i picks the label for
		// price i.
		List<Float> priceList = new ArrayList<>();
		priceList.add(cp);
		priceList.add(gp);
		priceList.add(shopP);
		for (int i = 0; i < priceList.size(); i++) {
			// The comparison is strict, so an equal price adds no label. For example, suggest 100
			// against card 80, guide 120 and shop 90 yields "挂牌价、店长限价".
			if (sp > priceList.get(i)) {
				tip.append(title[i] + "、");
			}
		}
		if (tip.length() > 0) {
			// Drops the trailing "、" separator added after the last label.
			return tip.toString().substring(0, tip.length() - 1);
		}
		return "";
	}

	public static boolean isSuggestPriceBig(String suggestPrice, String otherPrice) {
		float sp = geFloatFromStr(suggestPrice);
		float op = geFloatFromStr(otherPrice);
		return sp > op;
	}


	/**
	 * Truncates rather than rounds, so "12.9" gives "12".
	 */
	public static String returnShowStringNoPoint(String value) {
		if (GeneralUtils.isNotNullOrZeroLenght(value)) {
			if (value.contains(".")) {
				return value.substring(0, value.indexOf("."));
			}
			return value;
		} else {
			return "0";
		}
	}

	public static String setNPointShow(int numPoint, String value) {
		if (GeneralUtils.isNullOrZeroLenght(value)) {
			return "";
		}
		// Keeps the first numPoint characters and appends "...". For example, numPoint 3 with
		// "abcdef" gives "abc...".
		if (value.length() > numPoint) {
			value = value.substring(0, numPoint) + "...";
		}
		return value;
	}

	/**
	 * 名称：商品名称（规格）
	 */
	public static String setOperaterName(String goodsName, String formName) {
		if (TextUtils.isEmpty(formName)) {
			return goodsName;
		}
		if (TextUtils.isEmpty(goodsName)) {
			return "(" + formName + ")";
		} else {
			return goodsName + "(" + formName + ")";
		}
	}

	/**
	 * 价格为空时显示"暂无价格"，否则显示格式化后的价格
	 */
	public static String setPriceCollection(String price) {
		if (TextUtils.isEmpty(price)) {
			return "暂无价格";
		} else {
			return "¥" + GsStockGoodsUtils.formatPrice(price);
		}
	}

	public static void setTextShowOrHide(View group, TextView text, String value) {
		if (GeneralUtils.isNotNullOrZeroLenght(value)) {
			group.setVisibility(View.VISIBLE);
			text.setText(value);
		} else {
			// GONE removes the group from layout, unlike setTextShowOrInVisible's INVISIBLE, which
			// keeps its space.
			group.setVisibility(View.GONE);
		}
	}


	public static void setTextShowOrInVisible(View group, TextView text, String value) {
		if (GeneralUtils.isNotNullOrZeroLenght(value)) {
			group.setVisibility(View.VISIBLE);
			text.setText(value);
		} else {
			group.setVisibility(View.INVISIBLE);
		}
	}

	public static void setTextView(TextView title, String text) {
		// Empty text leaves whatever the TextView already shows instead of clearing it.
		if (!TextUtils.isEmpty(text)) {
			title.setText(text);
		}
	}

	public static String setTextViewLine(String data) {
		if (TextUtils.isEmpty(data)) {
			return "--";
		} else {
			return data;
		}
	}

	public static String setTextViewPrice(Context context, String price) {
		if (TextUtils.isEmpty(price)) {
			return context.getString(R.string.lsy_search_gs_distribution_goods_not_make_price);
		} else {
			return "¥" + GsStockGoodsUtils.formatPrice(price);
		}
	}

	public static String setTextViewPriceDoubleLine(String price) {
		if (TextUtils.isEmpty(price)) {
			return "--";
		} else {
			return "¥" + GsStockGoodsUtils.formatPrice(price);
		}
	}

	public static String setTextViewRate(String rate) {
		if (TextUtils.isEmpty(rate)) {
			return "--";
		} else {
			// The rate goes through the same price formatter before the percent sign is appended.
			return GsStockGoodsUtils.formatPrice(rate) + "%";
		}
	}

	public static String setTextViewZero(String number) {
		return TextUtils.isEmpty(number) ? "0" : number;
	}

	public static String strGoodsName(String string) {
		if (!TextUtils.isEmpty(string)) {
			return string;
		} else {
			return "--";
		}
	}
}
