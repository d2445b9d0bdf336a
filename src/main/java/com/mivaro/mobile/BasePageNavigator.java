package com.mivaro.mobile;

import android.content.Context;

public class BasePageNavigator extends PageNavigator {

	public BasePageNavigator(Context context) {
		super(context);
	}
}
