/*
 * Shows up to four action buttons for one freight-free order and reports taps on them.
 * dealAndShowBtn stores the order bean and anchor view, hides the pay-lock row, and then either
 * hides the whole bar for a null or empty list or hands the list to showTags. showTags branches on
 * the list size. Up to four tags each fill one slot through showTagsByCount, while five or more
 * show the first three plus the more entry through showTagsOverflow, which keeps the rest in
 * tagList. bindTag writes a tag's name, color, width weight and the tag object itself onto a slot.
 * onClick reads that object back and passes it, with the stored order bean, to the listener.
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
import com.mivaro.mobile.lsy.order.bean.FreightFreeListBean;
import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderDeatils;
import com.mivaro.mobile.lsy.order.bean.OrderShowBtnTag;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class FreightFreeOrderBottomTagView extends FrameLayout implements View.OnClickListener {
    private Context context;
    private View anchorView;//悬浮框

    /**
     * Null until setOnItemSelectedListener is called; until then button taps are throttled and
     * then dropped.
     */
    private OnItemSelectedListener listener;
    /**
     * Replaced on every dealAndShowBtn call and sent back with every button tap, so a tap always
     * reports the order from the latest call.
     */
    private FreightFreeListBean.DataBean.OrderListBean orderBean;

    //view
    private View bottomLayout;
    private LinearLayout btnLayout;
    private TextView tagOne, tagTwo, tagThree, tagFour;
    private LinearLayout tagMore;//更多
    private LinearLayout payLock;//支付锁
    private TextView payLockText;

    /**
     * Set only when five or more tags are shown. It then holds a copy of the caller's list after
     * its first three entries were removed.
     */
    private List<OrderShowBtnTag> tagList;//处理更多后的剩余筛选存储数据

    public FreightFreeOrderBottomTagView(Context context) {
        super(context);
        initView(context);
    }

    public FreightFreeOrderBottomTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FreightFreeOrderBottomTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this view as root attaches the layout directly under the FrameLayout, so
     * findViewById on this and on contentView search the same tree. All five clickable views share
     * this class as their click listener, and onClick tells them apart by id.
     */
    private void initView(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.lsy_order_layout_bottom_btn, this);
        bottomLayout = findViewById(R.id.fl_bottom_layout);
        btnLayout = contentView.findViewById(R.id.ll_btn_layout);
        tagOne = contentView.findViewById(R.id.tv_tag_one);
        tagTwo = contentView.findViewById(R.id.tv_tag_two);
        tagThree = contentView.findViewById(R.id.tv_tag_three);
        tagFour = contentView.findViewById(R.id.tv_tag_four);
        ImageView moreIcon = contentView.findViewById(R.id.iv_tag_more);
        tagMore = contentView.findViewById(R.id.ll_tag_more);
        payLock = contentView.findViewById(R.id.ll_pay_lock);
        payLockText = contentView.findViewById(R.id.tv_pay_lock);

        tagMore.setOnClickListener(this);
        tagOne.setOnClickListener(this);
        tagTwo.setOnClickListener(this);
        tagThree.setOnClickListener(this);
        tagFour.setOnClickListener(this);
    }

    /**
     * 配置按钮颜色
     */
    private void setTagColor(String grayFlag, TextView textView, String color) {
        // A gray flag of "1" overrides whatever color the tag carries. For example, color "red"
        // with grayFlag "1" gets the cccccc border and 666666 text. A null, empty or unknown color
        // also lands in the final else branch.
        if (!TextUtils.isEmpty(grayFlag) && "1".equals(grayFlag)) {
            color = "gray";
        }
        //color: red orange blue gray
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
     * tags展示,<5,分支
     */
    private void showTagsByCount(List<OrderShowBtnTag> tagList, int tagSize) {
        // Every slot is hidden first because bindTag only turns on the slots it fills, so buttons
        // from an earlier, longer list would otherwise stay on screen. For a size of 2, slots one
        // and two end up visible and slots three and four stay gone.
        tagMore.setVisibility(GONE);
        tagOne.setVisibility(GONE);
        tagTwo.setVisibility(GONE);
        tagThree.setVisibility(GONE);
        tagFour.setVisibility(GONE);
        if (1 == tagSize) {
            bindTag(tagList, 0);
        } else if (2 == tagSize) {
            bindTag(tagList, 0);
            bindTag(tagList, 1);
        } else if (3 == tagSize) {
            bindTag(tagList, 0);
            bindTag(tagList, 1);
            bindTag(tagList, 2);
        } else if (4 == tagSize) {
            bindTag(tagList, 0);
            bindTag(tagList, 1);
            bindTag(tagList, 2);
            bindTag(tagList, 3);
        }
    }

    /**
     * tags展示按钮,>=5个直接展示前3个，查看更多
     */
    private void showTags(List<OrderShowBtnTag> tagList) {
        // The list must not be null. dealAndShowBtn checks that before calling. A size of 4 still
        // fills four plain slots, while a size of 5 switches to three slots plus the more entry.
        int tagSize = tagList.size();
        if (tagSize > 4) {
            showTagsOverflow(tagList);
        } else {
            showTagsByCount(tagList, tagSize);
        }
    }

    /**
     * tags展示更多按钮,>=5个直接展示前3个显示查看更多
     */
    private void showTagsOverflow(List<OrderShowBtnTag> tagList) {
        // The fourth slot stays hidden in this mode, and the more entry stands in its place.
        tagMore.setVisibility(VISIBLE);
        tagOne.setVisibility(GONE);
        tagTwo.setVisibility(GONE);
        tagThree.setVisibility(GONE);
        tagFour.setVisibility(GONE);
        bindTag(tagList, 0);
        bindTag(tagList, 1);
        bindTag(tagList, 2);

        // With six tags, for example, tagList ends up holding the original entries at indexes 3, 4
        // and 5.
        this.tagList = new ArrayList<OrderShowBtnTag>(tagList);
        // These removals act on a copy, so the caller's list stays intact. The buttons above were
        // bound before the removals, so they still show the first three tags.
        this.tagList.remove(0);//将前3个按钮过滤
        this.tagList.remove(0);
        this.tagList.remove(0);
    }

    /**
     * 绑定按钮
     */
    private void bindTag(List<OrderShowBtnTag> tagList, int i) {
        // The index must be inside the list, or get throws. A null entry returns early, and
        // because callers hide every slot first, that slot stays hidden.
        OrderShowBtnTag tag = tagList.get(i);
        if (tag == null) return;
        String buttonName = tag.getButtonName();
        String grayFlag = tag.getGrayFlag();
        switch (i) {
            case 0:
                tagOne.setVisibility(VISIBLE);
                tagOne.setText(buttonName);
                // Storing the bean as the view tag is how onClick later finds out which tag was
                // tapped.
                tagOne.setTag(tag);
                LinearLayout.LayoutParams layoutParamOne = (LinearLayout.LayoutParams) tagOne.getLayoutParams();
                // Only the first two slots get their weight set here, and slots three and four
                // keep whatever the layout gives them. If this slot weighs 1.2 and two other shown
                // slots weigh 1.0 each, it takes 1.2 of the 3.2 shares of free width, about 37.5
                // percent.
                layoutParamOne.weight = buttonName.equals("查看销售/调拨") ? 1.2f : 1.0f;
                tagOne.setLayoutParams(layoutParamOne);
                setTagColor(grayFlag, tagOne, tag.getButtonColor());
                break;
            case 1:
                tagTwo.setVisibility(VISIBLE);
                tagTwo.setText(buttonName);
                tagTwo.setTag(tag);
                LinearLayout.LayoutParams layoutParamTwo = (LinearLayout.LayoutParams) tagTwo.getLayoutParams();
                layoutParamTwo.weight = buttonName.equals("查看销售/调拨") ? 1.2f : 1.0f;
                tagTwo.setLayoutParams(layoutParamTwo);
                setTagColor(grayFlag, tagTwo, tag.getButtonColor());
                break;
            case 2:
                tagThree.setVisibility(VISIBLE);
                tagThree.setText(buttonName);
                tagThree.setTag(tag);
                setTagColor(grayFlag, tagThree, tag.getButtonColor());
                break;
            case 3:
                tagFour.setVisibility(VISIBLE);
                tagFour.setText(buttonName);
                tagFour.setTag(tag);
                setTagColor(grayFlag, tagFour, tag.getButtonColor());
                break;
        }

    }

    /**
     * 展示按钮集
     */
    public void dealAndShowBtn(FreightFreeListBean.DataBean.OrderListBean data,
                               MiningSalesOrderDeatils.OrderDetailBean orderDetail,
                               List<OrderShowBtnTag> orderBtnList,
                               String imgStatus,
                               String imgContractStatus, View anchorView) {
        this.anchorView = anchorView;
        this.orderBean = data;
        // The pay-lock row is hidden on every call, whatever the list holds.
        payLock.setVisibility(GONE);
        // A null or empty list hides both the button row and the outer bottom layout, so the bar
        // takes no space.
        if (GeneralUtils.isNotNullOrZeroSize(orderBtnList)) {
            bottomLayout.setVisibility(VISIBLE);
            btnLayout.setVisibility(VISIBLE);
            showTags(orderBtnList);
        } else {
            btnLayout.setVisibility(GONE);
            bottomLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Every branch drops a tap that counts as a fast double click before reading the tag. The
        // bean comes from the view tag set in bindTag, so a slot that was never bound hands the
        // listener a null tag.
        if (view.getId() == R.id.tv_tag_one) {
            if (TimesUtils.isFastDoubleClick())
                return;
            OrderShowBtnTag tag = (OrderShowBtnTag) view.getTag();
            if (listener != null) {
                listener.onItemSelected(tag, orderBean);
            }
        } else if (view.getId() == R.id.tv_tag_two) {
            if (TimesUtils.isFastDoubleClick())
                return;
            OrderShowBtnTag tag = (OrderShowBtnTag) view.getTag();
            if (listener != null) {
                listener.onItemSelected(tag, orderBean);
            }
        } else if (view.getId() == R.id.tv_tag_three) {
            if (TimesUtils.isFastDoubleClick())
                return;
            OrderShowBtnTag tag = (OrderShowBtnTag) view.getTag();
            if (listener != null) {
                listener.onItemSelected(tag, orderBean);
            }
        } else if (view.getId() == R.id.tv_tag_four) {
            if (TimesUtils.isFastDoubleClick())
                return;
            OrderShowBtnTag tag = (OrderShowBtnTag) view.getTag();
            if (listener != null) {
                listener.onItemSelected(tag, orderBean);
            }
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped tag together with the order bean from the latest dealAndShowBtn call.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(OrderShowBtnTag tag, FreightFreeListBean.DataBean.OrderListBean bean);
    }
}
