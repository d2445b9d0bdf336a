package com.mivaro.mobile.yunxin.ui.service.runnable;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.mobile.yunxin.ui.bean.GoodsShadowResultEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductEntity;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.GetCommodityProjectionProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.event.EventNotifier;
import com.mivaro.mobile.yunxin.ui.service.im.event.MsgAction;
import com.mivaro.mobile.yunxin.ui.service.im.event.ReceiveMsgEvent;
import com.mivaro.mobile.yunxin.ui.utils.LocationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the products behind the links of a text message. When any is found, the message becomes
 * a projection message (type 226) whose msgContent1 lists the products; it is stored and reported
 * as ACTION_COMMODITY_PROJECTION_MSG.
 */
public class GetGoodsShadowMsgRunnable implements Runnable {

    private final Context context;
    private final List<GoodsShadowResultEntity> links;
    private final MsgEntity msg;
    private final boolean point;
    private final List<ProductEntity> products = new ArrayList<>();
    private int pending;

    public GetGoodsShadowMsgRunnable(Context context, List<GoodsShadowResultEntity> links, MsgEntity msg) {
        this(context, links, msg, "1");
    }

    /**
     * @param chatType "3" for a point chat message
     */
    public GetGoodsShadowMsgRunnable(Context context, List<GoodsShadowResultEntity> links, MsgEntity msg, String chatType) {
        this.context = context.getApplicationContext();
        this.links = links;
        this.msg = msg;
        this.point = "3".equals(chatType);
    }

    @Override
    public void run() {
        if (links == null || links.isEmpty() || msg == null) {
            return;
        }
        pending = links.size();
        String cityCode = LocationUtils.getCityCode(null);
        for (GoodsShadowResultEntity link : links) {
            new GetCommodityProjectionProcessor(context, new GetCommodityProjectionProcessor.OnGetCommodityProjectionListener() {
                @Override
                public void onSuccess(GoodsShadowResultEntity result) {
                    done(result);
                }

                @Override
                public void onFailed(GoodsShadowResultEntity result) {
                    done(null);
                }
            }).post(link, cityCode);
        }
    }

    private synchronized void done(GoodsShadowResultEntity result) {
        if (result != null && result.requestResult && result.resultEntity != null) {
            products.add(result.resultEntity);
        }
        pending--;
        if (pending > 0 || products.isEmpty()) {
            return;
        }
        msg.setMsgType(MessageConstant.MsgType.TYPE_COMMODITY_PRPJECTION);
        msg.setMsgContent1(new Gson().toJson(products));
        if (point) {
            DataBaseManager.updatePointMessage(context, msg);
        } else {
            DataBaseManager.updateMessage(context, msg);
        }
        ReceiveMsgEvent event = new ReceiveMsgEvent(MsgAction.ACTION_COMMODITY_PROJECTION_MSG, msg.getMsgId());
        event.setMsgEntity(msg);
        event.setChannelId(msg.getChannelId());
        event.setChatType(msg.getChatType());
        EventNotifier.getInstance().notifyEvent(event);
    }
}
