package com.mivaro.mobile.user.base.widget;
// SKELETON (member helper, to be written)

public interface MyInfoAutoSwitchTV {
}
