/*
 * Renders an order-confirmation card sent by the service side and lets the user request a change
 * or confirm it. showMessage decodes the message content with Gson into OrderCheckEntitiy, fills
 * the goods, count, price, consignee and address views, and then calls handleButtons.
 * handleButtons sets the button labels and enabled state from the modifiable flag. The modify
 * button posts the entity's check DTO through OrderCheckProcessor. Depending on the result, it
 * either opens the modify URL or disables the button, writes the new flag back into the stored
 * message JSON, shows a toast and notifies the presenter. The confirm button stores flag "11" the
 * same way, so a later redisplay of the message restores the button state.
 */
package com.mivaro.mobile.yunxin.ui.view.message.ordercard;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.text.YXSpannableString;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderCheckEntitiy;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.OrderCheckProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseStateMessageView;

import java.util.List;

import org.json.JSONObject;

/**
 * 客服下单确认
 */

public class OrderCheckMessageView extends BaseStateMessageView {
    private static final String TAG = "OrderCheckMessageView";
    private TextView mTitleTv;
    private TextView mMainContentTv;
    private TextView mGoodsNum;
    private TextView mTotalPrice;
    private TextView mName;
    private TextView mConsignee;
    private TextView mPhoneNum;
    private TextView mAddress;
    private ImageView mImageImg;
    /**
     * Label and enabled state follow the modifiable flag. It acts as the modify button and also
     * shows the confirmed or custom status text.
     */
    private TextView mLeftBtn;
    /**
     * The confirm button is visible only while the flag is "0" or "1".
     */
    private TextView mRightBtn;
    private ViewGroup orderConfirmLayout;

    public OrderCheckMessageView(Context context) {
        this(context, null);
    }

    public OrderCheckMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This card has no long-press menu.
     */
    @Override
    public int[] getMenuItems() {
        return null;
    }

    /**
     * @param isEnable true 可以点击
     */
    private void changeButtonState(boolean isEnable) {
        // Only the left button is toggled. The disabled state also greys its text.
        if (mLeftBtn != null) {
            mLeftBtn.setEnabled(isEnable);
            if (isEnable) {
                mLeftBtn.setTextColor(ContextCompat.getColor(context, R.color.yx_color_666666));
            } else {
                mLeftBtn.setTextColor(ContextCompat.getColor(context, R.color.yx_color_CCCCCC));
            }
        }

    }

    /**
     * Produces the JSON that is stored as the message content. On a serialization error it returns
     * an empty string.
     */
    private String encodeOrderCheckContent(OrderCheckEntitiy orderCheckEntitiy) {
        try {
            return new Gson().toJson(orderCheckEntitiy);
        } catch (Exception e) {
            SuningLog.e(TAG, "#fun_encodeOrderCheckContent : toJson error = " + e);
            return "";
        }
    }

    /**
     * Each info row has tv_key and tv_value children. The key gets the given label, and the value
     * view is returned. If the row or a child is missing, the error is logged and null is
     * returned, which later makes showMessage hide the card.
     */
    private TextView findItemInfoView(int viewId, int textId) {
        TextView valueTv = null;
        try {
            View itemView = findViewById(viewId);
            ((TextView) itemView.findViewById(R.id.tv_key)).setText(textId);
            valueTv = (TextView) itemView.findViewById(R.id.tv_value);
        } catch (Exception e) {
            SuningLog.e(TAG, "#_funfindItemInfoView: e = " + e.getMessage());
        }
        return valueTv;
    }

    /**
     * 订单确认消息的json对象
     */
    private OrderCheckEntitiy getcontentInfo(String contentStr) {
        // Empty content yields null. Malformed JSON is logged and also yields null, so the caller
        // hides the card.
        if (TextUtils.isEmpty(contentStr)) {
            return null;
        } else {
            OrderCheckEntitiy orderCheckEntitiy = null;
            try {
                Gson gson = new Gson();
                orderCheckEntitiy = gson.fromJson(contentStr, OrderCheckEntitiy.class);
            } catch (Exception e) {
                SuningLog.e(TAG, e.getMessage());
            }
            return orderCheckEntitiy;
        }
    }

    private void handleButtonClick(final String url, final OrderCheckEntitiy orderCheckEntitiy) {
        // Records a click event before sending the request.
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                "14306$@$1430600$@$143060008");
        String getOrderCheckDto = orderCheckEntitiy.getCheckModifyDto();
        OrderCheckProcessor orderCheckProcessor = new OrderCheckProcessor(context);
        // Captures the message bound now, because the result arrives later, when showMessage may
        // have rebound mMessage. The storage update then targets the captured message.
        final MsgEntity boundMessage = mMessage;
        orderCheckProcessor.post(getOrderCheckDto, new OrderCheckProcessor.OrderCheckListener() {
            @Override
            public void onResult(OrderCheckEntitiy orderCheckEntitiy1) {
                if (orderCheckEntitiy1 != null) {
                    if ("1".equals(orderCheckEntitiy1.getAtferSaleFlag())) {
                        // 售后标记时跳转到修改链接
                        ActivityJumpUtils.pageRouter(context, 0, "1002", url, null);
                    } else {
                        // An empty modifiable value in the result leaves the button, the stored
                        // content and the presenter untouched.
                        if (TextUtils.isEmpty(orderCheckEntitiy1.getModifiable())) {
                            return;
                        }
                        // 置为不可点击
                        changeButtonState(false);
                        // 更新数据库中的消息体缓存
                        if (boundMessage != null && context != null) {
                            // Copies the returned flag into the displayed entity. It persists that
                            // flag to the database row and to the in-memory message, so a rebind
                            // shows the new button state.
                            orderCheckEntitiy.setModifiable(orderCheckEntitiy1.getModifiable());
                            String content = encodeOrderCheckContent(orderCheckEntitiy);
                            DataBaseManager.updateMessageContent(context, content, "", boundMessage.getMsgId());
                            boundMessage.setMsgContent(content);
                        }
                        // The returned flag text itself is shown as the toast.
                        mActivity.displayToast(orderCheckEntitiy1.getModifiable());
                        if (mPresenter != null && context != null && mCurConversation != null) {
                            mPresenter.handleCheckBtnClick(mCurConversation, orderCheckEntitiy1);
                        }
                    }
                }
            }
        });
    }

    private void handleButtons(final OrderCheckEntitiy orderCheckEntitiy) {
        /*
         * Modifiable : 客服端可控制按钮状态
         * 0:不可点击 ;1:可点击;11:已确认;其他值直接显示为按钮文字且不可点击
         */
        if ("1".equals(orderCheckEntitiy.getModifiable())) {
            changeButtonState(true);
        } else {
            changeButtonState(false);
        }

        // "0" and "1" keep the 修改 label and the confirm button. "11" shows 已确认, and any other
        // value becomes the label verbatim; both of these hide the confirm button.
        if ("1".equals(orderCheckEntitiy.getModifiable()) || "0".equals(orderCheckEntitiy.getModifiable())) {
            mLeftBtn.setText("修改");
            ViewUtils.setViewVisibility(mRightBtn, View.VISIBLE);
        } else {
            if ("11".equals(orderCheckEntitiy.getModifiable())) {
                mLeftBtn.setText("已确认");
                ViewUtils.setViewVisibility(mRightBtn, View.GONE);
            } else {
                mLeftBtn.setText(orderCheckEntitiy.getModifiable());
                ViewUtils.setViewVisibility(mRightBtn, View.GONE);
            }
        }

        // The modify URL field holds a JSON object, and only its "app" key is used, so {"app":"x"}
        // gives "x". An empty field leaves the URL empty. If the field is not valid JSON, both
        // buttons lose their listeners.
        try {
            String jumpUrl = "";
            if (!TextUtils.isEmpty(orderCheckEntitiy.getModifiyUrl())) {
                jumpUrl = new JSONObject(orderCheckEntitiy.getModifiyUrl()).optString("app");
            }
            final String url = jumpUrl;
            mLeftBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleButtonClick(url, orderCheckEntitiy);
                }
            });
            mRightBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming updates the UI at once and stores flag "11" with no network call.
                    ViewUtils.setViewVisibility(mRightBtn, View.GONE);
                    mLeftBtn.setText("已确认");
                    changeButtonState(false);
                    saveEnsureState(orderCheckEntitiy);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mLeftBtn.setOnClickListener(null);
            mRightBtn.setOnClickListener(null);
        }
    }

    /**
     * Used when the card cannot be rendered. It hides the time, avatar, card body and sender name.
     */
    private void hideAllView() {
        ViewUtils.setViewsVisibility(View.GONE, mTimeView);
        ViewUtils.setViewsVisibility(View.GONE, mHeaderView);
        ViewUtils.setViewsVisibility(View.GONE, orderConfirmLayout);
        ViewUtils.setViewsVisibility(View.GONE, mName);
    }

    @Override
    protected void findView() {
        super.findView();
        orderConfirmLayout = (ViewGroup) findViewById(R.id.order_confirm_content);
        mTitleTv = (TextView) findViewById(R.id.confirm_title);
        mImageImg = (ImageView) findViewById(R.id.confirm_image);
        mMainContentTv = (TextView) findViewById(R.id.confirm_content_main);
        mLeftBtn = (TextView) findViewById(R.id.confirm_right_button);
        mName = (TextView) findViewById(R.id.order_confirm_name);

        mConsignee = findItemInfoView(R.id.check_content_consignee, R.string.order_check_name);
        mPhoneNum = findItemInfoView(R.id.check_content_mobPhoneNum, R.string.order_check_phone);
        mAddress = findItemInfoView(R.id.check_content_address, R.string.order_check_address);

        mGoodsNum = (TextView) findViewById(R.id.order_check_num);
        mTotalPrice = (TextView) findViewById(R.id.order_check_price);
        mRightBtn = (TextView) findViewById(R.id.confirm_right2_button);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order_check_view;
    }

    /**
     * 服务端（客服）消息显示发送者固定显示
     */
    @Override
    protected boolean isServerMsg() {
        return true;
    }

    @Override
    protected void showHeaderImageView(SuningBaseActivity activity, MsgEntity message) {
        if (mCurConversation != null && mHeaderView != null) {
            YXImageUtils.loadImageWithDefault(context, mHeaderView, mCurConversation.getContactUrl(), R.drawable
                    .default_background_small);
        }
    }

    /**
     * Marks the entity confirmed ("11") and writes the re-encoded JSON to the database and the
     * bound message, so redisplay shows 已确认 with the confirm button hidden.
     */
    private void saveEnsureState(OrderCheckEntitiy mOrderCheckEntitiy) {
        if (mMessage != null && context != null) {
            mOrderCheckEntitiy.setModifiable("11");
            String content = encodeOrderCheckContent(mOrderCheckEntitiy);
            DataBaseManager.updateMessageContent(context, content, "", mMessage.getMsgId());
            mMessage.setMsgContent(content);
        }
    }

    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity message, ConversationEntity conversation,
            List<MsgEntity> adapterData, int position) {
        super.showMessage(activity, message, conversation, adapterData, position);
        mName.setText(R.string.order_check_service_helper);
        // Any missing row view, activity, message or context hides the whole card. The sender name
        // text is set before this check either way.
        if (mConsignee == null || mPhoneNum == null || mAddress == null || mActivity == null || mMessage == null
                || context == null) {
            hideAllView();
            return;
        }
        String mTitle = "亲,请您核对订单信息";
        mTitleTv.setText(mTitle);
        OrderCheckEntitiy orderCheckEntitiy = getcontentInfo(mMessage.getMsgContent());

        if (orderCheckEntitiy == null) {
            hideAllView();
            return;
        }

        ViewUtils.setViewsVisibility(View.VISIBLE, orderConfirmLayout);
        ViewUtils.setViewsVisibility(View.VISIBLE, mName);

        String content = orderCheckEntitiy.getCmmdtyName();
        mMainContentTv.setText(content);

        // A missing quantity defaults to "1", and a missing total to "0.00".
        String goodsNum = "1";
        if (!TextUtils.isEmpty(orderCheckEntitiy.getSaleQtyTotal())) {
            goodsNum = orderCheckEntitiy.getSaleQtyTotal();
        }
        mGoodsNum.setText(context.getString(R.string.order_check_goods_num, goodsNum));
        String price = "0.00";
        if (!TextUtils.isEmpty(orderCheckEntitiy.getTotalAmount())) {
            price = orderCheckEntitiy.getTotalAmount();
        }
        // 金额中“￥”之后、末两位之前的部分设置为16sp
        price = "￥" + price;
        YXSpannableString mTotalPriceSpans = new YXSpannableString(price);
        AbsoluteSizeSpan appAbsoluteSizeSpan = new AbsoluteSizeSpan(DimenUtils.sp2px(context, 16));
        // The span runs from after the currency sign to before the last two characters. For
        // "￥12.50" (length 6), indices 1–3, "12.", are enlarged. For "￥5", max(1, 0) gives an
        // empty span instead of an end before the start.
        mTotalPriceSpans.setSpan(appAbsoluteSizeSpan, 1, Math.max(1, price.length() - 2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTotalPrice.setText(mTotalPriceSpans);

        mConsignee.setText(orderCheckEntitiy.getConsignee());
        mAddress.setText(orderCheckEntitiy.getAddress());
        mPhoneNum.setText(orderCheckEntitiy.getMobPhoneNum());

        YXImageUtils.loadImageWithDefault(context, mImageImg, orderCheckEntitiy.getCmmdtyImg(), R.drawable
                .default_background_small);
        // Buttons are set up last, from the same parsed entity, so their handlers update this
        // instance of it.
        handleButtons(orderCheckEntitiy);
    }
}
