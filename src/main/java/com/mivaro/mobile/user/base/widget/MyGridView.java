package com.mivaro.mobile.user.base.widget;

public class MyGridView {
}
