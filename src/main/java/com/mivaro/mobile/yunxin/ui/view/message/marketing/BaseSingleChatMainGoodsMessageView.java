/*
 * Abstract base for a chat card that shows one recommended goods item and its first coupon.
 * showMessage parses the message JSON, hides the card unless the first goods entry has coupons,
 * then stores the entity, the goods, ci and keyword in fields. The click handlers wired in
 * findView read those fields. The two text buttons send special text messages built from the goods
 * and payload data. The coupon view claims the coupon; on the two handled result groups it writes
 * the new coupon state back into the message and database, and every result sends a receipt.
 * Tapping the goods area opens its URL.
 */
package com.mivaro.mobile.yunxin.ui.view.message.marketing;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponResult;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.text.YXSpannableString;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.CouponActInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.MarketingRecommendEntity;
import com.mivaro.mobile.yunxin.ui.bean.MarketingRecommendEntity.RecommendGoods;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotSpecialSendText;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.LocationUtils;
import com.mivaro.mobile.yunxin.ui.utils.RuntimeUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseStateMessageView;
import com.mivaro.mobile.yunxin.ui.view.template.CouponView;
import com.mivaro.mobile.yunxin.ui.view.template.GoodsRatingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品Card 抽象基类
 */

public abstract class BaseSingleChatMainGoodsMessageView extends BaseStateMessageView {

    private static final String TAG = "BaseSingleChatMainGoods";
    /**
     * Last parsed payload, kept so saveGetCouponMsgEntity can re-serialise it after the coupon
     * state changes.
     */
    private MarketingRecommendEntity mEntity;
    /**
     * First goods entry of the message currently shown; the click handlers and the coupon helpers
     * all read it.
     */
    private RecommendGoods mGoods;
    /**
     * Copied from the payload; only the more-coupon request sends them.
     */
    private String mCi, mKeyword;
    protected LinearLayout mGoodsWithCouponLayout;
    private ImageView goodsImg;
    private TextView goodsName;
    private TextView goodsDesc, goodsPrice, moreCoupon, moreGoods;
    private CouponView couponView;
    private GoodsRatingView ratingView;
    private ViewGroup mGoodsLayout;
    private ViewGroup mWholeLayout;

    public BaseSingleChatMainGoodsMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param goodsEntity 初始化商品信息
     */
    private void initGoodsInfo(MarketingRecommendEntity.RecommendGoods goodsEntity) {
        // Skips everything when goods is null or mActivity is unset.
        if (goodsEntity == null || mActivity == null) {
            return;
        }
        goodsName.setText(goodsEntity.getGoodsName());
        if (TextUtils.isEmpty(goodsEntity.getGoodsDesc())) {
            // INVISIBLE rather than GONE keeps the description's space, so the card layout does
            // not shift when a goods entry has no description.
            goodsDesc.setVisibility(View.INVISIBLE);
        } else {
            goodsDesc.setVisibility(View.VISIBLE);
            goodsDesc.setText(goodsEntity.getGoodsDesc());
        }
        YXImageUtils.loadImageWithDefault(context, goodsImg, goodsEntity.getGoodsImg(),
                R.drawable.default_background_small);
        String tempPrice = StringUtils.formateNormalPrice(goodsEntity.getGoodsPrice(), true);
        String priceStr = getContext().getString(R.string.order_check_total_price, tempPrice);
        YXSpannableString spannableString = new YXSpannableString(priceStr);
        // The size span runs from index 1 up to, but not including, the last two characters; e.g.
        // for a 7-character string, indices 1 to 4 become 16 sp and the first and last two
        // characters keep the default size.
        spannableString.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(context, 16)), 1, priceStr.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        goodsPrice.setText(spannableString);
    }

    @Override
    protected void findView() {
        super.findView();
        mGoodsWithCouponLayout = findViewById(R.id.goods_with_coupon_layout);
        goodsImg = findViewById(R.id.iv_goods_img);
        goodsName = findViewById(R.id.tv_goods_name);
        ratingView = findViewById(R.id.grv_goods_rating);
        goodsPrice = findViewById(R.id.tv_goods_price);
        goodsDesc = findViewById(R.id.tv_goods_desc);
        couponView = findViewById(R.id.goods_coupon);
        moreCoupon = findViewById(R.id.more_coupon);
        moreGoods = findViewById(R.id.more_goods);
        mGoodsLayout = findViewById(R.id.goods_layout);
        mWholeLayout = findViewById(R.id.whole_layout);
        // Builds a message from the button's own label plus product, store, group and city
        // identifiers with subMsgType "1", and passes it to the presenter as type 14; null values
        // go through getStringHasDefallt.
        moreGoods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RobotSpecialSendText robotSpecialSendText = new RobotSpecialSendText();
                robotSpecialSendText.setText(moreGoods.getText().toString());
                Map<String, String> map = new HashMap<>();
                map.put("productId", StringUtils.getStringHasDefallt(mGoods.getPartnumber()));
                map.put("storeId", StringUtils.getStringHasDefallt(mGoods.getSalesCode()));
                map.put("threeGroupId", StringUtils.getStringHasDefallt(mGoods.getThreeGroupId()));
                map.put("cityId", StringUtils.getStringHasDefallt(LocationUtils.getCityCode(mActivity)));
                map.put("subMsgType", "1");
                robotSpecialSendText.setSendText(map);
                String content = "";
                // If Gson throws, content stays empty, and that empty string is still logged and
                // passed on.
                try {
                    content = new Gson().toJson(robotSpecialSendText, RobotSpecialSendText.class);
                } catch (Exception e) {
                }
                SuningLog.i(TAG, "moreCoupon = " + content);
                if (mPresenter != null) {
                    mPresenter.sendMessage(14, content, null, null);
                }
            }
        });
        // Same pattern as the handler above, but with subMsgType "2", and with client type, app
        // version, keyword and ci in place of the group and city IDs.
        moreCoupon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RobotSpecialSendText robotSpecialSendText = new RobotSpecialSendText();
                robotSpecialSendText.setText(moreCoupon.getText().toString());
                Map<String, String> map = new HashMap<>();
                map.put("productId", StringUtils.getStringHasDefallt(mGoods.getPartnumber()));
                map.put("storeId", StringUtils.getStringHasDefallt(mGoods.getSalesCode()));
                map.put("clientType", "android");
                map.put("versionNo", StringUtils.getStringHasDefallt(RuntimeUtils.getAppVersion()));
                map.put("keyword", StringUtils.getStringHasDefallt(mKeyword));
                map.put("ci", StringUtils.getStringHasDefallt(mCi));
                map.put("subMsgType", "2");
                robotSpecialSendText.setSendText(map);
                String content = "";
                try {
                    content = new Gson().toJson(robotSpecialSendText, RobotSpecialSendText.class);
                } catch (Exception e) {
                }
                SuningLog.i(TAG, "moreGoods = " + content);
                if (mPresenter != null) {
                    mPresenter.sendMessage(14, content, null, null);
                }
            }
        });
        couponView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The claim itself is delegated to CouponView; this callback only reacts to the
                // result code it returns.
                couponView.getCoupon(mActivity, new CouponView.OnGetCouponCallback() {
                    @Override
                    public void onResult(GetEbuyCouponResult result) {
                        String code = result.getResultCode();
                        // Codes "0" and "4"/"4003" persist coupon state "1" or "2" and refresh the
                        // chat fragment; any other code only shows the server message and leaves
                        // the stored state as it was.
                        if ("0".equals(code)) {//领券成功
                            saveGetCouponMsgEntity("1");
                            mPresenter.refreshChatFragment();
                            mActivity.displayToast("领取成功,请前往\"我的优惠券\"查看");
                            SuningLog.d(TAG, "易购领券成功-> ");
                        } else if ("4".equals(code) || "4003".equals(code)) {
                            saveGetCouponMsgEntity("2");
                            mPresenter.refreshChatFragment();
                            mActivity.displayToast("好遗憾，券被抢光了！");
                            SuningLog.d(TAG, "易购领券失败-> " + result.getResultMsg());
                            SuningLog.d(TAG, "易购领券失败手机号-> " + result.getMobileNum());
                        } else {
                            mActivity.displayToast(result.getResultMsg());
                        }
                        // The receipt is sent for every result, whichever branch ran.
                        sendRobotReceipt(code, result.getResultMsg());
                    }
                });
            }
        });
        mGoodsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null && mGoods != null) {
                    ActivityJumpUtils.jumpPageRouter(mActivity.that, mGoods.getGoodsUrl());
                }
            }
        });
    }

    /**
     * Sets couponState on the first coupon of the stored goods, re-serialises the whole entity,
     * then writes it both into mMessage and to the database under its message ID. Afterwards the
     * in-memory message and the stored copy carry the same state. Does nothing when the message,
     * the entity, the goods, the coupon list or the first coupon is null.
     */
    private void saveGetCouponMsgEntity(String couponState) {
        if (mMessage == null ||
                mGoods == null || mGoods.getCouponList() == null ||
                mGoods.getCouponList().get(0) == null ||
                mMessage == null ||
                mEntity == null) {
            return;
        }
        mGoods.getCouponList().get(0).setCouponState(couponState);
        String s = "";
        try {
            Gson gson = new Gson();
            s = gson.toJson(mEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMessage.setMsgContent(s);
        DataBaseManager.updateMessageContent(context, s, "", mMessage.getMsgId());
    }

    private void sendRobotReceipt(String code, String errMsg) {
        // status is true only for code "0".
        boolean status = "0".equals(code);
        String tempCoupon = "";
        String tempInstruction = "";
        // Coupon name and usage rule come from the first coupon when one exists; otherwise both
        // stay empty strings.
        if (mGoods != null && mGoods.getCouponList() != null && !mGoods.getCouponList().isEmpty()) {
            RecommendGoods.RecommendCoupon recommendCoupon = mGoods.getCouponList().get(0);
            tempCoupon = recommendCoupon.getCouponName();
            tempInstruction = recommendCoupon.getCouponUsageRule();
        }
        // Template2MsgHelper builds the receipt body, and the presenter sends it as type 15.
        String content = Template2MsgHelper.createCouponRobotReceiptMsgContent(status,
                code, errMsg,
                tempCoupon, tempInstruction);
        if (mPresenter != null) {
            mPresenter.sendMessage(15, content, null, null);
        }
    }


    /**
     * @param activity     页面
     * @param message      消息
     * @param conversation 会话
     * @param msgList      消息列表
     * @param position     位置
     */
    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity message, ConversationEntity conversation, List<MsgEntity> msgList, int position) {
        super.showMessage(activity, message, conversation, msgList, position);
        if (message == null) {
            return;
        }
        MarketingRecommendEntity entity = null;
        try {
            Gson gson = new Gson();
            entity = gson.fromJson(message.getMsgContent(), MarketingRecommendEntity.class);
        } catch (Exception e) {
            // A parse failure is logged and handled like a missing payload: entity stays null, so
            // the card is hidden below.
            SuningLog.e(TAG, "#fun_showMessage:MarketingRecommendEntity parse error = " + e.getMessage());
        }
        // mEntity is replaced before validation, so it always matches this message even when the
        // card ends up hidden; mGoods, mCi and mKeyword change only on the success path.
        mEntity = entity;
        if (entity == null || entity.getGoods() == null || entity.getGoods().isEmpty() ||
                entity.getGoods().get(0).getCouponList() == null ||
                entity.getGoods().get(0).getCouponList().isEmpty()) {
            hideWholeView();
            return;
        }
        if (mWholeLayout != null) {
            // Visibility is set back explicitly because an earlier call may have set this layout
            // to GONE.
            mWholeLayout.setVisibility(VISIBLE);
        }
        RecommendGoods recommendGoods = entity.getGoods().get(0);
        mGoods = recommendGoods;
        mCi = entity.getCi();
        mKeyword = entity.getKeyword();
        initGoodsInfo(recommendGoods);
        // Only the first coupon is shown; its fields are copied one by one into a
        // CouponActInfoEntity, including the activity ID and key, which CouponView receives
        // through init.
        RecommendGoods.RecommendCoupon coupon = recommendGoods.getCouponList().get(0);
        CouponActInfoEntity couponActInfoEntity = new CouponActInfoEntity();
        couponActInfoEntity.setPreferentialType(coupon.getCouponValueType());
        couponActInfoEntity.setCouponRuleName(coupon.getCouponName());
        couponActInfoEntity.setPromotionLabel(coupon.getCouponUsageRule());
        couponActInfoEntity.setCouponValue(coupon.getCouponValue());
        couponActInfoEntity.setCouponStartTime(coupon.getCouponRuleStartTime());
        couponActInfoEntity.setCouponEndTime(coupon.getCouponRuleEndTime());
        couponActInfoEntity.setCouponType(coupon.getCouponType());
        couponActInfoEntity.setCouponState(coupon.getCouponState());
        couponActInfoEntity.setActivityId(coupon.getActivityId());
        couponActInfoEntity.setActivitySecretKey(coupon.getActivityKey());
        couponView.init(couponActInfoEntity);
    }

    /**
     * Used when the payload has no goods or no coupon; GONE removes the card's space from the list
     * item as well as hiding it.
     */
    private void hideWholeView() {
        if (mWholeLayout != null) {
            mWholeLayout.setVisibility(GONE);
        }
    }
}
