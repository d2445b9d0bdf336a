package com.mivaro.mobile.user.receipt.view;

public class FlowLayout {
}
