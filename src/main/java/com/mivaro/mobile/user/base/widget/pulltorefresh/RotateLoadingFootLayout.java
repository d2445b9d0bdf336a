package com.mivaro.mobile.user.base.widget.pulltorefresh;
// SKELETON (member helper, to be written)

public class RotateLoadingFootLayout {
}
