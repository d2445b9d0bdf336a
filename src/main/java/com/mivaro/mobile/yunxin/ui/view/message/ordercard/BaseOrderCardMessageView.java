/*
 * Renders an order-card chat message and routes the user to an order page when the card is tapped.
 * findView stores the card's child views in fields, and showMessage fills them from the message
 * content. showMessage parses the content into an OrderCardInfoEntity and shows the image, order
 * number, price, date and quantity. It then installs the click routing and the long-press menu
 * listener. The click target depends on the card type, a routing switch and the configured app
 * code.
 */
package com.mivaro.mobile.yunxin.ui.view.message.ordercard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderCardInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseStateMessageView;

import java.util.List;

import org.json.JSONObject;

public abstract class BaseOrderCardMessageView extends BaseStateMessageView {
    private String TAG = BaseOrderCardMessageView.class.getSimpleName();

    private ImageView ivOrderImage;
    private TextView tvOrderId;
    private TextView tvOrderAmount;
    private TextView tvOrderCardTime;
    private LinearLayout llOrderLayout;
    private TextView tvQuantity;
    /**
     * Holds the parsed data for the message bound most recently. It is replaced on every
     * showMessage call, and the click listener reads it again when tapped.
     */
    private OrderCardInfoEntity orderInfoEntity;

    public BaseOrderCardMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true consumes the long press, so a plain click does not also fire. It is called
     * again on each bind that produces an entity.
     */
    private void initListener() {
        llOrderLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showMenu();
                return true;
            }
        });
    }

    @Override
    protected void findView() {
        super.findView();
        ivOrderImage = (ImageView) findViewById(R.id.chat_order_img);
        tvOrderId = (TextView) findViewById(R.id.chat_order_no_value);
        tvOrderAmount = (TextView) findViewById(R.id.chat_order_price_value);
        tvOrderCardTime = (TextView) findViewById(R.id.chat_order_time_value);
        tvQuantity = (TextView) findViewById(R.id.chat_order_quantity);
        llOrderLayout = (LinearLayout) findViewById(R.id.chat_order_layout);
    }

    /**
     * Inside the chat fragment, it returns {2} only when the message can be recalled and its chat
     * type is "1", and {1} otherwise. Elsewhere it returns {1}. It returns null when no message is
     * bound.
     */
    @Override
    public int[] getMenuItems() {
        if (mMessage != null) {
            if (isChatFragment()) {
                if (MessageUtils.isShowCancelOption(mMessage) && "1".equals(mMessage.getChatType())) {
                    // 服务端消息有撤回功能
                    return new int[]{2};
                }
                return new int[]{1};
            } else {
                return new int[]{1};
            }
        }
        return null;
    }

    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity message, ConversationEntity conversation,
            List<MsgEntity> adapterData, int position) {
        super.showMessage(activity, message, conversation, adapterData, position);
        if (message == null) {
            return;
        }
        // Starting from an empty entity means content that fails to parse as a JSON object still
        // renders, with empty texts and a ¥0.00 price. Only a null result from getOrderCardInfo
        // skips filling the card.
        orderInfoEntity = new OrderCardInfoEntity();
        try {
            // Building a JSONObject first throws on content that is not a JSON object, before the
            // helper runs. The helper then receives the re-serialized text.
            JSONObject jsonObject = new JSONObject(message.getMsgContent());
            orderInfoEntity = MessageUtils.getOrderCardInfo(jsonObject.toString());
        } catch (Exception e) {
            SuningLog.e(TAG, "exception=" + e);
        }

        if (orderInfoEntity != null) {
            if (activity != null) {
                Meteor.with(activity).loadImage(orderInfoEntity.getOrderImageUrl(), ivOrderImage, R.drawable
                        .default_notice_background_small);
            }
            tvOrderId.setText(orderInfoEntity.getOrderNo());

            String orderPrice = orderInfoEntity.getOrderPrice();

            // An empty or null price shows ¥0.00. Otherwise the raw string is only prefixed, so
            // "99.9" becomes "¥99.9" without reformatting.
            String price = TextUtils.isEmpty(orderPrice) ? "¥0.00" : ("¥" + orderPrice);
            tvOrderAmount.setText(price);

            tvOrderCardTime.setText(orderInfoEntity.getOrderDate());

            // An empty quantity hides the label, while "3" is shown as "3种商品".
            if (TextUtils.isEmpty(orderInfoEntity.getQuantity())) {
                ViewUtils.setViewVisibility(tvQuantity, View.GONE);
            } else {
                ViewUtils.setViewVisibility(tvQuantity, View.VISIBLE);
                tvQuantity.setText(orderInfoEntity.getQuantity() + "种商品");
            }

            // Tapping is enabled only when a vendor code exists. The else branch clears any click
            // listener left from an earlier bind.
            if (!TextUtils.isEmpty(orderInfoEntity.getVendorCode())) {
                final String orderCardType = orderInfoEntity.getOrderCardType();
                final String detailUrl = orderInfoEntity.getDetailUrl();
                // Route id for the default branch: order "123" with vendor "V1" gives "123_V1".
                final String adId = orderInfoEntity.getOrderNo() + "_" + orderInfoEntity.getVendorCode();
                llOrderLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳转订单页面
                        if ("tradeIn".equals(orderCardType)) {
                            // Trade-in cards open their detail URL directly and skip the routing
                            // switch.
                            ActivityJumpUtils.jumpPageRouter(mActivity.that, detailUrl);
                        } else {
                            // 订单卡片点击跳转总开关判断
                            if (YxSwitchManager.getInstance().getNeedRouteOrderSwitch(activity)) {
                                // When the switch allows routing, the branch depends on the app
                                // code. Under "SNJZG", order numbers starting with "P" go to 3300
                                // with the order number, and other orders go to 2008 with the OMS
                                // id plus "_0". "SNYHYY" opens the detail URL, and any other code
                                // goes to 1033 with adId.
                                if ("SNJZG".equals(YunXinPluginRelyOnConstant.CONFIG_APP_CODE)) {
                                    if (!TextUtils.isEmpty(orderInfoEntity.getOrderNo()) && orderInfoEntity
                                            .getOrderNo().startsWith("P")) {
                                        ActivityJumpUtils.pageRouter(mActivity.that, 0, 3300, orderInfoEntity
                                                .getOrderNo(), null);
                                    } else {
                                        ActivityJumpUtils.pageRouter(mActivity.that, 0, 2008, orderInfoEntity
                                                .getOmsOrderId() + "_0", null);
                                    }
                                } else if ("SNYHYY".equals(YunXinPluginRelyOnConstant.CONFIG_APP_CODE)) {
                                    ActivityJumpUtils.jumpPageRouter(mActivity.that, detailUrl);
                                } else {
                                    ActivityJumpUtils.pageRouter(mActivity.that, 0, 1033, adId, null);
                                }
                            }
                        }
                    }
                });
            } else {
                llOrderLayout.setOnClickListener(null);
            }
            initListener();
        }
    }
}
