package com.mivaro.mobile.yunxin.ui.view.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.view.message.labelcard.LabelImageTextMsgView;
import com.mivaro.mobile.yunxin.ui.view.message.negotiatedprice.BaseProductAndTicketView;
import com.mivaro.mobile.yunxin.ui.view.message.negotiatedprice.TicketView;
import com.mivaro.mobile.yunxin.ui.view.message.ordercard.OrderCheckMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.product.ProductProjectionLeftMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.product.ProductProjectionRightMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.robot.RobotFloatInfoMsgView;
import com.mivaro.mobile.yunxin.ui.view.message.robot.presale.RobotPreSaleMsgView;
import com.mivaro.mobile.yunxin.ui.view.message.selectchannel.ChannelNavigationMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.selectchannel.CompanyChannelNavigationMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.tansferselfsupport.TransferSelfSupportMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.template.TenthTemplateMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.text.TextLeftMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.text.TextRightMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.tip.TipMessageWithTimeView;
import com.mivaro.mobile.yunxin.ui.view.message.tip.TipMessageWithoutTimeView;

import java.util.List;

/**
 * Rows of the chat list: each message is shown by the message view of its type and direction.
 * The list is shared with the page, which calls notifyDataSetChanged after changing it.
 */
public class ChatMessageAdapter extends BaseAdapter {

    private static final int VIEW_TEXT_LEFT = 0;
    private static final int VIEW_TEXT_RIGHT = 1;
    private static final int VIEW_TIP = 2;
    private static final int VIEW_TIP_WITH_TIME = 3;
    private static final int VIEW_CHANNEL_NAVIGATION = 4;
    private static final int VIEW_COMPANY_CHANNEL_NAVIGATION = 5;
    private static final int VIEW_ROBOT_PRE_SALE = 6;
    private static final int VIEW_ROBOT_FLOAT = 7;
    private static final int VIEW_LABEL_IMAGE_TEXT = 8;
    private static final int VIEW_TENTH_TEMPLATE = 9;
    private static final int VIEW_ORDER_CHECK = 10;
    private static final int VIEW_PRICE_PRODUCT = 11;
    private static final int VIEW_PRICE_TICKET = 12;
    private static final int VIEW_PROJECTION_LEFT = 13;
    private static final int VIEW_PROJECTION_RIGHT = 14;
    private static final int VIEW_TRANSFER = 15;
    private static final int VIEW_TYPE_COUNT = 16;

    private final SuningBaseActivity mActivity;
    private final YXChatPresenter mPresenter;
    private List<MsgEntity> mMsgList;
    private ConversationEntity mConversation;

    public ChatMessageAdapter(SuningBaseActivity activity, YXChatPresenter presenter, List<MsgEntity> msgList) {
        mActivity = activity;
        mPresenter = presenter;
        mMsgList = msgList;
    }

    public void setMsgList(List<MsgEntity> msgList) {
        mMsgList = msgList;
    }

    public void setConversation(ConversationEntity conversation) {
        mConversation = conversation;
    }

    @Override
    public int getCount() {
        return mMsgList == null ? 0 : mMsgList.size();
    }

    @Override
    public MsgEntity getItem(int position) {
        return mMsgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        MsgEntity msg = getItem(position);
        String type = msg == null ? "" : msg.getMsgType();
        boolean receive = msg != null && msg.isReceiveMsg();
        if (type == null) {
            type = "";
        }
        switch (type) {
            case "222":
            case "233":
            case "2303":
            case "302":
            case "4001":
            case "5001":
                return VIEW_TIP;
            case "104":
            case "106":
            case "112":
            case "204":
            case "210":
            case "211":
            case "213":
            case "215":
            case "227":
            case "2304":
                return VIEW_TIP_WITH_TIME;
            case "1000":
                return VIEW_CHANNEL_NAVIGATION;
            case "999":
                return VIEW_COMPANY_CHANNEL_NAVIGATION;
            case "311":
                return VIEW_ROBOT_PRE_SALE;
            case "503":
                return VIEW_ROBOT_FLOAT;
            case "1003":
                return VIEW_LABEL_IMAGE_TEXT;
            case "502":
                return VIEW_TENTH_TEMPLATE;
            case "306":
                return VIEW_ORDER_CHECK;
            case "505":
                return VIEW_PRICE_PRODUCT;
            case "506":
                return VIEW_PRICE_TICKET;
            case "310":
                return VIEW_TRANSFER;
            case "226":
                return receive ? VIEW_PROJECTION_LEFT : VIEW_PROJECTION_RIGHT;
            default:
                return receive ? VIEW_TEXT_LEFT : VIEW_TEXT_RIGHT;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseMessageView view = convertView instanceof BaseMessageView ? (BaseMessageView) convertView
                : createView(parent.getContext(), getItemViewType(position));
        view.mPresenter = mPresenter;
        view.showMessage(mActivity, getItem(position), mConversation, mMsgList, position);
        return view;
    }

    private BaseMessageView createView(Context context, int viewType) {
        switch (viewType) {
            case VIEW_TIP:
                return new TipMessageWithoutTimeView(context);
            case VIEW_TIP_WITH_TIME:
                return new TipMessageWithTimeView(context);
            case VIEW_CHANNEL_NAVIGATION:
                return new ChannelNavigationMessageView(context);
            case VIEW_COMPANY_CHANNEL_NAVIGATION:
                return new CompanyChannelNavigationMessageView(context);
            case VIEW_ROBOT_PRE_SALE:
                return new RobotPreSaleMsgView(context);
            case VIEW_ROBOT_FLOAT:
                return new RobotFloatInfoMsgView(context);
            case VIEW_LABEL_IMAGE_TEXT:
                return new LabelImageTextMsgView(context);
            case VIEW_TENTH_TEMPLATE:
                return new TenthTemplateMessageView(context);
            case VIEW_ORDER_CHECK:
                return new OrderCheckMessageView(context);
            case VIEW_PRICE_PRODUCT:
                return new BaseProductAndTicketView(context);
            case VIEW_PRICE_TICKET:
                return new TicketView(context);
            case VIEW_PROJECTION_LEFT:
                return new ProductProjectionLeftMessageView(context);
            case VIEW_PROJECTION_RIGHT:
                return new ProductProjectionRightMessageView(context);
            case VIEW_TEXT_RIGHT:
                return new TextRightMessageView(context);
            case VIEW_TRANSFER:
                return new TransferSelfSupportMessageView(context);
            default:
                return new TextLeftMessageView(context);
        }
    }
}
