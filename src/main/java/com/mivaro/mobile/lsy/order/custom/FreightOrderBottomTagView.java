/*
 * Shows up to four action buttons from generic button tags and reports taps, including taps on
 * tags listed in a more popup. dealAndShowBtn stores the anchor and passes a non-empty list to
 * showTags. That method fills one slot per tag for up to four tags, or three slots plus a more
 * entry for five or more, and keeps the leftover tags in tagList. bindTag writes a tag's name,
 * weight and style onto a slot, and a gray tag also disables that slot. Button taps and taps on
 * rows of the FreightOrderBottomTagPopup opened by the more entry both reach the same listener.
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
import com.mivaro.mobile.lsy.order.bean.IButtonTagBean;
import com.mivaro.mobile.util.TimesUtils;

import java.util.List;

public class FreightOrderBottomTagView extends FrameLayout implements View.OnClickListener {
    private Context context;
    /**
     * The popup opened by the more entry is placed relative to this view, which is set by the
     * latest dealAndShowBtn call.
     */
    private View anchorView;//悬浮框

    private OnItemSelectedListener listener;

    //view
    private View bottomLayout;
    private LinearLayout btnLayout;
    private TextView tagOne, tagTwo, tagThree, tagFour;
    private LinearLayout moreTag;//更多
    private ImageView moreIcon;
    private TextView payLockText;

    /**
     * Null until the first list of five or more tags arrives. After that it refers to the caller's
     * own list, with that list's first three entries removed.
     */
    private List<? extends IButtonTagBean> tagList;//处理更多后的剩余筛选存储数据

    public FreightOrderBottomTagView(Context context) {
        super(context);
        initView(context);
    }

    public FreightOrderBottomTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FreightOrderBottomTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this view as root puts the layout under this FrameLayout, so lookups on this
     * and on contentView search the same tree. The more entry and all four slots route their
     * clicks to onClick.
     */
    private void initView(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.lsy_order_layout_order_bottom_tag, this);
        bottomLayout = findViewById(R.id.fl_bottom_layout);
        btnLayout = contentView.findViewById(R.id.ll_btn_layout);
        tagOne = contentView.findViewById(R.id.tv_tag_one);
        tagTwo = contentView.findViewById(R.id.tv_tag_two);
        tagThree = contentView.findViewById(R.id.tv_tag_three);
        tagFour = contentView.findViewById(R.id.tv_tag_four);
        moreIcon = contentView.findViewById(R.id.iv_tag_more);
        moreTag = contentView.findViewById(R.id.ll_tag_more);
        LinearLayout payLock = contentView.findViewById(R.id.ll_pay_lock);//支付锁
        payLockText = contentView.findViewById(R.id.tv_pay_lock);

        moreTag.setOnClickListener(this);
        tagOne.setOnClickListener(this);
        tagTwo.setOnClickListener(this);
        tagThree.setOnClickListener(this);
        tagFour.setOnClickListener(this);
    }

    /**
     * 显示列表更多
     */
    private void showMorePopup(List<? extends IButtonTagBean> tagList) {

        // A new popup is built for each tap on the more entry, using the default popup width.
        FreightOrderBottomTagPopup orderBottomTagPopup = new FreightOrderBottomTagPopup(context, tagList);
        orderBottomTagPopup.setOnItemSelectedListener(new FreightOrderBottomTagPopup.OnItemSelectedListener() {
            @Override
            public void onItemSelected(IButtonTagBean bean) {
                if (listener != null) {
                    listener.onItemSelected(bean);
                }
            }
        });
        // The popup is offset horizontally by half the more icon's width.
        orderBottomTagPopup.show(anchorView, moreIcon);
    }

    /**
     * 配置按钮
     */
    private void applyButtonStyle(TextView textView, String color, IButtonTagBean bean) {
        // 灰色
        if (bean.isGray()) {
            // A disabled view delivers no click events, so a gray tag can be seen but never
            // reaches onClick. The color argument is ignored in this branch.
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.lsy_order_shape_f7f7f7_r4_bd_1_cccccc);
            textView.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
        } else {
            // 红色、橙色
            textView.setEnabled(true);
            // Only "red" and "orange" get their own styles here. "blue", null and any other value
            // all use the gray2 background with 444444 text.
            if (TextUtils.equals("red", color)) {
                textView.setBackgroundResource(R.drawable.lsy_order_btn_topay_bg);
                textView.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
            } else if (TextUtils.equals("orange", color)) {
                textView.setBackgroundResource(R.drawable.lsy_order_btn_tofinish_bg);
                textView.setTextColor(context.getResources().getColor(R.color.pub_color_FF8A00));
            } else {
                textView.setBackgroundResource(R.drawable.lsy_order_btn_bg_gray2);
                textView.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
            }
        }
    }

    /**
     * tags展示,<5,分支
     */
    private void showTagsByCount(List<? extends IButtonTagBean> tagList, int tagSize) {
        // Every slot is hidden first because bindTag only turns on the slots it fills, so buttons
        // from an earlier, longer list would not linger.
        moreTag.setVisibility(GONE);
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
    private void showTags(List<? extends IButtonTagBean> tagList) {
        // With five or more tags the list goes to the overflow branch, and with four or fewer it
        // goes to one slot per tag.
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
    private void showTagsOverflow(List<? extends IButtonTagBean> tagList) {
        // The fourth slot stays hidden here, and the more entry takes its place.
        moreTag.setVisibility(VISIBLE);
        tagOne.setVisibility(GONE);
        tagTwo.setVisibility(GONE);
        tagThree.setVisibility(GONE);
        tagFour.setVisibility(GONE);
        bindTag(tagList, 0);
        bindTag(tagList, 1);
        bindTag(tagList, 2);

        // No copy is made, so these removals shorten the list that was passed to dealAndShowBtn.
        // With six tags, the caller's list and tagList both end up holding only the original
        // entries 3, 4 and 5. A caller that passes the same list object again will pass the
        // shortened one.
        this.tagList = tagList;
        this.tagList.remove(0);//将前3个按钮过滤
        this.tagList.remove(0);
        this.tagList.remove(0);
    }

    /**
     * 绑定按钮
     */
    private void bindTag(List<? extends IButtonTagBean> tagList, int i) {
        // The index must be inside the list, or get throws. A null entry returns early and leaves
        // its slot hidden.
        IButtonTagBean tag = tagList.get(i);
        if (tag == null) return;
        String buttonName = tag.getIButtonName();
        switch (i) {
            case 0:
                tagOne.setVisibility(VISIBLE);
                tagOne.setText(buttonName);
                tagOne.setTag(tag);
                LinearLayout.LayoutParams layoutParamOne;
                // Both branches read the same layout params and differ only in the weight. That
                // weight is 1.2 for this button name and 1.0 otherwise, which widens this slot
                // relative to the other weighted slots.
                if (buttonName.equals("查看销售/调拨")) {
                    layoutParamOne = (LinearLayout.LayoutParams) tagOne.getLayoutParams();
                    layoutParamOne.weight = 1.2f;
                } else {
                    layoutParamOne = (LinearLayout.LayoutParams) tagOne.getLayoutParams();
                    layoutParamOne.weight = 1.0f;
                }
                tagOne.setLayoutParams(layoutParamOne);
                applyButtonStyle(tagOne, tag.getIButtonColor(), tag);
                break;
            case 1:
                tagTwo.setVisibility(VISIBLE);
                tagTwo.setText(buttonName);
                tagTwo.setTag(tag);

                // As in slot one, only the first two slots get their weight set, and slots three
                // and four keep the weight from the layout.
                LinearLayout.LayoutParams layoutParamTwo;
                if (buttonName.equals("查看销售/调拨")) {
                    layoutParamTwo = (LinearLayout.LayoutParams) tagTwo.getLayoutParams();
                    layoutParamTwo.weight = 1.2f;
                } else {
                    layoutParamTwo = (LinearLayout.LayoutParams) tagTwo.getLayoutParams();
                    layoutParamTwo.weight = 1.0f;
                }
                tagTwo.setLayoutParams(layoutParamTwo);
                applyButtonStyle(tagTwo, tag.getIButtonColor(), tag);
                break;
            case 2:
                tagThree.setVisibility(VISIBLE);
                tagThree.setText(buttonName);
                tagThree.setTag(tag);
                applyButtonStyle(tagThree, tag.getIButtonColor(), tag);
                break;
            case 3:
                tagFour.setVisibility(VISIBLE);
                tagFour.setText(buttonName);
                tagFour.setTag(tag);
                applyButtonStyle(tagFour, tag.getIButtonColor(), tag);
                break;
        }

    }

    /**
     * 展示按钮集
     */
    public void dealAndShowBtn(List<? extends IButtonTagBean> orderBtnList, View anchorView) {
        this.anchorView = anchorView;
        // A non-empty list forces the outer bottom layout visible again in case a caller hid it.
        if (GeneralUtils.isNotNullOrZeroSize(orderBtnList)) {
            bottomLayout.setVisibility(VISIBLE);
            btnLayout.setVisibility(VISIBLE);
            showTags(orderBtnList);
        } else {
            // Only the button row is hidden for a null or empty list. bottomLayout keeps whatever
            // visibility it already had.
            btnLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The more entry is only visible after the overflow branch has run, so tagList is already
        // set when this branch runs.
        if (view.getId() == R.id.ll_tag_more) {
            if (TimesUtils.isFastDoubleClick())
                return;
            showMorePopup(tagList);
        } else if (view.getId() == R.id.tv_tag_one) {
            if (TimesUtils.isFastDoubleClick())
                return;
            // The bean comes from the view tag that bindTag set. Like the other slot branches,
            // this one throttles fast double clicks first.
            IButtonTagBean tag = (IButtonTagBean) view.getTag();
            if (listener != null) {
                listener.onItemSelected(tag);
            }
        } else if (view.getId() == R.id.tv_tag_two) {
            if (TimesUtils.isFastDoubleClick())
                return;
            IButtonTagBean tag = (IButtonTagBean) view.getTag();
            if (listener != null) {
                listener.onItemSelected(tag);
            }
        } else if (view.getId() == R.id.tv_tag_three) {
            if (TimesUtils.isFastDoubleClick())
                return;
            IButtonTagBean tag = (IButtonTagBean) view.getTag();
            if (listener != null) {
                listener.onItemSelected(tag);
            }
        } else if (view.getId() == R.id.tv_tag_four) {
            if (TimesUtils.isFastDoubleClick())
                return;
            IButtonTagBean tag = (IButtonTagBean) view.getTag();
            if (listener != null) {
                listener.onItemSelected(tag);
            }
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives both slot taps and rows chosen in the more popup, so a handler cannot tell which of
     * the two a tag came from.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(IButtonTagBean tag);
    }
}
