package com.mivaro.mobile.user.base.widget.pulltorefresh;

public class RotateLoadingFootLayout {
}
