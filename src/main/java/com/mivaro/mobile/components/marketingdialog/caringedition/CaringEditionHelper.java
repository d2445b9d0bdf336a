package com.mivaro.mobile.components.marketingdialog.caringedition;

// SKELETON (lsybase helper, to be written)
public class CaringEditionHelper {
}
