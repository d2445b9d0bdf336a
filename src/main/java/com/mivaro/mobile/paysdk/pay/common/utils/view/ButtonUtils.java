package com.mivaro.mobile.paysdk.pay.common.utils.view;

/**
 * 收银台按钮状态，同内核的ButtonUtils
 */
public class ButtonUtils extends com.mivaro.mobile.paysdk.kernel.utils.ButtonUtils {
}
