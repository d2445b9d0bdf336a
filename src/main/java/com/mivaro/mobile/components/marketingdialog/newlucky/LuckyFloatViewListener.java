package com.mivaro.mobile.components.marketingdialog.newlucky;

// SKELETON (lsybase helper, to be written)
public class LuckyFloatViewListener {
}
