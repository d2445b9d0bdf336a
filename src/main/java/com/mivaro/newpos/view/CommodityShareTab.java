/*
 * A segmented tab bar with three text tabs: mini-program poster, face-to-face share and an
 * optional third tab. Clicking a tab stores its index in curTab, redraws the selected states, and
 * then forwards the click to one external listener. showWillFulPayment shows or hides the third
 * tab and swaps the middle tab's background between a middle-segment drawable and a right-end
 * drawable.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

public class CommodityShareTab extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private TextView mTvMiniProgramPoster;
    private TextView mTvFaceToFaceShare;
    private TextView mTvWillFulPayMent;//宜付
    private OnClickListener mListener;

    private boolean isShowWillFulPayment = false;//是否显示宜付Tab

    //0,小程序码 1，面对面共享 2，宜付
    private int curTab = 0;

    public CommodityShareTab(Context context) {
        this(context, null);
    }

    public CommodityShareTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommodityShareTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * The views must be inflated before listeners are attached, because initListener dereferences
     * the TextViews that initView looks up.
     */
    private void init() {
        initView();
        initListener();
    }

    private void initView() {

        View view = View.inflate(mContext, R.layout.pos_commodity_share_tab, this);
        mTvMiniProgramPoster = view.findViewById(R.id.tv_mini_program_poster);
        mTvFaceToFaceShare = view.findViewById(R.id.tv_face_to_face_share);
        mTvWillFulPayMent = view.findViewById(R.id.tv_period_free_share);
        // Starts with the third tab hidden, so the second tab first draws with the right-end
        // background.
        showWillFulPayment(false);
        refreshView();
    }

    private void initListener() {
        mTvMiniProgramPoster.setOnClickListener(this);
        mTvFaceToFaceShare.setOnClickListener(this);
        mTvWillFulPayMent.setOnClickListener(this);

    }

    /**
     * Exactly one tab is marked selected. Any curTab value other than 1 or 2 falls through to the
     * first tab.
     */
    private void refreshView() {
        if (curTab == 2) {
            mTvMiniProgramPoster.setSelected(false);
            mTvFaceToFaceShare.setSelected(false);
            mTvWillFulPayMent.setSelected(true);

        } else if (curTab == 1) {
            mTvMiniProgramPoster.setSelected(false);
            mTvFaceToFaceShare.setSelected(true);
            mTvWillFulPayMent.setSelected(false);

        } else {
            mTvMiniProgramPoster.setSelected(true);
            mTvFaceToFaceShare.setSelected(false);
            mTvWillFulPayMent.setSelected(false);
        }
    }

    public int getCurTab() {
        return curTab;
    }

    public TextView getTvFaceToFaceShare(){
        return mTvFaceToFaceShare;
    }

    /**
     * The selection is updated before the external listener runs, so getCurTab already returns the
     * new index inside that callback. The listener receives the clicked TextView, not this layout.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_mini_program_poster) {
            curTab = 0;
            refreshView();
        } else if (view.getId() == R.id.tv_face_to_face_share) {
            curTab = 1;
            refreshView();
        } else if (view.getId() == R.id.tv_period_free_share) {
            curTab = 2;
            refreshView();
        }
        if (mListener != null) {
            mListener.onClick(view);
        }

    }

    /**
     * Overridden to only store the listener. Clicks on the layout itself are not wired, and the
     * callback comes solely from the child tabs via onClick.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    public void showWillFulPayment(boolean show) {
        isShowWillFulPayment = show;

        if (show) {
            mTvFaceToFaceShare.setBackgroundResource(R.drawable.pos_sel_bg_mid_button);
            mTvWillFulPayMent.setVisibility(VISIBLE);
        } else {
            mTvFaceToFaceShare.setBackgroundResource(R.drawable.payment_sel_bg_right_button);
            mTvWillFulPayMent.setVisibility(GONE);
        }

    }
}
