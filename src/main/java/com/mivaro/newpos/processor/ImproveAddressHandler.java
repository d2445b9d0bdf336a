/*
 * A Handler that turns message codes into calls on one ImproveAddressHandlerListener. Codes 0x100
 * and 0x323 carry no object, while 0x304 and 0x322 carry an OrderResult in msg.obj that is cast
 * and passed on. Any other code is ignored, and every branch does nothing while no listener is
 * set.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.os.Message;

import com.mivaro.newpos.entity.OrderResult;

/**
 * 补全地址的handler。
 */
public class ImproveAddressHandler extends Handler {


    public interface ImproveAddressHandlerListener {
        void addShopCart(OrderResult result);

        void editDeliveryInfoSuccess(OrderResult result);

        void editDeliveryInfoFail();

        void onResponseFail(String error);
    }

    /**
     * May be null; each branch checks it before calling.
     */
    private ImproveAddressHandlerListener improveAddressHandlerListener;


    public void setImproveAddressHandlerListener(ImproveAddressHandlerListener improveAddressHandlerListener) {
        this.improveAddressHandlerListener = improveAddressHandlerListener;
    }

    @Override
    public void handleMessage(Message msg) {
        // Handler's default handleMessage is empty, so this call does not affect the dispatch
        // below.
        super.handleMessage(msg);
        switch (msg.what) {
            case 0x100:    //进入购物车前服务器错误
                if (null != improveAddressHandlerListener)
                    improveAddressHandlerListener.onResponseFail("");
                break;
            case 0x304:    //进入购物车
                // The cast runs before the listener check, so an obj that is not an OrderResult
                // throws ClassCastException even when no listener is set; a null obj casts without
                // error.
                OrderResult result1 = (OrderResult) msg.obj;
                if (null != improveAddressHandlerListener) {
                    improveAddressHandlerListener.addShopCart(result1);
                }
                break;
            case 0x322:    //补全地址成功
                OrderResult result = (OrderResult) msg.obj;
                if (null != improveAddressHandlerListener) {
                    improveAddressHandlerListener.editDeliveryInfoSuccess(result);
                }
                break;
            case 0x323:    //补全地址失败
                if (null != improveAddressHandlerListener) {
                    improveAddressHandlerListener.editDeliveryInfoFail();
                }
                break;

        }
    }
}
