/*
 * Android Handler that maps each message's what code to one call on a single
 * SelectCommunityListener, casting msg.obj to the result type that code expects. The listener is
 * set after construction and checked for null on every message, so messages arriving before it is
 * set are dropped. Messages run on the looper the Handler is bound to.
 */
package com.mivaro.newpos.processor;

import android.os.Handler;
import android.os.Message;

import com.mivaro.newpos.entity.CountyResult;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.TownResult;

/**
 * 选择小区Handler
 */
public class SelectCommunityHandler extends Handler{
    private SelectCommunityListener selectCommunityListener;
    public void setSelectCommunityListener(SelectCommunityListener selectCommunityListener) {
        this.selectCommunityListener = selectCommunityListener;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Each case casts before its null check, so an obj of the wrong type throws
        // ClassCastException even with no listener set; a null obj is passed on as null. Codes not
        // listed fall out of the switch with no effect.
        switch (msg.what){
            case 256:
                if (selectCommunityListener!=null)
                    selectCommunityListener.onResponseFail("");
                break;

            case 772:
                OrderResult orderResult = (OrderResult) msg.obj;
                if (selectCommunityListener!=null){
                    selectCommunityListener.addShopCart(orderResult);
                }
                break;

            case 788:
                DefaultAddress defaultAddress = (DefaultAddress) msg.obj;
                if (selectCommunityListener!=null){
                    selectCommunityListener.qryDefaultAddress(defaultAddress);
                }
                break;

            case 790:
                CountyResult countyResult = (CountyResult) msg.obj;
                if (selectCommunityListener!=null){
                    selectCommunityListener.qryCountyAddress(countyResult);
                }
                break;

            case 792:
                TownResult townResult = (TownResult) msg.obj;
                if (selectCommunityListener!=null){
                    selectCommunityListener.qryTownAddress(townResult);
                }
                break;

            // These three codes are accepted and produce no listener call.
            case 789:
            case 791:
            case 793:
                break;

            case 802:
                OrderResult orderResult1 = (OrderResult) msg.obj;
                if (selectCommunityListener!=null)
                    selectCommunityListener.editDeliveryInfoSuccess(orderResult1);
                break;

            case 803:
                if (selectCommunityListener!=null)
                    selectCommunityListener.editDeliveryInfoFail();
                break;
        }
    }
    /**
     * One callback per handled code; 789, 791 and 793 have no callback.
     */
    public interface SelectCommunityListener {
        void onResponseFail(String resqString);
        void addShopCart(OrderResult orderResult);
        void qryDefaultAddress(DefaultAddress defaultAddress);
        void qryCountyAddress(CountyResult countyResult);
        void qryTownAddress(TownResult townResult);
        void editDeliveryInfoSuccess(OrderResult orderResult);
        void editDeliveryInfoFail();
    }
}
