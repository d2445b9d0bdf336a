/*
 * Orders ExpressBean items by their sort letters: "@" entries come first, "#" entries come last,
 * equal letters tie, and all other letters are compared as plain strings.
 */
package com.mivaro.mobile.user.chooseexpress.utils;

import com.mivaro.mobile.user.chooseexpress.bean.ExpressBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<ExpressBean> {

	@Override
	public int compare(ExpressBean o1, ExpressBean o2) {
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		} else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
			return 1;
		} else {
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
