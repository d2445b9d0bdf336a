package com.mivaro.mobile.components.marketingdialog.dispose;

// SKELETON (lsybase helper, to be written)
public class IStatsConstantsListener {
}
