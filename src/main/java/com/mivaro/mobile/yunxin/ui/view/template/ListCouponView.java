/*
 * Renders one coupon as a list row and turns taps on its use, send and receive buttons into
 * callbacks that carry the coupon. The host sets a callback with setBtnCallBack, chooses which
 * buttons show with setBtnStatus, and fills the row with setData. The coupon given to setData is
 * kept, and every click hands that same coupon back. Until both a callback and a non-null coupon
 * are set, taps do nothing.
 */
package com.mivaro.mobile.yunxin.ui.view.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.CouponUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;

public class ListCouponView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "ListCouponView";

    //左侧面值符号
    private TextView mPriceTagLeft;
    //折扣
    private TextView mPriceTagRight;
    //价格
    private TextView mPriceTv;
    //价格描述
    private TextView mPriceDesTv;
    //类型
    private TextView mTypeTv;
    //内容
    private TextView mContentTv;
    //时间截止
    private TextView mEndTimeTv;

    private TextView mUseTv;
    private TextView mSendTv;
    private TextView mReceiveTv;

    /**
     * Holds the last coupon passed to setData, possibly null. onClick forwards it as-is, so
     * setData must be called again whenever the row shows a different coupon.
     */
    private Template2MsgEntity.CouponObj mCouponEntity;
    private CouponSelectCallBack mCouponSelectCallBack;

    /**
     * Receives the row's button taps. Each method gets the coupon held at the moment of the tap.
     */
    public interface CouponSelectCallBack {
        void onUseCoupon(Template2MsgEntity.CouponObj couponEntity);

        void onSendCoupon(Template2MsgEntity.CouponObj couponEntity);

        void onReceiveCoupon(Template2MsgEntity.CouponObj couponEntity);
    }

    /**
     * Inflating with this as root attaches the layout to the row itself, so the lookups search its
     * own children. The three buttons all share this class as their listener, and onClick tells
     * them apart by id.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_coupon_view, this);
        mPriceTagLeft = (TextView) view.findViewById(R.id.price_tag_left);
        mPriceTagRight = (TextView) view.findViewById(R.id.price_tag_right);
        mPriceTv = (TextView) view.findViewById(R.id.price_tv);
        mPriceDesTv = (TextView) view.findViewById(R.id.price_des_tv);
        mTypeTv = (TextView) view.findViewById(R.id.type_tv);
        mContentTv = (TextView) view.findViewById(R.id.content_tv);
        mEndTimeTv = (TextView) view.findViewById(R.id.end_time_tv);

        mUseTv = (TextView) view.findViewById(R.id.use_tv);
        mSendTv = (TextView) view.findViewById(R.id.send_tv);
        mReceiveTv = (TextView) view.findViewById(R.id.receive_tv);

        mUseTv.setOnClickListener(this);
        mSendTv.setOnClickListener(this);
        mReceiveTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a callback or a coupon the tap is dropped. An id other than the three buttons'
        // ids falls through with no call.
        if (mCouponSelectCallBack != null && mCouponEntity != null) {
            int id = v.getId();
            if (id == R.id.use_tv) {
                mCouponSelectCallBack.onUseCoupon(mCouponEntity);
            } else if (id == R.id.send_tv) {
                mCouponSelectCallBack.onSendCoupon(mCouponEntity);
            } else if (id == R.id.receive_tv) {
                mCouponSelectCallBack.onReceiveCoupon(mCouponEntity);
            }
        }
    }

    public ListCouponView(Context context) {
        this(context, null);
    }

    public ListCouponView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setBtnCallBack(CouponSelectCallBack callBack) {
        mCouponSelectCallBack = callBack;
    }

    /**
     * Because equals is called on the constant, a null or unknown status hides all three buttons.
     * BTN_STYLE_1 shows use and send, and BTN_STYLE_2 shows only receive.
     */
    public void setBtnStatus(String status) {
        if (IBUTTONSTYLE.BTN_STYLE_1.equals(status)) {
            ViewUtils.setViewVisibility(mUseTv, View.VISIBLE);
            ViewUtils.setViewVisibility(mSendTv, View.VISIBLE);
            ViewUtils.setViewVisibility(mReceiveTv, View.GONE);
        } else if (IBUTTONSTYLE.BTN_STYLE_2.equals(status)) {
            ViewUtils.setViewVisibility(mUseTv, View.GONE);
            ViewUtils.setViewVisibility(mSendTv, View.GONE);
            ViewUtils.setViewVisibility(mReceiveTv, View.VISIBLE);
        } else {
            ViewUtils.setViewVisibility(mUseTv, View.GONE);
            ViewUtils.setViewVisibility(mSendTv, View.GONE);
            ViewUtils.setViewVisibility(mReceiveTv, View.GONE);
        }
    }

    /**
     * The coupon is stored before the null check. A null coupon therefore leaves the previous text
     * on screen, but it disables the buttons through onClick.
     */
    public void setData(Template2MsgEntity.CouponObj couponEntity) {
        mCouponEntity = couponEntity;

        if (couponEntity != null) {
            // The coupon value is drawn as the price. 27 fills the same argument that
            // ProductItemView fills with its adjustable price text size.
            StringUtils.setPriceTextView(getContext(), mPriceTv, 27, couponEntity.getCouponValue());
            //如果是折扣券 显示 [X折]
            if ("2".equals(couponEntity.getCouponShowType())) {
                ViewUtils.setViewText(mPriceTagLeft, "");
                ViewUtils.setViewText(mPriceTagRight, "折");
            } else {
                ViewUtils.setViewText(mPriceTagLeft, "￥");
                ViewUtils.setViewText(mPriceTagRight, "");
            }
            ViewUtils.setViewText(mPriceDesTv, couponEntity.getCouponRulesName());
            // CouponUtils maps the type number to a name, which is then wrapped in square
            // brackets. The content line is cleared on every non-null setData.
            ViewUtils.setViewText(mTypeTv, "[" + CouponUtils.getCouponName(couponEntity.getCouponTypeNumber()) + "]");
            ViewUtils.setViewText(mContentTv, "");
            // The end time is inserted as the format argument of the coupon_dead_time string
            // resource.
            ViewUtils.setViewText(mEndTimeTv, getContext().getString(R.string.coupon_dead_time, couponEntity.getCouponEndTime()));
        }
    }

    /**
     * These are the only values setBtnStatus recognises; any other string hides every button.
     */
    public interface IBUTTONSTYLE {
        String BTN_STYLE_1 = "show_use_send";
        String BTN_STYLE_2 = "show_only_receive";
    }
}
