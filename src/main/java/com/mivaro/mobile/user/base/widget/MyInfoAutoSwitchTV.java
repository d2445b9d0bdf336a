package com.mivaro.mobile.user.base.widget;

public interface MyInfoAutoSwitchTV {
}
