/*
 * Starts the customer-service chat screen with Intent extras describing either a product or an
 * order. Each launcher puts a fixed business sequence and code pair on the Intent. Both take the
 * shop and store code from the login manager's store code. Both start ChatActivity in a new task.
 * Product consultations use bizSeq and bizCode, and order consultations use the OMS pair.
 */
package com.mivaro.mobile.lsy.base.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.yunxin.activity.ChatActivity;

/**
 * 云信客服相关工具
 */
public class YXCustomerServiceUtils {

    public static final String bizSeq = "009F";//家生活咨询
    public static final String bizCode = "009F020301000000";
    public static final String bizSeqOMS = "00A0";//家生活OMS订单咨询
    public static final String bizCodeOMS = "00A0020301000000";

    //启动云信客服
    @SuppressLint("WrongConstant")
    public static void launchChatActivity(Context context, String productNo, String picMd5, String classCode, String brandId, String productUrl, String goodsPrice, String goodsName, String imgUrl, String storeCode) {
        Intent intent = new Intent();
        // NEW_TASK lets a non-Activity Context, such as the application context, start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("prodNo", productNo);
        intent.putExtra("bizCode", bizCode);
        intent.putExtra("bizSeq", bizSeq);
        intent.putExtra("shopCode", BaseLoginManager.getStoreCode());
        // The picMd5 parameter is sent under the "groupmember" key.
        intent.putExtra("groupmember", picMd5);
        intent.putExtra("classCode", classCode);
        intent.putExtra("brandId", brandId);
        intent.putExtra("storeCode", BaseLoginManager.getStoreCode());
        intent.putExtra("comeFrompage", YXCustomerServiceUtils.YX_FOURGOODPAGE);
        intent.putExtra("productUrl", productUrl);
        intent.putExtra("goods_price", goodsPrice);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("productImage", imgUrl);
        // The storeCode parameter is sent under "productId", while the "storeCode" key above
        // carries the login manager's store code.
        intent.putExtra("productId", storeCode);
        intent.setClass(context, ChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * Source page tag that launchChatActivity sends as "comeFrompage".
     */
    public static String YX_FOURGOODPAGE = "fourGoodpage";


    /**
     * 以OMS订单号、订单号和OMS订单行号启动云信客服订单咨询
     */
    @SuppressLint("WrongConstant")
    public static void launchChatActivityOMS(Context context, String omsOrderNo, String orderNo, String omsOrderItemId) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("omsOrderNo", omsOrderNo);
        intent.putExtra("omsOrderItemId", omsOrderItemId);
        intent.putExtra("bizCode", bizCodeOMS);
        intent.putExtra("bizSeq", bizSeqOMS);
        intent.putExtra("shopCode", BaseLoginManager.getStoreCode());
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("storeCode", BaseLoginManager.getStoreCode());
        // The order path sends its own literal source tag instead of YX_FOURGOODPAGE.
        intent.putExtra("comeFrompage", "orderconsult");
        intent.setClass(context, ChatActivity.class);
        context.startActivity(intent);
    }
}
