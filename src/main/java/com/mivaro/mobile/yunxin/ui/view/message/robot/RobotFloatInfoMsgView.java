/*
 * Shows a robot chat message built from float-ball data: a title text, an optional product card
 * with review data, an optional coupon, a category rank line and a horizontal row of self-help
 * channels. showMessage decodes the message JSON into an entity, and initData binds it and stores
 * the product, the coupon and the tracking ids in fields. The click listeners set up in findView
 * read those fields, so they do nothing until a bind has supplied data. A coupon claim result
 * rewrites the coupon status into the entity and persists the re-encoded JSON to the in-memory
 * message and the database.
 */
package com.mivaro.mobile.yunxin.ui.view.message.robot;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponResult;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotFloatInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseHeaderMessageView;
import com.mivaro.mobile.yunxin.ui.view.message.robot.firstask.RobotFirstAskChannelsAdapter;
import com.mivaro.mobile.yunxin.ui.view.template.CouponView;
import com.mivaro.mobile.yunxin.ui.view.template.ProductItemView;
import com.mivaro.mobile.yunxin.ui.view.textview.EmojiTextView;
import com.mivaro.mobile.yunxin.view.floatball.FloatPointHelper;
import com.mivaro.mobile.yunxin.view.floatball.bean.FloatBeans;

import java.util.List;

public class RobotFloatInfoMsgView extends BaseHeaderMessageView {
    private static final String TAG = "RobotFloatInfoMsgView";

    private EmojiTextView    robotContentTV;
    private ProductItemView productItemView;
    private CouponView      couponView;

    private LinearLayout mRankLayout;
    private TextView mRankTv;
    private RecyclerView    mSelfHelpRV;

    /**
     * Decoded message content; it is also the object re-serialized when a coupon status is saved,
     * so changes to cardObjBean reach the stored JSON through it.
     */
    private RobotFloatInfoEntity mRobotMsg;
    /**
     * Tracking ids copied from the float data in initData and passed to the FloatPointHelper
     * calls.
     */
    private String               mYxactivityid;
    private String               mProductCode;
    private String               mShopCode;
    /**
     * The bound coupon and product; their click listeners ignore taps while these are null.
     */
    private Template2MsgEntity.CouponObj   cardObjBean;
    private Template2MsgEntity.ProductObj  productObj;

    public RobotFloatInfoMsgView(Context context) {
        super(context, null);
    }

    public RobotFloatInfoMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isServerMsg() {
        return true;
    }

    @Override
    protected int getDefaultHeaderRes() {
        return R.drawable.ic_conversation_robot;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_robot_float_info_msg;
    }

    @Override
    public int[] getMenuItems() {
        // Empty array: this message type offers no menu items.
        return new int[0];
    }

    @Override
    protected void findView() {
        super.findView();
        robotContentTV = findViewById(R.id.robot_item_chat_content_tv);
        productItemView = findViewById(R.id.product_view);
        couponView = findViewById(R.id.coupon_view);
        mSelfHelpRV = findViewById(R.id.self_help_RV);
        mRankLayout = findViewById(R.id.rank_layout);
        mRankTv = findViewById(R.id.rank_tv);
        // Self-help channels are laid out in one horizontally scrolling row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSelfHelpRV.setLayoutManager(layoutManager);

        //商品点击
        productItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no product is bound. Tracking additionally needs a decoded
                // message, and the product's event is then dispatched with empty data.
                if (productObj != null) {
                    if (mRobotMsg != null) {
                        FloatPointHelper.comclickProductFloatRobot(mYxactivityid,mProductCode,mShopCode);
                    }
                    handleEvent(productObj.getEvent(),"");
                }
            }
        });

        //领取优惠券
        couponView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardObjBean != null) {
                    FloatPointHelper.comclickCouponFloatRobot(mYxactivityid,cardObjBean.getActivityId());
                    // Branches on the result code. "0" saves status "1"; "4" or "4003" saves
                    // status "2". Both of these persist the status before refreshing the chat and
                    // showing a toast. Any other code only toasts the server's message and leaves
                    // the stored status unchanged.
                    couponView.getCoupon(cardObjBean, mActivity,new CouponView.OnGetCouponCallback() {
                        @Override
                        public void onResult(GetEbuyCouponResult result) {
                            String resultCode = result.getResultCode();
                            if ("0".equals(resultCode)) {
                                saveGetCouponMsgEntity("1");
                                //领券成功
                                mPresenter.refreshChatFragment();
                                mActivity.displayToast("领取成功,请前往\"我的优惠券\"查看");
                                SuningLog.d(TAG, "易购领券成功-> ");

                            } else if ("4".equals(resultCode) || "4003".equals(resultCode)) {
                                //已领完
                                saveGetCouponMsgEntity("2");
                                mPresenter.refreshChatFragment();
                                mActivity.displayToast("好遗憾，券被抢光了！");
                                SuningLog.d(TAG, "易购领券失败-> " + result.getResultMsg());
                                SuningLog.d(TAG, "易购领券失败手机号-> " + result.getMobileNum());
                            } else {
                                //失败
                                mActivity.displayToast(result.getResultMsg());
                            }
                        }
                    });
                }
            }
        });


    }

    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity msgEntity, ConversationEntity conversationEntity, List<MsgEntity> msgEntities, int position) {
        super.showMessage(activity, msgEntity, conversationEntity, msgEntities, position);
        // isServerMsg always returns true here, so binding depends only on a non-null message and
        // on checkMsgListParams accepting the list and position; the JSON is decoded again on
        // every bind that passes.
        if (isServerMsg() && msgEntity != null && MessageUtils.checkMsgListParams(msgEntities, position)) {
            String msgContent = msgEntity.getMsgContent();
            mRobotMsg = Template2MsgHelper.decodeRobotFloatInfoFromJsonStr(msgContent);
            initData(mRobotMsg);
        }
    }

    private void initData(final RobotFloatInfoEntity mRobotMessage) {
        // A null entity returns before any view or field is updated. Null float data clears and
        // hides the product and coupon, then returns.
        if(mRobotMessage==null){
            return;
        }
        //浮标挂件的信息
        FloatBeans floatBeans = mRobotMessage.getFloatBeans();
        // With no float data, the product and coupon fields are cleared so their click listeners
        // go inert.
        if(floatBeans==null){
            productObj = null;
            cardObjBean = null;
            ViewUtils.setViewVisibility(productItemView, View.GONE);
            ViewUtils.setViewVisibility(couponView, View.GONE);
            return;
        }
        //浮标挂件的信息的一些字段
        mYxactivityid = floatBeans.getYxActivityId();
        mProductCode = floatBeans.getProductCode();
        mShopCode = floatBeans.getShopCode();
        String tile = floatBeans.getTile();

        // The title is set only when float data exists and is passed on even if it is empty.
        robotContentTV.setClickText(tile);
        productObj = mRobotMessage.getProductObj();
        // Visibility follows the null check, while setData and init receive the object whether or
        // not it is null.
        ViewUtils.setViewVisibility(productItemView, productObj == null ? View.GONE : View.VISIBLE);
        productItemView.setData(productObj);
        RobotFloatInfoEntity.ReviewBean review = mRobotMessage.getReview();
        productItemView.setReviewData(review);

        cardObjBean = mRobotMessage.getCouponObj();
        ViewUtils.setViewVisibility(couponView, cardObjBean == null ? View.GONE : View.VISIBLE);
        couponView.init(cardObjBean);

        RobotFloatInfoEntity.RecommendPortalBean recommendPortalBean = mRobotMessage.getRecommendPortal();
        // The rank line needs a non-empty category name; otherwise the whole layout is hidden.
        if(recommendPortalBean != null && !TextUtils.isEmpty(recommendPortalBean.getCategoryName())){
            ViewUtils.setViewVisibility(mRankLayout, View.VISIBLE);
            // An empty goods index leaves only the category name; otherwise the index is appended
            // after two spaces inside the fixed rank wording.
            String goodsRank = TextUtils.isEmpty(recommendPortalBean.getGoodsIndex())?"":"  第"+recommendPortalBean.getGoodsIndex()+"名";
            ViewUtils.setViewText(mRankTv, recommendPortalBean.getCategoryName()+goodsRank);
        }else {
            ViewUtils.setViewVisibility(mRankLayout, View.GONE);
        }

        handleSelfHelpChannels(mRobotMessage);
    }

    private void handleSelfHelpChannels(RobotFloatInfoEntity mRobotMessage) {
        final List<RobotMsgTemplate.IconList> channels = mRobotMessage.getIconList();
        // The row is hidden when the channel list is empty or the entity reports no active list,
        // even if channels exist.
        if (YXCollectionUtils.isEmpty(channels) || !mRobotMessage.isHasActiveList()) {
            ViewUtils.setViewVisibility(mSelfHelpRV, View.GONE);
        } else {
            ViewUtils.setViewVisibility(mSelfHelpRV, View.VISIBLE);
            // A new adapter is built on every bind, tagged with the source string "float" and
            // given the hosting activity.
            mSelfHelpRV.setAdapter(new RobotFirstAskChannelsAdapter(context, channels,"float", new RobotFirstAskChannelsAdapter.CallBack() {
                @Override
                public void onClick(RobotMsgTemplate.IconList channelItem, int position) {

                    // Both the channel and the presenter must be present; the click event is
                    // dispatched before tracking.
                    if (channelItem != null && mPresenter != null) {
                        mPresenter.doRobotClickEvent(channelItem.getEvent(), channelItem.getText());
                        // The tracking number is the position offset by three, so the first
                        // channel (position 0) reports "3".
                        String num = String.valueOf(position+3);
                        // The URL falls back to an empty string when the channel has no event.
                        String eventURL = channelItem.getEvent() == null ? "":channelItem.getEvent().getUrl();
                        FloatPointHelper.comclickActivityFloatRobot(num,mYxactivityid,channelItem.getText(),eventURL);

                    }



                }
            },mActivity));
        }
    }

    /**
     * Drops the tap when the event or the presenter is null; otherwise it dispatches through the
     * three-argument presenter call with a null first argument.
     */
    private void handleEvent(Template2MsgEntity.EventObj event, String data) {
        if (event != null) {
            if (mPresenter != null) {
                mPresenter.doRobotClickEvent(null, event, data);
            }
        }
    }

    private void saveGetCouponMsgEntity(String status) {
        // Saving needs the bound message, the coupon and the decoded entity; without any of them
        // nothing is written.
        if (mMessage == null || cardObjBean == null || mRobotMsg == null) {
            return;
        }
        // The coupon is changed in place before serialization, so the in-memory status changes
        // even if the write below fails.
        cardObjBean.setCouponStatus(status);
        mRobotMsg.setCouponObj(cardObjBean);

        try {
            // The whole entity is re-encoded with Gson and written both to the in-memory message
            // and, by message id, to the database; exceptions are only printed.
            String msgContent = new Gson().toJson(mRobotMsg);
            mMessage.setMsgContent(msgContent);
            DataBaseManager.updateMessageContent(context, msgContent, "", mMessage.getMsgId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
