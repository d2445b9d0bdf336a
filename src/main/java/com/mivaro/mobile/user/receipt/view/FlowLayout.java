package com.mivaro.mobile.user.receipt.view;
// SKELETON (member helper, to be written)

public class FlowLayout {
}
