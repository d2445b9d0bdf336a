package com.mivaro.mobile.components.marketingdialog.util;

// SKELETON (lsybase helper, to be written)
public class LuckyTimeUtil {
}
