/*
 * Shows a parcel's tracking number as a tappable link above a vertical list of its progress
 * events, taken from the dialog of a Template2MsgEntity. initData stores the message, picks the
 * number and fills the adapter. The shortcut button later passes that same stored message to the
 * ShowMoreClickListener. showAll switches the adapter to its show-all mode, while hideTitleView
 * and hideMoreBtnView let the host remove parts of the view. The link is built with the view's
 * context cast to SuningBaseActivity, so the view must be created with such an activity as its
 * context.
 */
package com.mivaro.mobile.yunxin.ui.view.template;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.AlterationProgressAdapter;
import com.mivaro.mobile.yunxin.common.text.YXSpannableStringBuilder;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.style.ChatUrlClickSpan;
import com.mivaro.mobile.yunxin.ui.view.textview.EmojiTextView;

public class LogisticsProgressView extends LinearLayout{

    private static final String TAG = "LogisticsProgressView";

    private LinearLayout mExpressNoLayout;
    private TextView mTitleView;
    //运单号
    private EmojiTextView mExpressNoTv;
    //展示全部
    private TextView mShortcutButton;
    //查看更多
    private LinearLayout mMoreLayout;
    //列表
    private RecyclerView mProgressRecyclerView;
    //消息
    private Template2MsgEntity mRobotMsg;

    /**
     * The adapter is created once in initView with null data and reused; the list contents come
     * from each initData call.
     */
    private AlterationProgressAdapter mProgressAdapter;

    private ShowMoreClickListener mShowMoreClickListener;

    /**
     * Inflation attaches the layout to this view. The adapter starts empty, so the list is wired
     * up before any initData call.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_logistics_progress, this);
        mExpressNoLayout = (LinearLayout)view.findViewById(R.id.express_no_layout);
        mTitleView = (TextView) view.findViewById(R.id.title_tv);
        mExpressNoTv = (EmojiTextView) view.findViewById(R.id.express_no_tv);
        mShortcutButton = (TextView) view.findViewById(R.id.shortcut_button);
        mMoreLayout = (LinearLayout) view.findViewById(R.id.more_layout);
        mProgressRecyclerView = (RecyclerView) view.findViewById(R.id.progress_recycler_view);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mProgressRecyclerView.setLayoutManager(manager);
        mProgressAdapter = new AlterationProgressAdapter(context, null);
        mProgressRecyclerView.setAdapter(mProgressAdapter);
        // The click reads mRobotMsg at tap time. The listener therefore gets the message from the
        // latest initData call, which may be null.
        mShortcutButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mShowMoreClickListener != null){
                    mShowMoreClickListener.onClick(mRobotMsg);
                }
            }
        });
    }

    /**
     * Returns true only when the adapter holds more items than its max and is not in show-all
     * mode. For example, 5 items with a max of 3 gives true, and 3 items with a max of 3 gives
     * false. Show-all mode gives false at any size.
     */
    private boolean isShowMoreBtn(){
        return  !(mProgressAdapter.getDataSize() <= mProgressAdapter.getMaxItem() || mProgressAdapter.isShowAll());
    }


    public interface ShowMoreClickListener{
        void onClick(Template2MsgEntity msg);
    }

    public LogisticsProgressView(Context context) {
        this(context, null);
    }

    public LogisticsProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticsProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void hideMoreBtnView() {
        ViewUtils.setViewVisibility(mMoreLayout, View.GONE);
    }

    /**
     * Hides both the tracking-number row and the title.
     */
    public void hideTitleView(){
        ViewUtils.setViewsVisibility(View.GONE, mExpressNoLayout, mTitleView);
    }

    public void initData(Template2MsgEntity msg) {
        // The message is stored before the checks. Even a null message, or one with no dialog,
        // replaces the one the shortcut button will report.
        this.mRobotMsg = msg;

        if (msg == null || msg.getDialog() == null){
            return;
        }

        //初始化title
        String expressNo = "";
        if (!TextUtils.isEmpty(msg.getDialog().getPackageCode())) {
            expressNo = msg.getDialog().getPackageCode();
        }
        // A non-empty shipment number overrides the package code. If both are empty, the number
        // row is left untouched, keeping any earlier text and visibility.
        if(!TextUtils.isEmpty(msg.getDialog().getShipmentNO())){
            expressNo = msg.getDialog().getShipmentNO();
        }

        if(!TextUtils.isEmpty(expressNo)){
            // The cast needs the hosting context to be a SuningBaseActivity; any other context
            // throws ClassCastException here.
            ChatUrlClickSpan span = new ChatUrlClickSpan((SuningBaseActivity)getContext(), Boolean.TRUE, expressNo, true, true);
            YXSpannableStringBuilder expressSpan = new YXSpannableStringBuilder(expressNo);
            // The span covers the whole number. LinkMovementMethod is what lets taps on the text
            // reach the span.
            expressSpan.setSpan(span, 0, expressNo.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mExpressNoTv.setText(expressSpan);
            mExpressNoTv.setMovementMethod(LinkMovementMethod.getInstance());
            ViewUtils.setViewVisibility(mExpressNoLayout, TextUtils.isEmpty(expressSpan) ? View.GONE : View.VISIBLE);
        }

        //初始化列表
        mProgressAdapter.setData(msg.getDialog().getEventRecords());

        //隐藏查看更多按钮
        hideMoreBtnView();
    }

    public void setMoreClickListener(ShowMoreClickListener listener) {
        mShowMoreClickListener = listener;
    }

    public void setTextTitle(String text){
        ViewUtils.setViewText(mTitleView,text);
    }

    /**
     * Does nothing when there is no adapter. Otherwise it sets the adapter's show-all flag and
     * hides the more layout, which together make isShowMoreBtn false.
     */
    public void showAll() {
        if (mProgressAdapter != null) {
            mProgressAdapter.setIsShowAll(true);
            ViewUtils.setViewVisibility(mMoreLayout, View.GONE);
        }
    }
}
