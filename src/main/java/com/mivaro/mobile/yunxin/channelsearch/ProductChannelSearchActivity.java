/*
 * Shows the products shared in one chat channel as a grid. onCreate sets the layout, then runs
 * initView before initData, because initData and showData rely on mGridView and mEmptyLayout.
 * initData reads the "channelId" extra and loads that channel's stored messages of type "226". It
 * parses each message's product JSON array into ProductEntity items, then shows either the grid,
 * backed by a ProductChannelSearchAdapter over those items, or the empty layout. Tapping a cell
 * passes the product's URL to the page router.
 */
package com.mivaro.mobile.yunxin.channelsearch;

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
import com.mivaro.mobile.yunxin.ui.bean.ProductEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.plugin.EbuyResManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ProductChannelSearchActivity extends SuningBaseActivity implements View.OnClickListener {
    private String TAG = ProductChannelSearchActivity.class.getSimpleName();
    private List<MsgEntity> mDataList;
    private GridView mGridView;
    private ProductChannelSearchAdapter mGridProductAdapter;
    /**
     * Starts empty and is only appended to by initData. The adapter and itemClick share this same
     * list, so a grid position indexes directly into it.
     */
    private List<ProductEntity> mProductEntityList = new ArrayList<>();
    /**
     * Set in onCreate before initView runs, because initView calls findViewById through it.
     */
    private SuningBaseActivity mActivity;
    private LinearLayout mEmptyLayout;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_product_list, true);
        // Must be assigned before initView, which dereferences mActivity.
        mActivity = this;
        initView();
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key finishes the activity directly instead of going through
                // onBackPressed. Every key, back included, makes this method return false.
                this.finish();
                break;

            default:
                break;
        }

        return false;
    }

    @Override
    public String getStatisticsTitle() {
        return "云信消息/消息搜索/初始搜索页/聊天商品";
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Without an intent, nothing is loaded and neither the grid nor the empty layout has its
        // visibility switched.
        if (getIntent() == null)
            return;
        try {
            String channelId = getIntent().getStringExtra("channelId");
            // Loads only messages of this channel that carry the type code "226". The channel id
            // extra is passed through as read, even if it is absent.
            mDataList = DataBaseManager.queryChatMessageByChannelIdAndMsgType(mActivity.that, channelId, "226");
            if (mDataList != null && mDataList.size() > 0) {
                for (int i = 0; i < mDataList.size(); i++) {
                    MsgEntity messageEntity = mDataList.get(i);
                    if (messageEntity != null && !TextUtils.isEmpty(messageEntity.getMsgContent1())) {
                        // getMsgContent1 holds a JSON array with one product per element. Elements
                        // that yield no entity are skipped. A malformed array is logged and only
                        // that message is skipped.
                        try {
                            JSONArray commodityArray = new JSONArray(messageEntity.getMsgContent1());
                            for (int j = 0; j < commodityArray.length(); j++) {
                                ProductEntity entity = MessageUtils.getCommodityProduct(commodityArray.get(j).toString());
                                if (entity != null) {
                                    mProductEntityList.add(entity);
                                }
                            }
                        } catch (Exception e) {
                            SuningLog.e(TAG, "_fun#initData:parse exception=" + e.getMessage());
                        }
                    }

                }
            }
            // The choice rests on the parsed products, not on mDataList, so messages whose JSON
            // yields no product still lead to the empty view.
            if (YXCollectionUtils.isEmpty(mProductEntityList)){
                showData(false);
            } else {
                showData(true);
                mGridProductAdapter = new ProductChannelSearchAdapter(that, mProductEntityList);
                mGridView.setAdapter(mGridProductAdapter);
                // The listener is attached after the adapter is set. Cells bound before this call
                // still forward taps, because the adapter reads the field when the click happens.
                mGridProductAdapter.setOnItemClickListener(itemClick);
            }
        } catch (Exception e) {
            // Any failure in the query or setup is logged, and the screen keeps whatever
            // visibility had been set before the failure.
            SuningLog.e(TAG, "_fun#initData:exception=" + e.getMessage());
        }

    }

    /**
     * 初始化视图控件
     */
    private void initView() {
        LinearLayout mLlBack = (LinearLayout) findViewById(R.id.btn_back);
        mLlBack.setVisibility(View.VISIBLE);
        mLlBack.setOnClickListener(this);

        TextView mTvTitle = (TextView) findViewById(R.id.title);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.yx_chat_product));

        mGridView = (GridView) findViewById(R.id.myGrid);
        // Looked up through mActivity, which is this same activity.
        mEmptyLayout = (LinearLayout) mActivity.findViewById(R.id.empty_layout);

    }

    private ProductChannelSearchAdapter.OnItemClickListener itemClick = new ProductChannelSearchAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position comes from the adapter, which was built over this same list, so it
            // points at the tapped product.
            if (null != mProductEntityList && mProductEntityList.size() > 0) {
                ProductEntity productEntity = mProductEntityList.get(position);
                // A product without a URL does nothing when tapped.
                if (null != mActivity && null != productEntity && !TextUtils.isEmpty(productEntity.getGUrl())) {
                    ActivityJumpUtils.jumpPageRouter(mActivity.that, productEntity.getGUrl());
                }
            }
        }
    };

    /**
     * Exactly one of the grid and the empty layout is made visible.
     */
    private void showData(boolean isVisible) {
        if (isVisible) {
            ViewUtils.setViewVisibility(mGridView, View.VISIBLE);
            ViewUtils.setViewVisibility(mEmptyLayout, View.GONE);
        } else {
            ViewUtils.setViewVisibility(mGridView, View.GONE);
            ViewUtils.setViewVisibility(mEmptyLayout, View.VISIBLE);
            try {
                // The empty-state image is fetched by a numeric id through EbuyResManager. If the
                // lookup fails, the error is logged and the empty layout stays visible without
                // that background.
                mEmptyLayout.findViewById(R.id.empty_IV).setBackground(ContextCompat.getDrawable(that.getApplication(), EbuyResManager.getResId(100008)));
            } catch (Exception e) {
                SuningLog.e(TAG, "_fun#initData:showData=" + e.getMessage());
            }
        }
    }
}
