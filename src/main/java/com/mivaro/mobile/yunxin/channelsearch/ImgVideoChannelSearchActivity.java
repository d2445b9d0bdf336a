/*
 * Shows a channel's image and video messages in a grid and opens the picture viewer or the video
 * player on tap. onCreate inflates the layout, and initView looks up the back button, title,
 * GridView and empty layout. initData then reads the "channelId" extra, queries the database and,
 * only when rows come back, creates an ImgVideoChannelSearchAdapter over the list and registers
 * the click listener. The listener indexes the same mDataList the adapter draws and picks its
 * action from the message type.
 */
package com.mivaro.mobile.yunxin.channelsearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.download.VideoPlayUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;
import com.mivaro.plugin.EbuyResManager;

import java.util.List;

/**
 * 视频与图片
 */
public class ImgVideoChannelSearchActivity extends SuningBaseActivity implements View.OnClickListener {

    private String TAG = "ImgVideoChannelSearchActivity";
    /**
     * Set in onCreate before initView, which finds the empty layout through it.
     */
    private SuningBaseActivity mActivity;
    // data
    private List<MsgEntity> mDataList;
    /**
     * Created only by initData when the query returns rows; otherwise it stays null and the grid
     * gets no adapter.
     */
    private ImgVideoChannelSearchAdapter mGridImageAdapter;
    private GridView mGridView;
    private LinearLayout mEmptyLayout;

    @Override
    public String getStatisticsTitle() {
        return "云信消息/消息搜索/初始搜索页/视频与图片";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_img_video_list, true);
        mActivity = this;
        initView();
        // Order matters: initData sets the visibility of mGridView and mEmptyLayout, which
        // initView looks up.
        initData();
    }

    private void initView() {
        LinearLayout backBtn = (LinearLayout) findViewById(R.id.btn_back);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(this);
        TextView mTitle = (TextView) findViewById(R.id.title);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(getString(R.string.yx_chat_img_video));
        mGridView = (GridView) findViewById(R.id.myGrid);
        mEmptyLayout = (LinearLayout) mActivity.findViewById(R.id.empty_layout);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        try {
            String channelId = getIntent().getStringExtra("channelId");
            // A null channelId from a missing extra is passed through to the query.
            mDataList = DataBaseManager.queryImgAndVideoMessage(mActivity.that, channelId);
            if (YXCollectionUtils.isEmpty(mDataList)) {
                showData(false);
            } else {
                showData(true);
                // 图片与视频（九宫格展示）
                mGridImageAdapter = new ImgVideoChannelSearchAdapter(that, mDataList);
                // The adapter holds the same list reference as mDataList, so positions from its
                // click callback index this list directly.
                mGridView.setAdapter(mGridImageAdapter);
                mGridImageAdapter.setOnItemClickListener(itemClick);
            }
        } catch (Exception e) {
            // Exceptions from the query or the view setup are only logged; the screen then keeps
            // its layout defaults.
            SuningLog.e(TAG, "_fun#initData:exception=" + e.getMessage());
        }
    }

    /**
     * true shows the grid and hides the empty layout; false does the reverse and also paints the
     * empty image, and a failure there is logged without undoing the visibility change.
     */
    private void showData(boolean showData) {
        if (showData) {
            ViewUtils.setViewVisibility(mGridView, View.VISIBLE);
            ViewUtils.setViewVisibility(mEmptyLayout, View.GONE);
        } else {
            ViewUtils.setViewVisibility(mGridView, View.GONE);
            ViewUtils.setViewVisibility(mEmptyLayout, View.VISIBLE);
            try {
                View mBgView = mEmptyLayout.findViewById(R.id.empty_IV);
                mBgView.setBackground((ContextCompat.getDrawable(that.getApplication(),
                        EbuyResManager.getResId(100008))));
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#initData:showData=" + e.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        }
    }

    private ImgVideoChannelSearchAdapter.OnItemClickListener itemClick = new ImgVideoChannelSearchAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int pos) {
            MsgEntity entity = mDataList.get(pos);
            if (entity != null) {
                String msgType = entity.getMsgType();
                if ("101".equals(msgType)) {
                    // For type "101" the path prefers getMsgContent and falls back to
                    // getMsgContent1 when that is empty; the full list is passed to the viewer
                    // along with the tapped view and this path.
                    String imagePath = TextUtils.isEmpty(entity.getMsgContent()) ? entity.getMsgContent1() : entity.getMsgContent();
                    YXImageUtils.viewPics(mActivity, mActivity.that, mDataList, v, imagePath, -1, false);
                } else if ("122".equals(msgType)) {
                    // Type "122" opens the video player for this entity; taps on other types do
                    // nothing.
                    VideoPlayUtils.gotoPlayVideo(mActivity.that, mActivity, entity, null, null, null);
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back finishes the activity at once; false is returned for every key.
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
