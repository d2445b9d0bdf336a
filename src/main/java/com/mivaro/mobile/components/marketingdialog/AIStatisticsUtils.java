package com.mivaro.mobile.components.marketingdialog;

// SKELETON (lsybase helper, to be written)
public class AIStatisticsUtils {
}
