package com.mivaro.mobile.lsy.pos_sales.cutprice.util;

/**
 * File path of a picked picture's content uri.
 */
public class PictureHelper extends com.mivaro.mobile.goldshopkeeper.workbench.unionpay.utils.PictureHelper {
}
