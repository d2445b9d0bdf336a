/*
 * Turns cart request results posted as Messages into calls on an ActualShopCartListener, on
 * whatever thread this handler runs. Every message first calls requestBack. Its what code then
 * picks a callback, and obj is cast to the result type for success codes or to a String for
 * failure codes. Codes not matched in handleMessage fall through to selectWhichMsg. A code matched
 * by neither gets only the requestBack call. With no listener set, messages are dropped.
 */
package com.mivaro.newpos.activity;

import android.os.Handler;
import android.os.Message;

import com.mivaro.newpos.entity.AddCmmdtyResult;
import com.mivaro.newpos.entity.ModifyQtyResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;

public class ActualShopCartHandler extends Handler {

    /**
     * Optional; it is null until setScanShopCartListener is called, and every call is guarded.
     */
    private ActualShopCartListener cartListener;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Runs before the code is examined, so requestBack fires for every message, including
        // unknown codes.
        if (cartListener != null) {
            cartListener.requestBack();//请求返回
        }
        switch (msg.what) {
            case 949://修改数量成功
                if (cartListener != null) {
                    // msg.obj must hold a ModifyQtyResult here; any other type throws
                    // ClassCastException.
                    cartListener.modifyOnSuccess((ModifyQtyResult) msg.obj);
                }
                break;
            case 950://修改数量失败
                if (cartListener != null) {
                    cartListener.modifyOnFail((String) msg.obj);
                }
                break;
            case 951://删除成功
                if (cartListener != null) {
                    cartListener.deleteOnSuccess((ModifyQtyResult) msg.obj);
                }
                break;
            default:
                // Codes not handled above are routed here; an unmatched code ends with no callback
                // beyond requestBack.
                selectWhichMsg(msg);
                break;
        }
    }

    private void selectWhichMsg(Message msg) {
        switch (msg.what) {
            case 952://删除失败
                if (cartListener != null) {
                    cartListener.deleteOnFail((String) msg.obj);
                }
                break;
            case 975://编辑购物车成功
                if (cartListener != null) {
                    // msg.obj must be an AddCmmdtyResult for this code, and a String for the
                    // failure codes.
                    cartListener.editCartOnSuccess((AddCmmdtyResult) msg.obj);
                }
                break;
            case 976://编辑购物车失败
                if (cartListener != null) {
                    cartListener.editCartOnFail((String) msg.obj);
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setScanShopCartListener(ActualShopCartListener cartListener) {
        this.cartListener = cartListener;
    }

    interface ActualShopCartListener {

        void requestBack();//请求返回

        void addCartOnSuccess(AddCmmdtyResultModel cmmdtyResultData);//加入购物车请求成功

        void addCartOnFail();//加入购物车请求失败

        void modifyOnSuccess(ModifyQtyResult data);//修改数量

        void modifyOnFail(String data);//修改失败

        void deleteOnSuccess(ModifyQtyResult data);//删除成功

        void deleteOnFail(String data);//删除失败

        void editCartOnSuccess(AddCmmdtyResult data);//编辑购物车成功回调

        void editCartOnFail(String data);//编辑购物车失败回调
    }

}
