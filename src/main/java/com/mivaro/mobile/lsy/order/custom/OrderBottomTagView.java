/*
 * Shows an order's action buttons in a bottom bar, with an optional pay-lock badge above them.
 * dealAndShowBtn is the entry point: it stores the order and anchor view, decides whether the
 * badge shows, then passes the tag list through showTags. showTags picks either showTagsByCount
 * (up to four inline buttons) or showMoreTags (three inline buttons plus a "more" entry). Both
 * fill the TextViews through bindTag, which stores each tag object on its view with setTag. Taps
 * on inline buttons and on popup items are filtered through TimesUtils.isFastDoubleClick and
 * passed to the single OnItemSelectedListener together with the stored order bean.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.bean.OrderShowBtnTag;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderBottomTagView extends FrameLayout implements View.OnClickListener {
    private View bottomLayout;
    private LinearLayout btnLayout;
    private TextView tagOne, tagTwo, tagThree, tagFour;
    private ImageView moreIcon;
    private LinearLayout moreLayout, payLockLayout;
    /**
     * Passed to OrderPopupTag.show as the popup's anchor; set on every dealAndShowBtn call.
     */
    private View anchorView;
    private Context context;
    /**
     * Set in dealAndShowBtn and handed back unchanged to the listener on every tap, inline or from
     * the popup; it may be null.
     */
    private MiningSalesListBean.DataBean.OrderListBean orderBean;
    private TextView payLockText;

    private OnItemSelectedListener listener;
    /**
     * Holds the overflow tags, from the fourth onward, for the popup; only showMoreTags assigns
     * it.
     */
    private List<OrderShowBtnTag> tags;

    public OrderBottomTagView(Context context) {
        super(context);
        initView(context);
    }

    public OrderBottomTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderBottomTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // With a root and no attachToRoot flag, inflate attaches the layout to this view and
        // returns this FrameLayout itself, so this local shadows the moreLayout field; that is why
        // the field is set through this.moreLayout below.
        View moreLayout = LayoutInflater.from(context).inflate(R.layout.lsy_order_layout_bottom_btn, this);
        bottomLayout = findViewById(R.id.fl_bottom_layout);
        btnLayout = (LinearLayout) moreLayout.findViewById(R.id.ll_btn_layout);
        tagOne = (TextView) moreLayout.findViewById(R.id.tv_tag_one);
        tagTwo = (TextView) moreLayout.findViewById(R.id.tv_tag_two);
        tagThree = (TextView) moreLayout.findViewById(R.id.tv_tag_three);
        tagFour = (TextView) moreLayout.findViewById(R.id.tv_tag_four);
        moreIcon = (ImageView) moreLayout.findViewById(R.id.iv_tag_more);
        this.moreLayout = (LinearLayout) moreLayout.findViewById(R.id.ll_tag_more);

        payLockLayout = (LinearLayout) moreLayout.findViewById(R.id.ll_pay_lock);
        payLockText = (TextView) moreLayout.findViewById(R.id.tv_pay_lock);

        // One listener serves all five views; onClick tells them apart by view id.
        this.moreLayout.setOnClickListener(this);
        tagOne.setOnClickListener(this);
        tagTwo.setOnClickListener(this);
        tagThree.setOnClickListener(this);
        tagFour.setOnClickListener(this);
    }

    /**
     * Builds a new popup on every tap, using the order bean and overflow list current at that
     * moment, and relays its selection to the same listener the inline buttons use.
     */
    private void showPopup(List<OrderShowBtnTag> tags) {
        OrderPopupTag popupTag = new OrderPopupTag(context, orderBean, tags);
        popupTag.setOnItemSelectedListener(new OrderPopupTag.OnItemSelectedListener() {
            @Override
            public void onItemSelected(OrderShowBtnTag tag, MiningSalesListBean.DataBean.OrderListBean orderBean) {
                if (listener != null) {
                    listener.onItemSelected(tag, orderBean);
                }
            }
        });
        popupTag.show(anchorView, moreIcon);
    }

    /**
     * 根据“红色 橙色 蓝色 灰色”标签对按钮样式进行处理
     */
    private void setButtonStyle(TextView textView, String color) {
        // TextUtils.equals accepts null, so a null or unknown color takes the final grey branch
        // instead of throwing.
        if (TextUtils.equals("red", color)) {
            textView.setBackgroundResource(R.drawable.lsy_order_shape_r_18_border_1_ff3300);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
        } else if (TextUtils.equals("orange", color)) {
            textView.setBackgroundResource(R.drawable.lsy_order_shape_r_18_border_1_ff8a00);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_FF8A00));
        } else if (TextUtils.equals("blue", color)) {
            textView.setBackgroundResource(R.drawable.lsy_order_shape_r_18_border_1_3377ff);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
        } else {
            textView.setBackgroundResource(R.drawable.lsy_order_shape_r_18_border_1_cccccc);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_666666));
        }
    }

    /**
     * All slots and the "more" entry are hidden first, so a view reused for an order with fewer
     * tags keeps no buttons from the last order; then only the first count positions are bound,
     * e.g. count 2 shows tagOne and tagTwo and leaves three and four GONE.
     */
    private void showTagsByCount(List<OrderShowBtnTag> tags, int count) {
        moreLayout.setVisibility(GONE);
        tagOne.setVisibility(GONE);
        tagTwo.setVisibility(GONE);
        tagThree.setVisibility(GONE);
        tagFour.setVisibility(GONE);
        if (1 == count) {
            bindTag(tags, 0);
        } else if (2 == count) {
            bindTag(tags, 0);
            bindTag(tags, 1);
        } else if (3 == count) {
            bindTag(tags, 0);
            bindTag(tags, 1);
            bindTag(tags, 2);
        } else if (4 == count) {
            bindTag(tags, 0);
            bindTag(tags, 1);
            bindTag(tags, 2);
            bindTag(tags, 3);
        }
    }

    /**
     * Five or more tags switch to the overflow layout: for 6 tags, positions 0 to 2 become buttons
     * and 3 to 5 go to the popup. Exactly four shows all four inline.
     */
    private void showTags(List<OrderShowBtnTag> tags) {
        int count = tags.size();
        if (count > 4) {
            showMoreTags(tags);
        } else {
            showTagsByCount(tags, count);
        }
    }

    /**
     * tagFour stays hidden in this layout because its space goes to the "more" entry.
     */
    private void showMoreTags(List<OrderShowBtnTag> tags) {
        moreLayout.setVisibility(VISIBLE);
        tagOne.setVisibility(GONE);
        tagTwo.setVisibility(GONE);
        tagThree.setVisibility(GONE);
        tagFour.setVisibility(GONE);
        bindTag(tags, 0);
        bindTag(tags, 1);
        bindTag(tags, 2);

        // the first three are shown as buttons, the rest go into the "more" popup
        this.tags = new ArrayList<OrderShowBtnTag>(tags);
        // this.tags is a copy of the argument, so these removals leave the caller's list intact.
        this.tags.remove(0);
        // Each remove(0) shifts the rest left, so three calls drop original positions 0, 1 and 2;
        // with 5 tags the list ends up holding the original 3 and 4.
        this.tags.remove(0);
        this.tags.remove(0);
    }

    /**
     * A null entry returns early, so its slot stays hidden from the earlier GONE pass. A pos above
     * 3 matches no case.
     */
    private void bindTag(List<OrderShowBtnTag> tags, int pos) {
        OrderShowBtnTag tag = tags.get(pos);
        if (tag == null) {
            return;
        }
        String tagName = tag.getButtonName();
        switch (pos) {
            case 0:
                tagOne.setVisibility(VISIBLE);
                tagOne.setText(tagName);
                tagOne.setTag(tag);
                LinearLayout.LayoutParams param;
                // That one label gets weight 1.2 in the first two slots; every other label resets
                // to 1 so a reused view does not keep the wider weight. Slots three and four never
                // change weight.
                if (tagName.equals("查看销售/调拨")) {
                    param = (LinearLayout.LayoutParams) tagOne.getLayoutParams();
                    param.weight = 1.2f;
                } else {
                    param = (LinearLayout.LayoutParams) tagOne.getLayoutParams();
                    param.weight = 1f;
                }
                tagOne.setLayoutParams(param);
                setButtonStyle(tagOne, tag.getButtonColor());
                break;
            case 1:
                tagTwo.setVisibility(VISIBLE);
                tagTwo.setText(tagName);
                tagTwo.setTag(tag);
                if (tagName.equals("查看销售/调拨")) {
                    param = (LinearLayout.LayoutParams) tagTwo.getLayoutParams();
                    param.weight = 1.2f;
                } else {
                    param = (LinearLayout.LayoutParams) tagTwo.getLayoutParams();
                    param.weight = 1f;
                }
                tagTwo.setLayoutParams(param);
                setButtonStyle(tagTwo, tag.getButtonColor());
                break;
            case 2:
                tagThree.setVisibility(VISIBLE);
                tagThree.setText(tagName);
                tagThree.setTag(tag);
                setButtonStyle(tagThree, tag.getButtonColor());
                break;
            case 3:
                tagFour.setVisibility(VISIBLE);
                tagFour.setText(tagName);
                tagFour.setTag(tag);
                setButtonStyle(tagFour, tag.getButtonColor());
                break;
        }
    }

    /**
     * Shows the pay-lock badge when status is "1", the order status code is "1" and a hint is given,
     * then shows the buttons for the given tags.
     */
    public void dealAndShowBtn(MiningSalesListBean.DataBean.OrderListBean orderBean,
                               MiningSalesOrderDeatils.OrderDetailBean orderDetail,
                               List<OrderShowBtnTag> tagsAll, String status,
                               String lockHint, View anchorView) {
        // Both fields are overwritten on each call, so later clicks and popups always refer to the
        // latest order.
        this.anchorView = anchorView;
        this.orderBean = orderBean;
        boolean isShowLock = false;
        // The badge needs all three: status "1", an order status code of "1" and a non-empty hint.
        // For example status "0" hides it whatever the order holds, and a null orderBean hides it
        // too.
        if("1".equals(status)){
            if(orderBean != null
                    && TextUtils.equals("1", orderBean.getOrderStatusCode())
                    &&!TextUtils.isEmpty(lockHint)){
                payLockLayout.setVisibility(VISIBLE);
                payLockText.setText(lockHint);
                // Remembered so the empty-buttons branch below can keep the bar visible just for
                // the badge.
                isShowLock = true;
            }else{
                payLockLayout.setVisibility(GONE);
            }
        }else{
            payLockLayout.setVisibility(GONE);
        }

        //按钮展示
        if (GeneralUtils.isNotNullOrZeroSize(tagsAll)) {
            //按钮显示
            bottomLayout.setVisibility(VISIBLE);
            btnLayout.setVisibility(VISIBLE);
            showTags(tagsAll);
        }else{
            //按钮隐藏
            btnLayout.setVisibility(GONE);
            //角标没显示隐藏，角标显示整个bottom都显示
            if(!isShowLock){
                bottomLayout.setVisibility(GONE);
            }else{
                bottomLayout.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch runs the fast-double-click check before it acts, so a second tap inside
        // TimesUtils' window is dropped.
        if (v.getId() == R.id.ll_tag_more) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // Uses the overflow list saved by showMoreTags; the "more" entry is only made visible
            // on that path.
            showPopup(tags);
        } else if (v.getId() == R.id.tv_tag_one) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // Reads back the tag object that bindTag stored on this view.
            OrderShowBtnTag tag = (OrderShowBtnTag) v.getTag();
            if (listener != null) {
                listener.onItemSelected(tag, orderBean);
            }
        } else if (v.getId() == R.id.tv_tag_two) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            OrderShowBtnTag tag = (OrderShowBtnTag) v.getTag();
            if (listener != null) {
                listener.onItemSelected(tag, orderBean);
            }
        } else if (v.getId() == R.id.tv_tag_three) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            OrderShowBtnTag tag = (OrderShowBtnTag) v.getTag();
            if (listener != null) {
                listener.onItemSelected(tag, orderBean);
            }
        } else if (v.getId() == R.id.tv_tag_four) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            OrderShowBtnTag tag = (OrderShowBtnTag) v.getTag();
            if (listener != null) {
                listener.onItemSelected(tag, orderBean);
            }
        }
    }

    /**
     * One callback for both inline and popup selections; it receives the chosen tag and the order
     * bean stored by dealAndShowBtn.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(OrderShowBtnTag tag, MiningSalesListBean.DataBean.OrderListBean orderBean);
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and null stops taps from being
     * forwarded.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
