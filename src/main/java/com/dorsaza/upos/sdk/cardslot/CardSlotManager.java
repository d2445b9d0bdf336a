/*
 * Drives card reading through the remote service: checking for an inserted IC card, starting a
 * read on a set of slot types, configuring slots and stopping a read. Each public method first
 * requires a logged-in main action, else SdkException. readCard validates the slot and card type
 * combination, wraps the listener so results arrive on the main thread, and keeps the running
 * ReadCardAction. setConfig consults that action's status, and stopRead drops it and stops every
 * slot type recorded by earlier reads.
 */
package com.dorsaza.upos.sdk.cardslot;

import android.os.Bundle;
import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.cardslot.CheckIcCardInsertAction;
import com.dorsaza.upos.sdk.action.cardslot.ReadCardAction;
import com.dorsaza.upos.sdk.action.cardslot.SetConfigAction;
import com.dorsaza.upos.sdk.action.cardslot.StopReadAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 读卡器管理类
 *
 */
public class CardSlotManager implements SDKInterface {

    /**
     * 服务是否已登录
     */
    private static boolean isMainActionValid() {
        // True only when a main action exists and reports LOGINED.
        return MainAction.getAction() != null && (MainAction.getAction() == null
                || MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED);
    }

    /**
     * 检测卡是否插入
     *
     */
    public boolean checkIcCardExist() throws SdkException, CallServiceException {
        if(!isMainActionValid()) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in isIcCardInsert");
            if(MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // The result is the action's return value cast to Boolean.
        Action action = new CheckIcCardInsertAction();
        action.execute(null);
        boolean ret = (Boolean)action.getRet();

        return ret;
    }

    /**
     * 读卡
     *
     * @param slotTypes	       刷卡方式
     * @param cardTypes	       卡类型
     * @param timeout		   超时时间
     * @param cardInfoListener 回调方法
     * @param options
     * @return                 刷卡成功后的卡槽号
     * @throws SdkException        SDK检测错误，典型的有服务未登录、刷卡方式、卡类型和超时时间非法、监听器为空等情形
     * @throws CallServiceException        服务端调用失败，典型的有服务端异常或进程被杀死等情形
     */
    public Set<CardSlotTypeEnum> readCard(Set<CardSlotTypeEnum> slotTypes, Set<CardTypeEnum> cardTypes, int timeout, OnCardInfoListener cardInfoListener, Map<String,String> options) throws SdkException, CallServiceException {
        if(!isMainActionValid()) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in readCard");
            if(MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // Rejects a null listener, a null or empty slot set, and any combination isSlotCompatible
        // refuses; for example, slots {ICC1} with null card types fails because that case needs
        // SWIPE.
        if(cardInfoListener == null || slotTypes == null || slotTypes.size() <= 0 || !isSlotCompatible(slotTypes, cardTypes)) {
            throw new SdkException();
        }

        // Accumulates into the field that stopRead later passes to StopReadAction; this class
        // never removes entries, so the field holds every slot type requested by any read.
        this.slotTypes.addAll(slotTypes);

        // Wrapping makes the service's callbacks run on the main thread.
        cardInfoListener = new OnCardInfoListenerWrapper(cardInfoListener);
        // Kept in a field so that setConfig can check its status while the read is pending.
        readCardAction = new ReadCardAction(slotTypes, cardTypes, timeout, cardInfoListener, options);
        readCardAction.execute(null);
        Set<CardSlotTypeEnum> ret = (Set<CardSlotTypeEnum>) readCardAction.getRet();

        return ret;
    }

    /**
     * 配置刷卡选项
     *
     * @param options     配置项map
     * @return
     * @throws SdkException        SDK检测错误，典型的有服务未登录、刷卡方式不合法、method非法、callback方法非法等情形
     * @throws CallServiceException        服务端调用失败，典型的有服务端异常或进程被杀死等情形
     */
    public boolean setConfig(Map<CardSlotTypeEnum, Bundle> options) throws SdkException, CallServiceException {
        if(!isMainActionValid()) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in setConfig");
            if(MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        if(options == null) {
            Log.e(TAG, "options is null");
            return true;
        } else if(readCardAction != null && readCardAction.status != ReadCardAction.ReadCardStatus.LISTENED) {
            Log.e(TAG, "read card status is " + readCardAction.status);
            return false;
        } else {
            Action action = new SetConfigAction(options);
            action.execute(null);
            return (Boolean)action.getRet();
        }
    }

    /**
     * 停止读卡
     *
     * @throws SdkException        SDK检测错误，典型的有服务未登录、刷卡方式不合法等情形
     * @throws CallServiceException        服务端调用失败，典型的有服务端异常或进程被杀死等情形
     */
    public void stopRead() throws SdkException, CallServiceException {
        if(!isMainActionValid()) {
            Log.e(TAG, "main action is " + MainAction.getAction() + " in stopRead");
            if(MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }
            throw new SdkException();
        }

        // Dropping the read first lets later setConfig calls skip the status check.
        readCardAction = null;
        Action action = new StopReadAction(slotTypes);
        action.execute(null);
    }

    /**
     * 判断传入刷卡卡槽是不是有效（兼容）
     */
    private boolean isSlotCompatible(Set<CardSlotTypeEnum> slotTypes, Set<CardTypeEnum> cardTypes) {
        // Null card types means only a magnetic swipe is possible, so the SWIPE slot must be
        // present.
        if(cardTypes == null) {
            return slotTypes.contains(CardSlotTypeEnum.SWIPE);
        }

        // FALL_BACK is only a result type, so requesting it fails the check.
        if(cardTypes.contains(CardTypeEnum.FALL_BACK)) {
            return false;
        }

        // The returned expression does not depend on which type is found, so any non-magnetic type
        // makes the result whether some ICC or RF slot is present; e.g. {MAG_CARD, CPUCARD} with
        // {SWIPE, ICC1} passes. An empty set or {MAG_CARD} skips to the swipe-only rule: {SWIPE}
        // passes, {SWIPE, ICC1} fails.
        for(CardTypeEnum cardType : cardTypes) {
            // 第一个非磁条卡类型决定结果：需要有IC或非接卡槽
            if(cardType != CardTypeEnum.MAG_CARD) {
                return slotTypes.contains(CardSlotTypeEnum.ICC1)
                        || slotTypes.contains(CardSlotTypeEnum.ICC2)
                        || slotTypes.contains(CardSlotTypeEnum.ICC3)
                        || slotTypes.contains(CardSlotTypeEnum.RF);
            }

            if(cardType == CardTypeEnum.FALL_BACK) {
                return false;
            }
        }

        // 只有磁条卡类型时，只允许单独的刷卡槽
        return slotTypes.size() <= 1 && slotTypes.contains(CardSlotTypeEnum.SWIPE);
    }

    private static final String TAG = "CardManager";
    /**
     * Shared between readCard, which adds to it, and stopRead, which stops all of it.
     */
    private Set<CardSlotTypeEnum> slotTypes = new HashSet<CardSlotTypeEnum>();
    /**
     * Null until the first readCard and again after stopRead; setConfig blocks only while it is
     * non-null and not LISTENED.
     */
    private ReadCardAction readCardAction;
}
