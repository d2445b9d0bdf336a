package com.mivaro.mobile.goldshopkeeper.common.custom.view;

/**
 * The tab text effect of the indicators (colour and bold follow the selection) under the name the
 * app's cloud storage screens use.
 */
public class CcOnTransitionTextListener extends com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui.CcOnTransitionTextListener {
}
