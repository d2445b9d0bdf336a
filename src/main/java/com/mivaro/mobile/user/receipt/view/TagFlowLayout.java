package com.mivaro.mobile.user.receipt.view;

public interface TagFlowLayout {
}
