/*
 * Shows the settings page for one subscription account, reached either with a parcelled
 * SubscriptionEntity or with scanned QR JSON. onCreate wires views, then initData picks a path: a
 * passed entity fills the page through setPageData, while scan content is resolved through a
 * push-category request that later calls setPageData. Pages with a positive category type query
 * the do-not-disturb switch through processors that reply to mHandler; other pages fetch a menu in
 * refreshPage that decides which fixed rows, description and custom list appear. isDisturb is
 * shared by the switch query, the menu reply, the toggle click and the handler, and it always
 * holds the state the switch is drawn with or is about to be.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.BrandConfigAdapter;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.CategorySwitchEntity;
import com.mivaro.mobile.yunxin.ui.bean.FeedEachPageInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.OfficalBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.PushCategoryInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.BrandFollowProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.CancelSubscribeProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.ConfigPushProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.GetCategoryDirSwitchProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.GetPushCategoryInfoProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.GetSubscriptionInfoProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.QuerySubscriptionMenuNewProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.OfficalUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.ui.view.common.image.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 订阅号详情 activity
 *
 */
public class SubscribeDetailsActivity extends SuningBaseActivity implements View.OnClickListener {
    /**
     * Log tag; its value is used only for the log lines in this class.
     */
    private static final String TAG = "SubscribeDetailsActivit";
    /**
     * Intent extra key holding the scanned JSON string, read only when no "subscribe" parcel was
     * passed.
     */
    private static final String BRAND_QR_CONTENT = "brand_qr_content";
    /**
     * Current account; initData sets it from the intent, and network replies replace it, so any
     * later read sees the newest server copy.
     */
    private SubscriptionEntity mSubscription; // 订阅平台对象
    /**
     * Filled only on the scan path, from the JSON feedId with each "X" turned into "_", and then
     * sent as the category id.
     */
    private String mSubscriptionCode = ""; // 订阅号信息

    private TextView mEnterSubscriptionTv; // 进入订阅号
    private TextView mChangeStateTv; // 取消关注

    private Context mContext;
    private RoundImageView mSubscribeLogoIv; // 订阅号logo
    private TextView mSubscribeNameTv; // 订阅号名称
    private TextView mSubscribeProfieTv; // 订阅号简介

    private LinearLayout mSubscribeLL;
    private RelativeLayout mSubscribeRel;
    private TextView mFocusTv;
    private SuningBaseActivity mActivity;
    private RecyclerView mCustomerArea;// 自定义信息区
    private LinearLayout mFixedArea;// 固定信息区域
    private LinearLayout mBackBtn;

    private LinearLayout mActionDetail;//跳转品牌说明页
    private RelativeLayout mRelDetailAction;//跳转品牌说明页  RelativeLayout
    private TextView mTvTitle;
    private TextView mTvDesc;
    private LinearLayout mDescArea;// 说明信息固定区

    private BrandConfigAdapter mBrandConfigAdapter;

    //扫码二维码开关
    private RelativeLayout mQRCodeRL;
    private RelativeLayout mQRCodeIV;

    //所有消息
    private RelativeLayout mAllMsgRL;
    private RelativeLayout mAllMsgIV;

    //免打扰
    private RelativeLayout mDisturbSwitchRL; // 免打扰总控制开关view
    private ImageView mDisturbSwitchIV; // 免打扰开关view
    private boolean isDisturb; // 是否免打扰

    /**
     * Chooses between the scan flow and the normal flow in onCreate and in the enter-button click.
     */
    private boolean isScan = false;//是否是扫码关注过来的

    /**
     * Taken from the scan JSON; goHomePage opens the brand screen only when it equals "5".
     */
    private String mFeedType = "";//扫码内容中的品牌号类型


    /**
     * Handler for replies from the processors that take mHandler (switch query, switch set,
     * unfollow); finishLater also posts its delayed finish here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {


            // Replies can arrive after the page closed; dropping them here keeps the database and
            // view updates below from running on a finished activity.
            if (that == null || that.isFinishing()) {
                return;
            }

            similarLogic(msg);
        }
    };

    /**
     * Dispatches on msg.what; the codes are the ones the processors post, and each branch first
     * hides the loading view shown before the request.
     */
    private void similarLogic(Message msg) {

        switch (msg.what) {
            case 589881: //取消关注成功
                hideInnerLoadView();
                // Removing the pushed messages and the conversation for this code keeps the list
                // screens from showing an account that is no longer followed.
                DataBaseManager.deletePushMessage(that, mSubscription.getSubscriptionCode());
                DataBaseManager.deleteConversation(that, mSubscription.getSubscriptionCode());
                Intent intent = new Intent();
                // The caller reads this extra from the OK result to learn the account was
                // unfollowed before this page closes.
                intent.putExtra(AbsSubscribeMsgActivity.UNFOLLOW, true);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 589888: //取消关注失败
                hideInnerLoadView();
                displayToast("设置失败，请稍后重试");
                break;
            case 589831: //免打扰开关查询成功
                hideInnerLoadView();
                // Only the first entry is read, because setPageData queries exactly one category
                // code.
                List<CategorySwitchEntity> list = (List<CategorySwitchEntity>) msg.obj;
                if (list != null && list.size() > 0) {
                    CategorySwitchEntity categoryEntity = list.get(0);
                    // A switch-query page shows just the do-not-disturb row: QR, all-messages,
                    // description and custom list are hidden.
                    ViewUtils.setViewVisibility(mFixedArea, View.VISIBLE);
                    ViewUtils.setViewVisibility(mQRCodeRL, View.GONE);
                    ViewUtils.setViewVisibility(mAllMsgRL, View.GONE);
                    ViewUtils.setViewVisibility(mDescArea, View.GONE);
                    ViewUtils.setViewVisibility(mCustomerArea, View.GONE);
                    // The server flag is inverted: a switch value of true gives isDisturb false,
                    // so the switch is drawn off.
                    isDisturb = !categoryEntity.isCategorySwitch();
                    setSwitchStyle(mDisturbSwitchIV, isDisturb);
                }
                break;
            case 589832: //免打扰开关查询失败
                hideInnerLoadView();
                ViewUtils.setViewVisibility(mFixedArea, View.GONE);
                ViewUtils.setViewVisibility(mDescArea, View.GONE);
                ViewUtils.setViewVisibility(mCustomerArea, View.GONE);
                break;
            case 458839: //订阅号免打扰开关设置成功
                hideInnerLoadView();
                // The conversation mute flag mirrors isDisturb, 1 when muted and 0 otherwise, and
                // only after the server accepted the change.
                if (isDisturb) {
                    DataBaseManager.updateConversationMute(mContext, mSubscription.getSubscriptionCode(), 1);
                } else {
                    DataBaseManager.updateConversationMute(mContext, mSubscription.getSubscriptionCode(), 0);
                }
                setSwitchStyle(mDisturbSwitchIV, isDisturb);
                break;
            case 458840: //订阅号免打扰开关设置失败
                hideInnerLoadView();
                displayToast("设置失败，请稍后重试");
                // switchCategory flipped isDisturb before sending; flipping it back restores the
                // old state, and the switch drawable was never changed, so view and field agree
                // again.
                isDisturb = !isDisturb;
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuningLog.i(TAG, "_fun#onCreate");
        mContext = that;
        mActivity = this;
        setContentView(R.layout.activity_subscribe_details, false);
        initView();
        initData();

        //非扫码进入时更新订阅号信息
        if (!isScan) {
            // The scan path already loads fresh data inside getSubscriptionInfo, so only a passed
            // entity needs this refresh.
            updateInfo();
        }
    }

    /**
     * 根据id信息更新订阅号信息
     */
    private void updateInfo() {
        // Nothing to refresh when no entity was passed or the scan JSON failed to parse.
        if (mSubscription == null) {
            return;
        }

        GetPushCategoryInfoProcessor getPusryCategoryInfoProcessor;
        // A category type of zero or less is looked up as a push category; any positive type uses
        // the subscription info request instead.
        if (mSubscription.getCategoryType() <= 0) {
            getPusryCategoryInfoProcessor = new GetPushCategoryInfoProcessor(mContext, new GetPushCategoryInfoProcessor.OnGetPushCategoryInfoListener() {
                @Override
                public void onSuccess(PushCategoryInfoEntity pushCategoryInfoEntity) {
                    // 订阅号
                    mSubscription = OfficalUtils.createSubEntity(pushCategoryInfoEntity);
                    SuningLog.i(TAG, "_fun#get:on success info = " + mSubscription);

                    // Only feed types "3", "4", "5" and "6" are also stored as an
                    // OfficalBlockEntity; other types update only the conversation row.
                    if ("4".equals(pushCategoryInfoEntity.getFeedType())
                            || "5".equals(pushCategoryInfoEntity.getFeedType())
                            || "3".equals(pushCategoryInfoEntity.getFeedType())
                            || "6".equals(pushCategoryInfoEntity.getFeedType())) {
                        OfficalBlockEntity officalBlockEntity = OfficalUtils.createOfficalByPushCategoryInfo(pushCategoryInfoEntity);
                        DataBaseManager.addOfficalBlockEntity(mContext, officalBlockEntity);
                    }

                    // Keeps the stored conversation title and avatar in step with the fetched
                    // account.
                    DataBaseManager.updateConversationNameAndAvatar(mContext, mSubscription.getSubscriptionName(),
                            mSubscription.getSubscriptionLogo(), mSubscription.getSubscriptionCode());
                    // Only the header is redrawn; the rows chosen by setPageData stay as they
                    // were.
                    updateView();
                }

                @Override
                public void onFailed() {

                }
            });
            // The stored code carries a push-channel prefix, which is stripped before it is sent
            // as the category id.
            String categoryId = PushUtils.unprefixPushChannelId(mSubscription.getSubscriptionCode());
            getPusryCategoryInfoProcessor.post(getYXUserService().getCustNum(), categoryId, false, ConnectionManager.getInstance().getSessionId());
        } else {
            GetSubscriptionInfoProcessor getSubscriptionInfoProcessor = new GetSubscriptionInfoProcessor(that, new GetSubscriptionInfoProcessor.OnGetSubscriptionInfoListener() {
                @Override
                public void onSuccess(SubscriptionEntity entity) {
                    // Hides the loading view on both outcomes of this request.
                    hideInnerLoadView();
                    SuningLog.i(TAG, "_fun#get:on success info = " + entity);
                    // The server entity replaces the parcelled one and is also written to the
                    // subscription table before the conversation row is updated.
                    mSubscription = entity;
                    //更新数据库订阅号
                    DataBaseManager.updateSubscriptionInfo(mContext, entity);
                    //更新数据库会话
                    DataBaseManager.updateConversationNameAndAvatar(mContext, mSubscription.getSubscriptionName(),
                            mSubscription.getSubscriptionLogo(), mSubscription.getSubscriptionCode());
                    updateView();
                }

                @Override
                public void onFailed() {
                    hideInnerLoadView();
                    SuningLog.i(TAG, "_fun#updateSubscribeInfo:on failed");
                }
            });
            // The user id comes from getUserIdByActivity, which falls back to the user service
            // when the chat config has no customer number.
            getSubscriptionInfoProcessor.post(getUserIdByActivity(that,mActivity), mSubscription.getSubscriptionCode(), mSubscription.getCategoryType());
        }
    }


    /**
     * Redraws only logo, name and description from mSubscription; it does not touch the visibility
     * rules that setPageData applies.
     */
    private void updateView() {
        if (mSubscription == null) {
            return;
        }
        if (mContext != null) {
            // Loads the logo into the round image view, with manyi_n as the fallback drawable.
            Meteor.with(mContext).loadImage(mSubscription.getSubscriptionLogo(), mSubscribeLogoIv, R.drawable.manyi_n);
        }
        mSubscribeNameTv.setText(mSubscription.getSubscriptionName());
        mSubscribeProfieTv.setText(mSubscription.getSubscriptionDesc());

    }

    private void initData() {
        // Reset first so a failed parse leaves the normal flow selected; onCreate then calls
        // updateInfo, which returns at once because mSubscription is null.
        isScan = false;
        Intent intent = getIntent();
        mSubscription = intent.getParcelableExtra("subscribe");
        SuningLog.i(TAG, "_fun#getIntentData:mSubscription = " + mSubscription);
        if (mSubscription == null) {
            // With no parcelled entity the page depends on the scan JSON; if parsing throws, the
            // catch below swallows it and the page stays empty.
            String feedScanContent = intent.getStringExtra(BRAND_QR_CONTENT);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(feedScanContent);
                mSubscriptionCode = jsonObject.optString("feedId");
                mFeedType = jsonObject.optString("feedType");
                if (!TextUtils.isEmpty(mSubscriptionCode)) {
                    // Example: a feedId of "12X34" becomes "12_34" before it is used as the
                    // category code.
                    mSubscriptionCode = mSubscriptionCode.replace("X", "_");
                }

                //走订阅号扫码进入流程
                isScan = true;
                getSubscriptionInfo();
            } catch (Exception e) {
            }
        } else {
            // A passed entity is drawn at once, without waiting for the refresh that onCreate
            // starts next.
            setPageData();
        }
    }

    /**
     * 扫码进入的页面数据处理
     */
    private void getSubscriptionInfo() {
        // Resolves a scanned code into an account; a null body or a failed request shows a toast
        // and closes the page one second later.
        GetPushCategoryInfoProcessor getPusryCategoryInfoProcessor = new GetPushCategoryInfoProcessor(mContext, new GetPushCategoryInfoProcessor.OnGetPushCategoryInfoListener() {
            @Override
            public void onSuccess(PushCategoryInfoEntity pushCategoryInfoEntity) {
                if (pushCategoryInfoEntity == null) {
                    hideInnerLoadView();
                    finishLater();
                    return;
                }
                // Unlike updateInfo, the entity here comes from
                // createSubscriptionByPushCategoryInfo.
                mSubscription = OfficalUtils.createSubscriptionByPushCategoryInfo(pushCategoryInfoEntity);
                if ("4".equals(pushCategoryInfoEntity.getFeedType())
                        || "5".equals(pushCategoryInfoEntity.getFeedType())
                        || "3".equals(pushCategoryInfoEntity.getFeedType())
                        || "6".equals(pushCategoryInfoEntity.getFeedType())) {
                    OfficalBlockEntity officalBlockEntity = OfficalUtils.createOfficalByPushCategoryInfo(pushCategoryInfoEntity);
                    DataBaseManager.addOfficalBlockEntity(mContext, officalBlockEntity);
                }
                DataBaseManager.updateConversationNameAndAvatar(mContext, mSubscription.getSubscriptionName(),
                        mSubscription.getSubscriptionLogo(), mSubscription.getSubscriptionCode());
                // setPageData picks the rows and starts the follow-up query; updateView then
                // redraws the header from the same entity.
                setPageData();
                updateView();
            }

            @Override
            public void onFailed() {
                hideInnerLoadView();
                finishLater();
            }
        });
        String custId = getYXUserService().getCustNum();
        // Sends mSubscriptionCode as parsed, with no prefix stripping, because scan codes do not
        // carry the prefix.
        getPusryCategoryInfoProcessor.post(custId, mSubscriptionCode, false, ConnectionManager.getInstance().getSessionId());

    }

    /**
     * Fills the header and decides which follow controls to show, then starts one of two requests
     * based on category type.
     */
    private void setPageData() {
        if (mSubscription == null) {
            return;
        }

        if (mContext != null) {
            Meteor.with(mContext).loadImage(mSubscription.getSubscriptionLogo(), mSubscribeLogoIv, R.drawable.manyi_n);
        }

        mSubscribeNameTv.setText(mSubscription.getSubscriptionName());
        mSubscribeProfieTv.setText(mSubscription.getSubscriptionDesc());

        // Custom push categories never offer unfollow; for other accounts the description is
        // hidden unless the subscription type is 3 or 6, and those two types also hide unfollow.
        if (mSubscription.getCategoryType() > 0) { //自定义推送 不显示取消关注
            mChangeStateTv.setVisibility(View.GONE);

        } else {
            mSubscribeProfieTv.setVisibility(View.GONE);
            if (mSubscription.getSubscriptionType() == 3 || mSubscription.getSubscriptionType() == 6) {
                mChangeStateTv.setVisibility(View.GONE);
                mSubscribeProfieTv.setVisibility(View.VISIBLE);
            }
        }

        // Positive category type: shows the followed layout and queries the mute switch through
        // mHandler, and refreshPage is not called.
        if (mSubscription.getCategoryType() > 0) {
            // 自定义推送分类
            ViewUtils.setViewVisibility(mSubscribeLL, View.VISIBLE);
            ViewUtils.setViewVisibility(mSubscribeRel, View.GONE);
            displayInnerLoadView();
            List<CategorySwitchEntity> categorySwitchEntityList = new ArrayList<>();
            CategorySwitchEntity entity = new CategorySwitchEntity();
            // The query carries one entity whose code is the unprefixed subscription code, which
            // is why the handler reads only entry zero.
            entity.setCategoryCode(PushUtils.unprefixPushChannelId(mSubscription.getSubscriptionCode()));
            categorySwitchEntityList.add(entity);
            // 查询用户免打扰通知开关信息
            new GetCategoryDirSwitchProcessor(that, mHandler).post(ConnectionManager.getInstance().getSessionId(), categorySwitchEntityList);
        } else {
            // Category type zero or less: the menu request decides follow state and rows.
            refreshPage();
        }

    }

    /**
     * Opens the message screen after a scan follow: feed type "5" opens BrandActivity and any
     * other value opens NewSubscribeMsgActivity.
     */
    private void goHomePage() {
        Intent intent = new Intent();
        intent.putExtra("categoryType", mSubscription.getCategoryType());
        intent.putExtra("categoryCode", PushUtils.unprefixPushChannelId(mSubscription.getSubscriptionCode()));
        intent.putExtra("subscriptionShopId", mSubscription.getShopCode());
        // Passed as the string "true", not as a boolean extra.
        intent.putExtra("isScan", "true");
        if ("5".equals(mFeedType)) {
            intent.setClass(mActivity, BrandActivity.class);
        } else {
            intent.setClass(mActivity, NewSubscribeMsgActivity.class);
        }
        startPluginActivity(intent);
    }

    /**
     * Looks up every view through mActivity, which onCreate sets to this before calling here, and
     * registers this class as the click listener for all clickable rows.
     */
    private void initView() {
        mBackBtn = mActivity.findViewById(R.id.btn_back);
        mBackBtn.setOnClickListener(this);

        mSubscribeLogoIv = mActivity.findViewById(R.id.subscription_logo);
        mSubscribeNameTv = mActivity.findViewById(R.id.subscription_name);
        mSubscribeProfieTv = mActivity.findViewById(R.id.subscription_desc);

        mSubscribeLL = mActivity.findViewById(R.id.subscription_ll);
        mEnterSubscriptionTv = mActivity.findViewById(R.id.subscription_enter);
        mChangeStateTv = mActivity.findViewById(R.id.subscription_change_state);
        mSubscribeRel = mActivity.findViewById(R.id.subscription_rel);
        mFocusTv = mActivity.findViewById(R.id.subscription_has_focus);
        mFocusTv.setOnClickListener(this);

        mDescArea = mActivity.findViewById(R.id.brand_descArea);//通知说明信息固定区域
        mRelDetailAction = mActivity.findViewById(R.id.rel_detail);
        mTvTitle = mActivity.findViewById(R.id.brand_title);
        mActionDetail = mActivity.findViewById(R.id.brand_detail);
        mTvDesc = mActivity.findViewById(R.id.brand_desc);

        mFixedArea = mActivity.findViewById(R.id.brand_fixedArea);  //服务号通知固定信息区域
        mDisturbSwitchRL = mActivity.findViewById(R.id.subscription_disturb_switch_rl);
        mDisturbSwitchIV = mActivity.findViewById(R.id.subscription_disturb_switch);

        //二维码扫码开关
        mQRCodeRL = mActivity.findViewById(R.id.subscription_qr_code);//二维码扫码
        mQRCodeIV = mActivity.findViewById(R.id.img_code);
        mQRCodeIV.setOnClickListener(this);
        //所有消息
        mAllMsgRL = mActivity.findViewById(R.id.subscription_all_msg);//所有消息
        mAllMsgIV = mActivity.findViewById(R.id.img_msg);
        mAllMsgIV.setOnClickListener(this);

        mCustomerArea = mActivity.findViewById(R.id.subscription_config);// 服务通知自定义信息区域

        //自定义信息区展示效果：垂直方向
        if (mCustomerArea != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mCustomerArea.setLayoutManager(linearLayoutManager);
        }
        mEnterSubscriptionTv.setOnClickListener(this);
        mChangeStateTv.setOnClickListener(this);
        mDisturbSwitchIV.setOnClickListener(this);
    }


    /**
     * 扫码进入页面异常提示
     */
    private void finishLater() {
        // Shows the not-found toast and posts finish one second later, so the toast appears before
        // the page closes.
        if (mActivity != null) {
            mActivity.displayToast("没有找到相关订阅信息");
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

    @Override
    public void onClick(View v) {
        // Each branch compares the clicked view by identity with the stored fields, so a view not
        // stored here is ignored.
        if (v == mChangeStateTv) {
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "ApHyEBaaAA$@$16s35kb$@$2");
            // 取消关注
            displayChatAlertMessage("取消关注后,你将不再收到其消息", "仍然关注", null, "取消关注", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 取消关注
                    if (NetworkUtil.isNetworkAvailable(that) && mSubscription != null) {
                        displayInnerLoadView();
                        String categoryId = PushUtils.unprefixPushChannelId(mSubscription.getSubscriptionCode());
                        // The subscription type is sent as a string, built by appending an empty
                        // string.
                        new CancelSubscribeProcessor(that, mHandler).post(categoryId, mSubscription.getSubscriptionType() + "");
                    } else {
                        hideInnerLoadView();
                        if (mActivity != null) {
                            mActivity.displayToast("网络连接失败，请检查网络设置");
                        }
                    }
                }
            });
        } else if (v == mEnterSubscriptionTv) {
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "ApHyEBaaAA$@$16s35kb$@$1");//埋点

            //点击按钮进入相关订阅号界面
            if (isScan) {
                //扫码关注进入时，直接回到订阅页
                goHomePage();
            } else {
                onBackPressed();
            }
        } else if (v == mDisturbSwitchIV) {
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "ApHyEBaaAA$@$0aeorpn$@$1");

            // The toggle works from whatever isDisturb holds now, which the switch query or the
            // menu reply set earlier.
            if (mSubscription != null) {
                String categoryId = PushUtils.unprefixPushChannelId(mSubscription.getSubscriptionCode());
                switchCategory(categoryId);
            }
        } else if (v == mFocusTv) {
            //点击立即关注
            if (NetworkUtil.isNetworkAvailable(that) && mSubscription != null) {
                displayInnerLoadView();
                String categoryId = PushUtils.unprefixPushChannelId(mSubscription.getSubscriptionCode());

                BrandFollowProcessor mBrandFollowProcessor = new BrandFollowProcessor(mActivity.that, new BrandFollowProcessor.BrandFollowCallback() {
                    @Override
                    public void onResult(String errorCode) {
                        hideInnerLoadView();
                        // Only error code "0" counts as success; any other code, including null,
                        // shows the failure toast.
                        if ("0".equals(errorCode)) {
                            //请求成功，切换样式
                            if (mActivity != null) {
                                mActivity.displayToast("关注成功");
                                ViewUtils.setViewVisibility(mSubscribeLL, View.VISIBLE);
                                ViewUtils.setViewVisibility(mSubscribeRel, View.GONE);
                                // Reloads the menu so the rows match the new followed state.
                                refreshPage();
                            }
                        } else {
                            mActivity.displayToast("关注失败");
                        }
                    }
                });

                mBrandFollowProcessor.post(categoryId, getYXUserService().getCustNum(), String.valueOf(mSubscription.getSubscriptionType()), "0");
            } else {
                hideInnerLoadView();
                if (mActivity != null) {
                    mActivity.displayToast("网络连接失败，请检查网络设置");
                }

            }
        } else if (v == mQRCodeIV) {
            //二维码扫码
            Intent intent2 = new Intent(mActivity, BrandQRCodeActivity.class);
            // The QR page gets the full code with its prefix, while the all-messages page below
            // gets the unprefixed code.
            intent2.putExtra("feedId", mSubscription.getSubscriptionCode());
            intent2.putExtra("feedLogo", mSubscription.getSubscriptionLogo());
            intent2.putExtra("feedType", mSubscription.getSubscriptionType());
            intent2.putExtra("feedName", mSubscription.getSubscriptionName());
            startPluginActivity(intent2);
        } else if (v == mAllMsgIV) {
            //所有消息
            Intent intent3 = new Intent(mActivity, BrandAllMsgListActivity.class);
            intent3.putExtra("feedId", PushUtils.unprefixPushChannelId(mSubscription.getSubscriptionCode()));
            startPluginActivity(intent3);
        } else if (v == mBackBtn) {
            onBackPressed();
        }
    }

    /**
     * Flips isDisturb before sending, and the handler either keeps or reverts the flip; the switch
     * drawable changes only on success.
     */
    private void switchCategory(String categoryId) {
        if (NetworkUtil.isNetworkAvailable(that)) {
            displayInnerLoadView();
            isDisturb = !isDisturb; // 点击开关后将开关变成相反的状态
            // 订阅号免打扰配置
            int categorySwitch = isDisturb ? 2 : 4;
            new ConfigPushProcessor(that, mHandler).post(categoryId, categorySwitch);
        } else {
            displayToast("网络不可用,请检查网络设置");
        }

    }


    /**
     * 自定义通知订阅号视图
     */
    private void refreshPage() {

        // Reads mSubscription without a null check, so callers must call this only after an entity
        // is set.
        String mAppCategoryId = PushUtils.unprefixPushChannelId(mSubscription.getSubscriptionCode());

        QuerySubscriptionMenuNewProcessor processsor = new QuerySubscriptionMenuNewProcessor(mActivity.that, new QuerySubscriptionMenuNewProcessor.QueryMenuCallback() {
            @Override
            public void onResult(FeedEachPageInfoEntity feedEachPageInfoEntity) {
                // A null reply leaves every row as it was.
                if (feedEachPageInfoEntity == null) {
                    return;
                }

                //关注状态
                if (mSubscription.getSubscriptionType() == 3
                        || mSubscription.getSubscriptionType() == 6) {
                    ViewUtils.setViewVisibility(mChangeStateTv, View.GONE);
                    ViewUtils.setViewVisibility(mSubscribeRel, View.GONE);
                } else {
                    if ("0".equals(feedEachPageInfoEntity.getSubscribeStatus())) {//未关注
                        ViewUtils.setViewVisibility(mSubscribeLL, View.VISIBLE);
                        ViewUtils.setViewVisibility(mSubscribeRel, View.GONE);
                    } else {//已关注
                        ViewUtils.setViewVisibility(mSubscribeLL, View.GONE);
                        ViewUtils.setViewVisibility(mSubscribeRel, View.VISIBLE);
                    }
                }

                FeedEachPageInfoEntity.DescArea descArea = feedEachPageInfoEntity.getDescArea();
                if (descArea != null) {
                    ViewUtils.setViewVisibility(mDescArea, View.VISIBLE);
                    mTvTitle.setText(descArea.getItemName());
                    mTvDesc.setText(descArea.getItemDesc());
                    // The detail link is hidden only when action, action param and action type are
                    // all empty; one non-empty field is enough to show it.
                    if (TextUtils.isEmpty(descArea.getAction())
                            && TextUtils.isEmpty(descArea.getActionParam())
                            && TextUtils.isEmpty(descArea.getActionType())) {
                        ViewUtils.setViewVisibility(mActionDetail, View.GONE);
                    } else {
                        ViewUtils.setViewVisibility(mActionDetail, View.VISIBLE);
                        mRelDetailAction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A non-empty action is routed as is; otherwise routing uses the
                                // action param and action type.
                                if (!TextUtils.isEmpty(descArea.getAction())) {
                                    //action 不为空，优先使用action
                                    ActivityJumpUtils.jumpPageRouter(mActivity.that, descArea.getAction());
                                } else {
                                    ActivityJumpUtils.pageRouter(mActivity.that, 0, descArea.getActionParam(), descArea.getActionType(), null);
                                }
                            }
                        });
                    }
                } else {
                    ViewUtils.setViewVisibility(mDescArea, View.GONE);
                }

                // The number and order of fixed entries select which of the QR, mute and
                // all-messages rows appear; QR and all-messages are first shown and then narrowed
                // per case.
                List<FeedEachPageInfoEntity.FixedArea> fixedAreaList = feedEachPageInfoEntity.getFexedArea();
                if (fixedAreaList != null && fixedAreaList.size() > 0) {
                    ViewUtils.setViewVisibility(mFixedArea, View.VISIBLE);
                    ViewUtils.setViewVisibility(mQRCodeRL, View.VISIBLE);
                    ViewUtils.setViewVisibility(mAllMsgRL, View.VISIBLE);
                    if (fixedAreaList.size() == 1) {
                        // A single entry shows only its own row; an id other than "ND", "QR" or
                        // "AW" leaves QR and all-messages shown.
                        if ("ND".equals(fixedAreaList.get(0).getId())) {
                            ViewUtils.setViewVisibility(mQRCodeRL, View.GONE);
                            ViewUtils.setViewVisibility(mDisturbSwitchRL, View.VISIBLE);
                            ViewUtils.setViewVisibility(mAllMsgRL, View.GONE);
                            // Status "2" means mute is on, so isDisturb and the switch drawable
                            // are both set from it.
                            isDisturb = "2".equals(fixedAreaList.get(0).getStatus());
                            if ("2".equals(fixedAreaList.get(0).getStatus())) {//ND 免打扰 2开启
                                setSwitchStyle(mDisturbSwitchIV, true);
                            } else {
                                setSwitchStyle(mDisturbSwitchIV, false);
                            }
                        }

                        if ("QR".equals(fixedAreaList.get(0).getId())) {
                            ViewUtils.setViewVisibility(mQRCodeRL, View.VISIBLE);
                            ViewUtils.setViewVisibility(mDisturbSwitchRL, View.GONE);
                            ViewUtils.setViewVisibility(mAllMsgRL, View.GONE);
                        }

                        if ("AW".equals(fixedAreaList.get(0).getId())) {
                            ViewUtils.setViewVisibility(mQRCodeRL, View.GONE);
                            ViewUtils.setViewVisibility(mDisturbSwitchRL, View.GONE);
                            ViewUtils.setViewVisibility(mAllMsgRL, View.VISIBLE);
                        }
                    } else if (fixedAreaList.size() == 2) {
                        // Two entries are matched only in these orders; any other pair keeps QR
                        // and all-messages shown and leaves the mute row as it was.
                        if ("ND".equals(fixedAreaList.get(0).getId()) && "QR".equals(fixedAreaList.get(1).getId())) {
                            ViewUtils.setViewVisibility(mQRCodeRL, View.VISIBLE);
                            ViewUtils.setViewVisibility(mDisturbSwitchRL, View.VISIBLE);
                            ViewUtils.setViewVisibility(mAllMsgRL, View.GONE);
                            isDisturb = "2".equals(fixedAreaList.get(0).getStatus());
                            if ("ND".equals(fixedAreaList.get(0).getId())) {
                                //ND免打扰
                                if ("2".equals(fixedAreaList.get(0).getStatus())) {//ND 免打扰 2开启
                                    setSwitchStyle(mDisturbSwitchIV, true);
                                } else {
                                    setSwitchStyle(mDisturbSwitchIV, false);
                                }
                            } else {
                                if ("2".equals(fixedAreaList.get(1).getStatus())) {
                                    setSwitchStyle(mDisturbSwitchIV, true);
                                } else {
                                    setSwitchStyle(mDisturbSwitchIV, false);
                                }
                            }
                        }

                        if ("ND".equals(fixedAreaList.get(0).getId()) && "AW".equals(fixedAreaList.get(1).getId())) {
                            ViewUtils.setViewVisibility(mQRCodeRL, View.GONE);
                            ViewUtils.setViewVisibility(mDisturbSwitchRL, View.VISIBLE);
                            ViewUtils.setViewVisibility(mAllMsgRL, View.VISIBLE);
                            isDisturb = "2".equals(fixedAreaList.get(0).getStatus());
                            if ("ND".equals(fixedAreaList.get(0).getId())) {
                                //ND免打扰
                                if ("2".equals(fixedAreaList.get(0).getStatus())) {//ND 免打扰 2开启
                                    setSwitchStyle(mDisturbSwitchIV, true);
                                } else {
                                    setSwitchStyle(mDisturbSwitchIV, false);
                                }
                            } else {
                                if ("2".equals(fixedAreaList.get(1).getStatus())) {
                                    setSwitchStyle(mDisturbSwitchIV, true);
                                } else {
                                    setSwitchStyle(mDisturbSwitchIV, false);
                                }
                            }
                        }

                        if ("QR".equals(fixedAreaList.get(0).getId()) && "AW".equals(fixedAreaList.get(1).getId())) {
                            ViewUtils.setViewVisibility(mQRCodeRL, View.VISIBLE);
                            ViewUtils.setViewVisibility(mDisturbSwitchRL, View.GONE);
                            ViewUtils.setViewVisibility(mAllMsgRL, View.VISIBLE);
                        }

                    } else if (fixedAreaList.size() == 3) {
                        ViewUtils.setViewVisibility(mQRCodeRL, View.VISIBLE);
                        ViewUtils.setViewVisibility(mDisturbSwitchRL, View.VISIBLE);
                        ViewUtils.setViewVisibility(mAllMsgRL, View.VISIBLE);
                        //ND免打扰
                        if ("ND".equals(fixedAreaList.get(0).getId())) {
                            isDisturb = "2".equals(fixedAreaList.get(0).getStatus());
                            if ("2".equals(fixedAreaList.get(0).getStatus())) {//ND 免打扰 2开启
                                setSwitchStyle(mDisturbSwitchIV, true);
                            } else {
                                setSwitchStyle(mDisturbSwitchIV, false);
                            }
                        } else if ("ND".equals(fixedAreaList.get(1).getId())) {
                            isDisturb = "2".equals(fixedAreaList.get(1).getStatus());
                            if ("2".equals(fixedAreaList.get(1).getStatus())) {//ND 免打扰 2开启
                                setSwitchStyle(mDisturbSwitchIV, true);
                            } else {
                                setSwitchStyle(mDisturbSwitchIV, false);
                            }
                        } else {
                            isDisturb = "2".equals(fixedAreaList.get(2).getStatus());
                            if ("2".equals(fixedAreaList.get(2).getStatus())) {
                                setSwitchStyle(mDisturbSwitchIV, true);
                            } else {
                                setSwitchStyle(mDisturbSwitchIV, false);
                            }
                        }

                    }
                } else {
                    // No fixed entries hides the whole fixed block, mute switch included.
                    ViewUtils.setViewVisibility(mFixedArea, View.GONE);
                }

                //展示自定义区域
                List<FeedEachPageInfoEntity.CustomArea> customAreaList = feedEachPageInfoEntity.getCustomArea();
                // An empty or missing custom list hides the RecyclerView and keeps any earlier
                // adapter.
                if (customAreaList != null && customAreaList.size() > 0) {
                    ViewUtils.setViewVisibility(mCustomerArea, View.VISIBLE);
                    // The adapter is built from each response, so it always holds the latest list.
                    mBrandConfigAdapter = new BrandConfigAdapter(customAreaList, mActivity);
                    mCustomerArea.setAdapter(mBrandConfigAdapter);

                } else {
                    ViewUtils.setViewVisibility(mCustomerArea, View.GONE);
                }

            }
        });

        String categoryId = mAppCategoryId;
        String mAppType = "";
        // Example: subscription type 6 matches no branch and sends "17"; only types 5, 3 and 4 get
        // their own codes.
        if (mSubscription.getSubscriptionType() == 5) {
            mAppType = "12";//12 品牌
        } else if (mSubscription.getSubscriptionType() == 3) {
            mAppType = "15";//15 达人
        } else if (mSubscription.getSubscriptionType() == 4) {
            mAppType = "13";//13官方
        } else {
            mAppType = "17";//17商城
        }
        // The category id is the unprefixed code, sent with the customer number, the subscription
        // type as a string and the type code above.
        processsor.post(categoryId, getYXUserService().getCustNum(), String.valueOf(mSubscription.getSubscriptionType()), mAppType);
    }


    /**
     * 设置开关样式
     */
    private void setSwitchStyle(View switchView, boolean isDisturb) {

        if (switchView != null) {
            YunXinDepend.getInstance().setCustomEvent("exposure", "pageid$@$modid$@$eleid$@$targeturl",
                    "ApHyEBaaAA$@$0aeorpn$@$1");
            if (isDisturb) { // 免打扰开启
                switchView.setBackgroundResource(R.drawable.yunxin_switch_open);
            } else { // 免打扰关闭
                switchView.setBackgroundResource(R.drawable.yunxin_switch_off);
            }

        }
    }

    @Override
    public String getStatisticsTitle() {
        if (mSubscription != null && mSubscription.getSubscriptionType() == 5) {
            return "云信消息中心/品牌号设置页";
        } else if (mSubscription != null && mSubscription.getSubscriptionType() == 3) {
            return "云信消息中心/达人号设置页";
        } else if (mSubscription != null && mSubscription.getSubscriptionType() == 4) {
            return "云信消息中心/官方号设置页";
        } else if (mSubscription != null && mSubscription.getSubscriptionType() == 6) {
            return "云信消息中心/店铺号设置页";
        } else {
            return super.getStatisticsTitle();
        }

    }

    /**
     * 根据activity获取userId
     */
    public String getUserIdByActivity(final Context context, SuningBaseActivity mActivity) {
        String userId = "-1";
        if (context != null) {
            YXUserInfo bean = YunxinChatConfig.getInstance(context).getUserInfo();
            if (bean == null) {
                userId = "";
            } else {
                userId = bean.custNum;
            }
        }
        if (TextUtils.isEmpty(userId) && mActivity != null && mActivity.getYXUserService() != null) {
            userId = mActivity.getYXUserService().getCustNum();
        }
        return userId;
    }

}
