/*
 * Shows a coupon chat message. The message content is parsed from JSON into a PriceTicketEntity,
 * whose title and rule lines fill the card, and two buttons lead to coupon pages. showMessage lets
 * BaseHeaderMessageView handle the message first, then logs an exposure event, parses and binds,
 * and attaches the long-press menu. findView wires both buttons to onClick. The view button opens
 * a fixed page, while the use button opens the URL from the last parsed entity, so it depends on
 * the state showMessage leaves behind.
 */
package com.mivaro.mobile.yunxin.ui.view.message.negotiatedprice;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.PriceTicketEntity;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseHeaderMessageView;

import java.util.List;

public class TicketView extends BaseHeaderMessageView implements View.OnClickListener {
    private String TAG = "TicketView";

    private FrameLayout mLayTicket;
    private TextView mTvTitle;
    private TextView mTvRule;
    private Button mBtnView;
    private Button mBtnUse;
    /**
     * Result of the last parse. It is null when parsing failed or produced nothing, and then the
     * use button does nothing.
     */
    private PriceTicketEntity mPriceTicketEntity;//优惠券实体类

    public TicketView(Context context) {
        this(context, null);
    }

    public TicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initListener() {
        if (mLayTicket != null) {
            // Long-pressing the coupon card opens the message menu. Returning true marks the
            // gesture handled.
            mLayTicket.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu();
                    return true;
                }
            });
        }
    }

    @Override
    protected void findView() {
        super.findView();
        mLayTicket = (FrameLayout) findViewById(R.id.chat_layout_price);
        mTvTitle = (TextView) findViewById(R.id.txt_title);
        mTvRule = (TextView) findViewById(R.id.txt_rule);
        mBtnView = (Button) findViewById(R.id.btn_view);
        mBtnView.setOnClickListener(this);
        mBtnUse = (Button) findViewById(R.id.btn_use);
        mBtnUse.setOnClickListener(this);
    }

    @Override
    protected int getChatItemId() {
        return R.id.chat_layout_price;
    }

    @Override
    protected String getMenuCopyText() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ticket_view;
    }

    @Override
    public int[] getMenuItems() {
        // Offers one menu entry, numbered 1, only while a message is bound.
        if (mMessage != null) {
            return new int[]{1};
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_view) {
            // Both buttons need an activity to navigate from. Without one, a tap neither logs nor
            // navigates.
            if (mActivity == null) {
                return;
            }
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid", "14306$@$1430600$@$19");
            //立即查看
            ActivityJumpUtils.jumpPageRouter(mActivity, "https://m.mall.example?adTypeCode=1028");
        } else if (id == R.id.btn_use) {
            //立即使用
            if (mActivity == null) {
                return;
            }
            // Logs a click event whose value differs from the view button's only in its last
            // segment. Navigation follows only when the last parse produced an entity.
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid", "14306$@$1430600$@$20");
            if (mPriceTicketEntity != null) {
                ActivityJumpUtils.jumpPageRouter(mActivity, mPriceTicketEntity.getUseCouponUrl());
            }
        }
    }

    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity message, ConversationEntity conversationEntity,
                            List<MsgEntity> allMsgList, int currentPosition) {
        super.showMessage(activity, message, conversationEntity, allMsgList, currentPosition);
        if (mMessage == null) {
            return;
        }
        YunXinDepend.getInstance().setCustomEvent("exposure", "pageid$@$modid$@$eleid", "14306$@$1430600$@$19");
        // Cleared before parsing, so a failed parse cannot leave the previous message's coupon
        // behind for the use button.
        mPriceTicketEntity = null;
        try {
            Gson gson = new Gson();
            mPriceTicketEntity = gson.fromJson(mMessage.getMsgContent(), PriceTicketEntity.class);
            if (mPriceTicketEntity != null) {
                //标题
                mTvTitle.setText(mPriceTicketEntity.getTitle());
                //规则
                String[] rules = mPriceTicketEntity.getRules();
                // Non-empty rules are joined, each followed by a newline, so ["A", "", "B"]
                // becomes "A\nB\n". An empty array leaves the rule text unchanged.
                int length = rules.length;
                if (length > 0) {
                    String str = "";
                    for (int i = 0; i < length; i++) {
                        if (!TextUtils.isEmpty(rules[i])) {
                            str = str + rules[i] + "\n";
                        }
                    }
                    mTvRule.setText(str);
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or binding is logged. Fields set before it stay as they
            // are, and the listener below is still attached.
            SuningLog.e(TAG, "fun#showMessage_mPriceTicketEntity" + " " + "exception : " + e.toString());
        }
        initListener();
    }

    @Override
    protected boolean isServerMsg() {
        return true;
    }
}
