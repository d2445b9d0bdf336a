/*
 * Renders a chat message that offers a grid of service channels and routes a tapped channel into a
 * new or redirected chat. On each bind, showMessage resets cached state when a different message
 * object arrives, reads the channels from the message's parsed business info or else its JSON
 * content, and sets title, hint and the expand toggle from the message's mode value. A tap passes
 * through fragmentJump, which either hands the choice to the presenter for order or product
 * selection or calls goChat. goChat writes routing extras onto the hosting activity's intent and
 * shows the chat fragment. The expand state lives in the adapter and is copied into the message so
 * it survives rebinds.
 */
package com.mivaro.mobile.yunxin.ui.view.message.selectchannel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.IChatActivityHandleFragment;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.YXPointHelper;
import com.mivaro.mobile.yunxin.ui.utils.biz.ConversationUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.view.common.XChildGridView;
import com.mivaro.mobile.yunxin.ui.view.message.BaseHeaderMessageView;

import java.util.List;

/**
 * description :渠道导航消息视图
 */

public class ChannelNavigationMessageView extends BaseHeaderMessageView implements View.OnClickListener {
    private static final String TAG = "ChannelNavigationMessageView";
    protected TextView mTitle;
    protected TextView mHint;
    /**
     * Channels of the currently bound message; the adapter is built on this same list, and the
     * item click listener reads it at tap time.
     */
    protected List<ChannelItemEntity> mChannelList;
    protected XChildGridView mChildGridView;
    /**
     * Built once per bound message; its showMore flag decides whether the grid shows three cells
     * or all of them.
     */
    protected ChannelNavigationViewAdapter mAdapter;
    private LinearLayout mMoreLayout;
    private TextView bottomTextView;
    private View bottomView;
    private View bottomLine;
    /**
     * Message last bound; compared by identity in showMessage to decide whether the cached list
     * and adapter still belong to it, and written back with the expand state in onClick.
     */
    private MsgEntity mMessage;

    public ChannelNavigationMessageView(Context context) {
        this(context, null);
    }

    public ChannelNavigationMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_channel_navigation_view;
    }


    @Override
    public int[] getMenuItems() {
        return null;
    }

    @Override
    protected void findView() {
        super.findView();
        mTitle = (TextView) findViewById(R.id.channel_navigation_view_title);
        mHint = (TextView) findViewById(R.id.channel_navigation_view_hint);
        mChildGridView = (XChildGridView) findViewById(R.id.channel_xchildview);
        // mMoreLayout and bottomView are looked up by the same id, so hiding mMoreLayout also
        // hides the tappable toggle.
        mMoreLayout = findViewById(R.id.chat_after_sale_business_more);
        bottomTextView = findViewById(R.id.chat_after_sale_business_more_text);
        bottomView = findViewById(R.id.chat_after_sale_business_more);
        bottomLine = findViewById(R.id.chat_after_sale_business_line);
        // The expand toggle is the one view this class wires to its onClick.
        bottomView.setOnClickListener(this);
    }

    @Override
    public void showMessage(final SuningBaseActivity activity, MsgEntity msgEntity, final ConversationEntity conversationEntity, List<MsgEntity> msgEntityList, int position) {
        super.showMessage(activity, msgEntity, conversationEntity, msgEntityList, position);
        // Missing input returns before any cached state is touched, after the base class has
        // already bound the header.
        if (context == null || msgEntity == null || mActivity == null || msgEntityList == null
            || conversationEntity == null || mChildGridView == null) {
            return;
        }
        // A recycled view now bound to a different message object drops its channels and adapter,
        // so the previous message's cells are not shown.
        if (mMessage != msgEntity) {
            mChannelList = null;
            mAdapter = null;
            mChildGridView.setAdapter(null);
        }
        mMessage = msgEntity;
        if (mChannelList == null || mChannelList.isEmpty()) {
            // The message's already parsed business info is tried first; the raw content is parsed
            // as JSON only when that yields no channels.
            getData(msgEntity.getChannelBizInfoEntity());
            if (mChannelList == null || mChannelList.isEmpty()) {
                if (!TextUtils.isEmpty(msgEntity.getMsgContent())) {
                    try {
                        String msgContent = msgEntity.getMsgContent();
                        // A parse failure is caught and logged, so a malformed message renders as
                        // having no channels.
                        getData(new Gson().fromJson(msgContent, ChannelBizInfoEntity.class));
                    } catch (Exception e) {
                        SuningLog.e(TAG, "_fun#showMessage: " + e);
                    }
                }
            }
        }
        // With no channels there is nothing to show, so the grid stays without an adapter, the
        // expand toggle is hidden and tap handling stays untouched.
        if (mChannelList == null || mChannelList.isEmpty()) {
            ViewUtils.setViewVisibility(mMoreLayout, View.GONE);
            return;
        }
        // The adapter is built once per message and reused on later binds of that message.
        if (mAdapter == null) {
            mAdapter = new ChannelNavigationViewAdapter(context, mChannelList);
        }
        // These values are read on each bind and captured by the listener below, so a tap routes
        // with the values of the message bound when the listener was set.
        final String isForceSeat = msgEntity.getIsForeSeat();
        final String oldChatId = msgEntity.getOldChatId();
        //消息中的渠道组id
        final String oldChannelGroup = msgEntity.getChannelId();
        // The listener is replaced on each bind and reads mChannelList when tapped, so the index
        // is bounds-checked against the list as it is then.
        mChildGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i < 0 || i > mChannelList.size() - 1) {
                    return;
                }
                if (mChildGridView != null) {
                    // Disabling the grid for 500 ms swallows repeated taps, so one selection does
                    // not start several jumps.
                    mChildGridView.setEnabled(false);
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mChildGridView != null) {
                            mChildGridView.setEnabled(true);
                        }
                    }
                }, 500);
                ChannelItemEntity channelItemEntity = mChannelList.get(i);
                if (channelItemEntity == null) {
                    return;
                }
                YunXinDepend.getInstance().setClickEvent(channelItemEntity.getPageCode());
                YXPointHelper.comclickChannelNavigation(i + 9, oldChatId, channelItemEntity.getChannelName());
                fragmentJump(channelItemEntity, isForceSeat, oldChatId, oldChannelGroup);
            }
        });
        // Sets the grid height from the adapter the grid currently holds, counting three cells per
        // row.
        changeGridViewHeight(mChildGridView, 3);
        String tipsContent = msgEntity.getChannelNavigationTips();
        String msgContent1 = msgEntity.getMsgContent1();
        // msgContent1 selects the mode: "1" and "2" show every channel with no toggle, "3" adds a
        // hint and shows the toggle once there are more than three channels. Any other value sets
        // no title and leaves showMore as the adapter holds it, false for a new adapter, so at
        // most three cells show.
        if ("1".equals(msgContent1)) {
            //该消息展开收起无效
            tipsContent = TextUtils.isEmpty(tipsContent) ? "\u8bf7\u9009\u62e9\u60a8\u8981\u54a8\u8be2\u7684\u4e1a\u52a1,\u70b9\u9009\u540e\u4e3a\u60a8\u8f6c\u63a5\u4eba\u5de5\u670d\u52a1"
                : tipsContent;
            // In mode "1", outside a normal talk the title is a fixed prompt; in a normal talk it
            // is the tips text or its default.
            String title = !mPresenter.isNormalTalk() ? "\u60a8\u597d\uff0c\u8bf7\u5148\u9009\u62e9\u60a8\u8981\u54a8\u8be2\u7684\u4e1a\u52a1\u7c7b\u578b\uff0c\u7a0d\u540e\u4f1a\u6709\u5ba2\u670d\u4e3a\u60a8\u670d\u52a1"
                : tipsContent;
            ViewUtils.setViewText(mTitle, title);
            ViewUtils.setViewText(mHint, "");
            ViewUtils.setViewVisibility(mHint, View.GONE);
            mAdapter.setShowMore(true);
            ViewUtils.setViewVisibility(mMoreLayout, View.GONE);
            ViewUtils.setViewVisibility(bottomLine, View.GONE);
        } else if ("2".equals(msgContent1)) {
            //该消息展开收起无效
            tipsContent = TextUtils.isEmpty(tipsContent) ? "\u8bf7\u9009\u62e9\u60a8\u8981\u54a8\u8be2\u7684\u4e1a\u52a1\uff0c\u60a8\u4e5f\u53ef\u4ee5\u76f4\u63a5\u8f93\u5165\u5185\u5bb9\u53d1\u8d77\u54a8\u8be2"
                : tipsContent;
            ViewUtils.setViewText(mTitle, tipsContent);
            ViewUtils.setViewText(mHint, "");
            ViewUtils.setViewVisibility(mHint, View.GONE);
            mAdapter.setShowMore(true);
            ViewUtils.setViewVisibility(mMoreLayout, View.GONE);
            ViewUtils.setViewVisibility(bottomLine, View.GONE);
        } else if ("3".equals(msgContent1)) {
            //该消息展开收起有效
            tipsContent = TextUtils.isEmpty(tipsContent) ? "\u5546\u54c1\u76f8\u5173\u95ee\u9898\u53ef\u76f4\u63a5\u5728\u4e0b\u65b9\u8f93\u5165"
                : tipsContent;
            ViewUtils.setViewText(mTitle, tipsContent);
            ViewUtils.setViewText(mHint, "\u60a8\u4e5f\u53ef\u4ee5\u9009\u62e9\u5176\u4ed6\u4e1a\u52a1\uff1a");
            ViewUtils.setViewVisibility(mHint, View.VISIBLE);
            // Three or fewer channels fit in the single collapsed row of three columns, so no
            // toggle is needed.
            if (mChannelList.size() <= 3) {
                ViewUtils.setViewVisibility(mMoreLayout, View.GONE);
                ViewUtils.setViewVisibility(bottomLine, View.GONE);
            } else {
                ViewUtils.setViewVisibility(mMoreLayout, View.VISIBLE);
                // 展开收起状态按照消息缓存走
                mAdapter.setShowMore(msgEntity.isChannelNavigationShowMoreFlag());
                // The toggle label and arrow follow the restored state: a cached flag of true
                // shows every channel with the collapse label and up arrow, false shows three
                // cells with the expand label and down arrow.
                if (mAdapter.isShowMore()) {
                    updateSpreadBottom();
                } else {
                    updateRetractBottom();
                }
            }
        }
        // The adapter is attached last, so the grid draws with the showMore value chosen above.
        mChildGridView.setAdapter(mAdapter);
    }

    /**
     * Replaces mChannelList only when both the business info and its channel info exist; otherwise
     * the current list, possibly null, is kept.
     */
    private void getData(ChannelBizInfoEntity channelBizInfoEntity) {
        if (channelBizInfoEntity == null || channelBizInfoEntity.getChannelInfoEntity() == null) {
            return;
        }
        mChannelList = channelBizInfoEntity.getChannelInfoEntity()
            .getChannelItemList();
    }

    /**
     * Routes a tapped channel by its nav model: "2" depends on order context, "3" asks the
     * presenter for a product list, and any other value opens the channel's chat unless it is the
     * conversation already open. Order-based routes pass emptyChannelId as the negation of
     * isSuper; a non-super order therefore yields true, which clears the group id unless the
     * conversation's channel type is "2".
     */
    protected void fragmentJump(ChannelItemEntity channelItemEntity, String isForceSeat, String oldChatId, String oldChannelGroup) {
        SuningLog.i(TAG, "_fun#fragmentJump ChannelItemEntity : " + channelItemEntity);
        if (channelItemEntity == null) {
            return;
        }
        if ("2".equals(channelItemEntity.getNavModel())) {
            // 判断是否有订单
            if (this.mPresenter.hasOrderCode()) {
                // 判断订单类型
                if (this.mPresenter.isSuper()) {
                    goChat(channelItemEntity, false, isForceSeat, oldChatId, oldChannelGroup);
                } else {
                    goChat(channelItemEntity, true, isForceSeat, oldChatId, oldChannelGroup);
                }
            } else {
                // 判断当前是否有对应的订单类型
                boolean hasOrder = this.mPresenter != null ? this.mPresenter.hasOrder() : false;
                if (hasOrder) {
                    // 配置不强制选择订单类型,并且已选择过订单类型则直接进入会话,否则继续选择
                    if (!"1".equals(channelItemEntity.getNavOpenSelect()) && this.mPresenter.hasOrderNo()) {
                        if (this.mPresenter.isSuper()) {
                            goChat(channelItemEntity, false, isForceSeat, oldChatId, oldChannelGroup);
                        } else {
                            goChat(channelItemEntity, true, isForceSeat, oldChatId, oldChannelGroup);
                        }
                    } else {
                        //选择订单类型
                        if (this.mPresenter != null) {
                            this.mPresenter.order(channelItemEntity, isForceSeat, oldChatId, oldChannelGroup);
                        }
                    }
                } else {
                    // 不需要选择订单类型 直接进入会话
                    goChat(channelItemEntity, false, isForceSeat, oldChatId, oldChannelGroup);
                }
            }
        } else if ("3".equals(channelItemEntity.getNavModel())) {
            this.mPresenter.showProductList(channelItemEntity, isForceSeat, oldChatId, oldChannelGroup);
        } else {
            //判断是否在当前渠道下，当前渠道下不再创建会话
            if (ConversationUtils.checkIsSameCurConversation(this.mPresenter.getCurConversation(), channelItemEntity)) {
                this.mPresenter.displayToast("您已经在这里啦~");
            } else {
                // 默认按正常导入处理
                goChat(channelItemEntity, false, isForceSeat, oldChatId, oldChannelGroup);
            }
        }
    }

    /**
     * Rewrites extras on the hosting activity's current intent instead of starting a new one, then
     * asks the activity to show the chat fragment. The activity must implement
     * IChatActivityHandleFragment or the cast throws ClassCastException; a null intent only logs a
     * warning.
     */
    protected void goChat(ChannelItemEntity channelItemEntity, boolean emptyChannelId, String isForceSeat, String oldChatId, String oldChannelGroup) {
        // The tracking event is sent only when page, block and element codes are all non-empty,
        // joined with "$@$" in that order.
        if (!TextUtils.isEmpty(channelItemEntity.getPageCode())
            && !TextUtils.isEmpty(channelItemEntity.getBlockCode())
            && !TextUtils.isEmpty(channelItemEntity.getElementCode())) {
            String values = channelItemEntity.getPageCode() + "$@$" + channelItemEntity.getBlockCode() + "$@$"
                + channelItemEntity.getElementCode();
            SuningLog.i(TAG, "values=" + values);
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", values);
        }

        String channelId = channelItemEntity.getChannelId();
        SuningLog.i(TAG, "handAfterSaleBusinessMessage channel id : " + channelId);
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            // With emptyChannelId set, the group id is passed only when the current conversation's
            // channel type is "2"; otherwise it is cleared. In both cases the nav service code and
            // route model "1" are added.
            if (emptyChannelId) {
                if ("2".equals(mCurConversation.getChannelType())) {
                    intent.putExtra("gId", channelId);
                } else {
                    intent.putExtra("gId", "");
                }
                intent.putExtra("navServiceCode", channelItemEntity.getNavServiceCode());
                intent.putExtra("routeModel", "1");
            } else {
                intent.putExtra("gId", channelId);
            }
            intent.putExtra("isFromChannel", true);
            intent.putExtra("mContent", "");
            // specialService is read before it is cleared below; comeFrompage is reset to
            // "default" unless the caller had marked a special service with "1".
            if (!"1".equals(intent.getStringExtra("specialService"))) {
                intent.putExtra("comeFrompage", "default");
            }
            intent.putExtra("specialService", "");
            // An empty channel id selects interface type "2", a present one "1".
            intent.putExtra("serverInterfaceType", TextUtils.isEmpty(channelId) ? "2" : "1");
            intent.putExtra("channelNavi", channelItemEntity.getChannelName());

            // With forced seating "1" the robot is skipped, and the old chat id and the message's
            // channel group are passed along; isForceSeat itself is written in every case, even
            // when null.
            if ("1".equals(isForceSeat)) {
                intent.putExtra("showRobot", false);
                intent.putExtra("oldChatId", oldChatId);
                intent.putExtra("newChannelGroup", oldChannelGroup);
            }
            intent.putExtra("isForceSeat", isForceSeat);
            intent.putExtra("navServerCode", channelItemEntity.getNavServerCode());
            intent.putExtra("specialBizCode", channelItemEntity.getSpecialBizCode());
            ((IChatActivityHandleFragment) mActivity).showChatFragment();
        } else {
            SuningLog.w(TAG, "handAfterSaleBusinessMessage mActivity.getIntent() is null");
        }
    }

    /**
     * 展开下标
     */
    private void updateSpreadBottom() {
        // Shows the collapse label with an up arrow. setCompoundDrawables draws with the
        // drawable's existing bounds, so the 8 by 4 dp bounds are set first.
        bottomTextView.setText("收起");
        Drawable nav_up = ContextCompat.getDrawable(context, R.drawable.icon_up_arrow);
        nav_up.setBounds(0, 0, DimenUtils.dip2px(context, 8), DimenUtils.dip2px(context, 4));
        bottomTextView.setCompoundDrawables(null, null, nav_up, null);
    }

    /**
     * 还原下标
     */
    private void updateRetractBottom() {
        // Mirrors updateSpreadBottom: the expand label with a down arrow at the same 8 by 4 dp
        // size.
        bottomTextView.setText("展开");
        Drawable nav_up = ContextCompat.getDrawable(context, R.drawable.icon_down_arrow);
        nav_up.setBounds(0, 0, DimenUtils.dip2px(context, 8), DimenUtils.dip2px(context, 4));
        bottomTextView.setCompoundDrawables(null, null, nav_up, null);
    }

    @Override
    public void onClick(View view) {
        // The label is updated together with the flag so the two always match.
        if (mAdapter.isShowMore()) {
            mAdapter.setShowMore(false);
            updateRetractBottom();
        } else {
            mAdapter.setShowMore(true);
            updateSpreadBottom();
        }
        // Copying the state into the message lets the next bind of the same message restore it in
        // mode "3".
        mMessage.setChannelNavigationShowMoreFlag(mAdapter.isShowMore());
        if (mPresenter != null) {
            // Redrawing is left to the presenter's fragment refresh; this method does not notify
            // the adapter itself.
            mPresenter.refreshChatFragment();
        }
    }

    /**
     * 设置GridView的高度
     */
    private void changeGridViewHeight(GridView gridView, int columns) {
        // Without a grid or an adapter, the height is left as it is.
        if (gridView == null) {
            return;
        }
        ListAdapter gridAdapter = gridView.getAdapter();
        if (gridAdapter == null) {
            return;
        }
        int count = gridAdapter.getCount();
        int itemTotalHeight = 0;
        // Measures only the first cell of each row, stepping by columns: 7 cells in 3 columns
        // measure cells 0, 3 and 6, summing three row heights.
        for (int i = 0; i < count; i += columns) {
            View listItem = gridAdapter.getView(i, null, gridView);
            // Specs of 0 mean UNSPECIFIED, so each cell reports its natural height.
            listItem.measure(0, 0);  //计算子项view的宽高
            itemTotalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
        layoutParams.height = itemTotalHeight;
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, 0);
        gridView.setLayoutParams(layoutParams);
    }

    @Override
    protected boolean isServerMsg() {
        return true;
    }
}
