/*
 * Loads one message block by the "floorId" intent extra, shows its logo, name and description, and
 * lets the user turn do-not-disturb on or off. The query callback fills the views and then asks
 * GetCategoryDirSwitchProcessor for the current switch. That processor and ConfigPushProcessor
 * both report back through mHandler, which sets isDisturb, redraws the switch image and writes the
 * mute value to the local database. isDisturb is the shared state: it is flipped before a
 * push-config request is sent and flipped back if the request fails. Every lookup and update uses
 * the block's category code when it is non-empty and not the literal "null", and the floor code
 * otherwise.
 */
package com.mivaro.mobile.yunxin.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.CategorySwitchEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgBlockEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.ConfigPushProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.GetCategoryDirSwitchProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QueryFloorMsgProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.ui.view.common.image.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息免打扰界面
 */
public class MsgDisturbActivity extends SuningBaseActivity implements View.OnClickListener {

    private static final String TAG = "MsgDisturbActivity";


    private Context mContext;
    private SuningBaseActivity mActivity;
    /**
     * Read from the "floorId" intent extra in initData; it is the only input to the block query.
     */
    private String mFloorId;
    /**
     * Set only when the query returns a non-null block; until then switch clicks do nothing and
     * the config-success branch skips the database write.
     */
    private MsgBlockEntity mMsgBlockInfo;
    private ImageView mDisturbSwitchIV;
    private RelativeLayout mDisturbSwitchRL;
    /**
     * The inverse of the server's category switch. switchCategory flips it before sending, so
     * while a request is in flight it already holds the requested value.
     */
    private boolean isDisturb;
    private TextView mSubscribeNameTv;
    private TextView mSubscribeProfieTv;
    private RoundImageView mSubscribeLogoIv;
    private LinearLayout mBackBtn;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive when that is null or finishing are dropped, so a late response
            // does not touch views or the database.
            if(that != null && !that.isFinishing()) {
                int what = msg.what;
                // This branch carries a list of CategorySwitchEntity in obj. Only the first entry
                // is read, because initData sends a one-entry list.
                if (589831 == what) {
                    hideInnerLoadView();
                    List<CategorySwitchEntity> categoryList = (List<CategorySwitchEntity>) msg.obj;
                    if (categoryList != null && categoryList.size() > 0) {
                        CategorySwitchEntity switchEntity = categoryList.get(0);
                        // Example: categorySwitch true gives isDisturb false, and the switch is
                        // drawn with the off image.
                        isDisturb = !switchEntity.isCategorySwitch();
                        setSwitchStyle(mDisturbSwitchIV, isDisturb);
                    }
                } else if (589832 == what) {
                    // When the switch query fails, only the loading view is hidden; isDisturb
                    // stays false and the switch image is not set.
                    hideInnerLoadView();
                } else if (458839 == what) {
                    hideInnerLoadView();
                    // The new state is persisted as 2 when on and 4 when off, the same values
                    // switchCategory posts. The key is chosen by the same category-or-floor rule
                    // as the request.
                    if (mMsgBlockInfo != null) {
                        if (!TextUtils.isEmpty(mMsgBlockInfo.getCategoryCode()) && !"null".equals(mMsgBlockInfo.getCategoryCode())) {
                            if (isDisturb) {
                                DataBaseManager.updateBlockMute(mContext, mMsgBlockInfo.getCategoryCode(), 2);
                            } else {
                                DataBaseManager.updateBlockMute(mContext, mMsgBlockInfo.getCategoryCode(), 4);
                            }
                        } else {
                            if (isDisturb) {
                                DataBaseManager.updateBlockMute(mContext, mMsgBlockInfo.getFloorCode(), 2);
                            } else {
                                DataBaseManager.updateBlockMute(mContext, mMsgBlockInfo.getFloorCode(), 4);
                            }
                        }
                    }
                    // The switch image changes only here, once the server has confirmed the
                    // change.
                    setSwitchStyle(mDisturbSwitchIV, isDisturb);
                } else if (458840 == what) {
                    hideInnerLoadView();
                    displayToast("设置失败，请稍后重试");
                    // Undoes the early flip from switchCategory. The image was never changed on
                    // this path, so no redraw is needed.
                    isDisturb = !isDisturb;
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuningLog.i(TAG, "_fun#onCreate");
        // mActivity must be set before initView, which looks up every view through it.
        mContext = that;
        mActivity = this;
        setContentView(R.layout.activity_msg_disturb, false);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        mFloorId = intent.getStringExtra("floorId");
        SuningLog.i(TAG, "_fun#getIntentData:mFloorId = " + mFloorId);
        // Block lookup. A non-null result fills the header and starts the switch query; a null
        // result shows a toast and closes the screen.
        QueryFloorMsgProcessor processor = new QueryFloorMsgProcessor(that, new QueryFloorMsgProcessor.OnQueryFloorMsgListener() {
            @Override
            public void onResult(MsgBlockEntity msgBlockEntity) {
                if (msgBlockEntity != null) {
                    mMsgBlockInfo = msgBlockEntity;
                    if (mContext != null) {
                        Meteor.with(mContext).loadImage(msgBlockEntity.getBlockImage(), mSubscribeLogoIv, R.drawable.manyi_n);
                    }
                    mSubscribeNameTv.setText(msgBlockEntity.getBlockName());
                    if (TextUtils.isEmpty(msgBlockEntity.getFloorDesc())) {
                        mSubscribeProfieTv.setVisibility(View.GONE);
                    } else {
                        mSubscribeProfieTv.setVisibility(View.VISIBLE);
                        mSubscribeProfieTv.setText(msgBlockEntity.getFloorDesc());
                    }
                    // The loading view stays until the handler receives the switch-query result.
                    displayInnerLoadView();
                    List<CategorySwitchEntity> categoryDatas = new ArrayList<>();
                    CategorySwitchEntity entity = new CategorySwitchEntity();
                    // Uses the same code selection as onClick, so the query and later updates
                    // target the same key.
                    if (!TextUtils.isEmpty(msgBlockEntity.getCategoryCode()) && !"null".equals(msgBlockEntity.getCategoryCode())) {
                        entity.setCategoryCode(msgBlockEntity.getCategoryCode());
                    } else {
                        entity.setCategoryCode(msgBlockEntity.getFloorCode());
                    }
                    categoryDatas.add(entity);
                    GetCategoryDirSwitchProcessor processor = new GetCategoryDirSwitchProcessor(that, mHandler);
                    processor.post(ConnectionManager.getInstance().getSessionId(), categoryDatas);
                } else {
                    finishLater();
                }
            }
        });
        processor.post(mFloorId);
    }

    /**
     * Shows the not-found toast, then finishes after 1000 ms. Because a Runnable is posted rather
     * than a message, the isFinishing check in handleMessage does not apply to it.
     */
    private void finishLater() {
        if (mActivity != null) {
            mActivity.displayToast("没有找到楼层信息");
        }
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    private void initView() {
        mBackBtn = (LinearLayout) mActivity.findViewById(R.id.btn_back);
        mBackBtn.setOnClickListener(this);
        mSubscribeLogoIv = (RoundImageView) mActivity.findViewById(R.id.subscription_logo);
        mSubscribeNameTv = (TextView) mActivity.findViewById(R.id.subscription_name);
        mSubscribeProfieTv = (TextView) mActivity.findViewById(R.id.subscription_desc);
        mDisturbSwitchRL = (RelativeLayout) mActivity.findViewById(R.id.subscription_disturb_switch_rl);
        mDisturbSwitchIV = (ImageView) mActivity.findViewById(R.id.subscription_disturb_switch);
        mDisturbSwitchIV.setOnClickListener(this);
    }

    private void setSwitchStyle(View v, boolean isDisturb) {
        if (v != null) {
            // An exposure event is sent each time the style is applied, including the first draw
            // after the switch query.
            YunXinDepend.getInstance().setCustomEvent("exposure",
                    "pageid$@$modid$@$eleid$@$targeturl",
                    "ApHyEBaaAA$@$0aeorpn$@$1");
            if (isDisturb) {
                v.setBackgroundResource(R.drawable.yunxin_switch_open);
            } else {
                v.setBackgroundResource(R.drawable.yunxin_switch_off);
            }
        }
    }

    /**
     * Without network nothing changes except a toast. Otherwise isDisturb is flipped first and
     * then posted as 2 for on or 4 for off, and the handler either confirms or reverts the flip.
     */
    private void switchCategory(String categoryCode) {
        if (NetworkUtil.isNetworkAvailable(that)) {
            displayInnerLoadView();
            isDisturb = !isDisturb;
            ConfigPushProcessor processor = new ConfigPushProcessor(that, mHandler);
            processor.post(categoryCode, isDisturb ? 2 : 4);
        } else {
            displayToast("网络不可用,请检查网络设置");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mDisturbSwitchIV) {
            // The click event is logged even when the block info has not loaded and the click has
            // no further effect.
            YunXinDepend.getInstance().setCustomEvent("comclick",
                    "pageid$@$modid$@$eleid$@$targeturl",
                    "ApHyEBaaAA$@$0aeorpn$@$1");
            if (mMsgBlockInfo != null) {
                if (!TextUtils.isEmpty(mMsgBlockInfo.getCategoryCode()) && !"null".equals(mMsgBlockInfo.getCategoryCode())) {
                    switchCategory(mMsgBlockInfo.getCategoryCode());
                } else {
                    switchCategory(mMsgBlockInfo.getFloorCode());
                }
            }

        } else if (v == mBackBtn) {
            onBackPressed();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "云信消息/消息免打扰";
    }
}
