package com.mivaro.mobile.yunxin.ui.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.mobile.util.TranslucentBarUtil;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.base.PluginUserInvokeListener;
import com.mivaro.mobile.yunxin.base.YXChatContract;
import com.mivaro.mobile.yunxin.common.utils.YXPermissionUtils;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.EvaluationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MarketingRecommendEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductListDialogEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.TemplateMsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.ChatLabelManager;
import com.mivaro.mobile.yunxin.ui.helper.MoreChatItemViewMgr;
import com.mivaro.mobile.yunxin.ui.helper.ProductSelectListDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.TradeInOrderListDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.aftersale.AlterationApplyDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.aftersale.InstallMaintainDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.aftersale.RushDeliverCauseDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.coupon.SelectCouponsDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.Bimp;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.ImageItem;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.SystemPhotoSelector;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.service.im.event.ImageMsgEvent;
import com.mivaro.mobile.yunxin.ui.service.im.event.MessageEvent;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ChatUtils;
import com.mivaro.mobile.yunxin.ui.utils.IPictureResultContract;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.PictureUtils;
import com.mivaro.mobile.yunxin.ui.view.dialog.AddNickNameDialog;
import com.mivaro.mobile.yunxin.ui.view.message.ChatMessageAdapter;
import com.mivaro.mobile.yunxin.ui.view.template.LogisticsProgressView;
import com.mivaro.mobile.yunxin.ui.view.xlist.XListView;
import com.mivaro.service.ebuy.service.user.LoginListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the chat pages (customer-service chat and point-to-point chat): message list, input bar,
 * title, label bar, picture/video picking and the dialogs that chat messages open. The subclass
 * loads and sends the messages.
 */
public abstract class YXBaseChatFragment extends YunxinBaseFragment implements YXChatContract.BaseChatView,
        YXChatToolsView.IChatBottomViewListener, XListView.IXListViewListener,
        IPictureResultContract.PictureResultListener, MoreChatItemViewMgr.ChatItemShowListener {
    private static final String TAG = "YXBaseChatFragment";

    public static final int REQUEST_CODE_SELECT_IMAGE = 10010;
    public static final int REQUEST_CODE_O2O_PRODUCT_SELECT = 10011;
    public static final int REQUEST_CODE_TEMPLATE_H5_BACK = 10012;
    public static final int REQUEST_CODE_APPOINT_HTML_BACK = 10013;
    public static final int REQUEST_CODE_INSTALL_MAINTAIN_CAMERA = 10015;
    public static final int REQUEST_CODE_INSTALL_MAINTAIN_IMAGE = 10016;
    private static final int REQUEST_CODE_RECORD_AUDIO = 10017;
    private static final int PAGE_SIZE = 30;

    protected SuningBaseActivity that;
    protected YXChatPresenter mPresenter;
    protected ConversationEntity mConversation;
    protected YXUserInfo mUserInfo;
    protected List<MsgEntity> mMsgList = new ArrayList<>();
    /**
     * Database offset of the next history page: the number of stored messages already shown.
     */
    protected int startIndex = 0;
    protected int mCurrentUnreadMsgNum = 0;
    /**
     * List position the user was reading when the first unseen message arrived; 0 when none.
     */
    protected int listSelection = 0;
    protected String mNavServiceCode = "";
    /**
     * Set once the page has asked which channel to query (getNeededChannelId).
     */
    protected boolean mIsQueryChannel = false;
    protected AudioManager audioManager;

    protected XListView xListView;
    protected ChatMessageAdapter mAdapter;
    protected YXChatToolsView mBottomView;
    protected View mTitleLL;
    protected TextView mTitleView;
    protected ImageView mTitleIcon;
    protected TextView mOlderTitleView;
    protected ImageView mOlderTitleIcon;
    protected View btnEnterShop;
    private TextView mNewMsgView;
    private View mNoMsgTipView;

    protected List<ChatLabelEntity> chatLabels = new ArrayList<>();
    protected View mChatLabel;
    protected View mCommentLabelView;
    protected RecyclerView mShortcutView;
    protected ShortcutBtnAdapter shortcutBtnAdapter;
    protected RecyclerView mSAContent;
    protected AssociationAdapter mAssociationAdapter;

    private AddNickNameDialog mAddNickNameDialog;
    private Dialog mWebDialog;
    private BusyWebView mWebView;
    private InstallMaintainDialogHelper mInstallMaintainDialogHelper;
    private ProductSelectListDialogHelper mProductSelectListDialogHelper;

    public YXBaseChatFragment() {
    }

    @SuppressLint("ValidFragment")
    public YXBaseChatFragment(SuningBaseActivity activity) {
        super(activity);
        that = activity;
    }

    /**
     * @return the presenter of this page, made once in onCreate
     */
    public abstract YXChatPresenter createPresenter();

    /**
     * Called once the signed-in user is in mUserInfo; loads the page's data.
     */
    protected abstract void onSuccessUserInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (that == null) {
            that = mActivity;
        }
        mPresenter = createPresenter();
        if (that != null) {
            audioManager = (AudioManager) that.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    /**
     * Finds the chat views of activity_chat and wires the list, the input bar and the label bar.
     */
    public void initView(View view) {
        xListView = (XListView) view.findViewById(R.id.chat_list);
        mBottomView = (YXChatToolsView) view.findViewById(R.id.chat_tools_view);
        mTitleLL = view.findViewById(R.id.chat_title_layout);
        mTitleView = (TextView) view.findViewById(R.id.chat_title);
        mTitleIcon = (ImageView) view.findViewById(R.id.chat_title_icon);
        mOlderTitleView = (TextView) view.findViewById(R.id.chat_older_title);
        mOlderTitleIcon = (ImageView) view.findViewById(R.id.chat_older_title_icon);
        btnEnterShop = view.findViewById(R.id.btn_enter_shop);
        mNewMsgView = (TextView) view.findViewById(R.id.tv_new_msg);
        mChatLabel = view.findViewById(R.id.chat_label_layout);
        mCommentLabelView = view.findViewById(R.id.chat_comment_label);
        mShortcutView = (RecyclerView) view.findViewById(R.id.chat_shortcut_list);
        mSAContent = (RecyclerView) view.findViewById(R.id.chat_smart_associate_list);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onBackPressed() && mActivity != null) {
                    mActivity.finish();
                }
            }
        });

        mAdapter = new ChatMessageAdapter(mActivity, mPresenter, mMsgList);
        xListView.setAdapter(mAdapter);
        xListView.setPullRefreshEnable(true);
        xListView.setPullLoadEnable(false);
        xListView.setXListViewListener(this);
        xListView.setDividerHeight(0);

        mBottomView.setChatBottomViewListener(this);
        mBottomView.getMoreChatItemMgr().setOnChatItemShowListener(this);
        mBottomView.getMoreChatItemMgr().setNeedVideo(YxSwitchManager.getInstance().getNeedVideoSwitch(that));

        mNewMsgView.setVisibility(View.GONE);
        mNewMsgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentUnreadMsgNum = 0;
                listSelection = 0;
                hideNewMsgView();
                notifyToBottom();
            }
        });

        mCommentLabelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluation();
            }
        });
        mShortcutView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.HORIZONTAL, false));
        shortcutBtnAdapter = new ShortcutBtnAdapter();
        mShortcutView.setAdapter(shortcutBtnAdapter);
        ViewUtils.setViewsVisibility(isSupportChatLabel() ? View.VISIBLE : View.GONE, mChatLabel);

        mSAContent.setLayoutManager(new LinearLayoutManager(that));
        mAssociationAdapter = new AssociationAdapter();
        mSAContent.setAdapter(mAssociationAdapter);
        mSAContent.setVisibility(View.GONE);
        initTitleView();
    }

    /**
     * Puts the title bar back to its plain state: no icons, no older title, no shop button.
     */
    protected void initTitleView() {
        if (mTitleView == null) {
            return;
        }
        mTitleView.clearAnimation();
        mTitleView.setText("");
        ViewUtils.setViewsVisibility(View.GONE, mTitleIcon, mOlderTitleView, mOlderTitleIcon, btnEnterShop);
    }

    protected boolean isSupportSmartAssociate() {
        return true;
    }

    protected boolean isSupportChatLabel() {
        return true;
    }

    /**
     * Shows the quick labels of the conversation; pages with labels override it.
     */
    protected void showLabel() {
    }

    /**
     * Shows the label bar when there are labels to show.
     *
     * @return true when the bar cannot be updated: no labels or no views
     */
    protected boolean canNotUpdateLabelView(List<ChatLabelEntity> labels, View commentLabelView, View shortcutView) {
        if (!isSupportChatLabel() || shortcutView == null || labels == null || labels.isEmpty()) {
            ViewUtils.setViewsVisibility(View.GONE, shortcutView);
            ViewUtils.setViewsVisibility(commentLabelView != null && commentLabelView.getVisibility() == View.VISIBLE
                    ? View.VISIBLE : View.GONE, mChatLabel);
            return true;
        }
        ViewUtils.setViewsVisibility(View.VISIBLE, mChatLabel, shortcutView);
        return false;
    }

    /**
     * Service code of the navigation entry the chat was opened from.
     */
    public String getNavServiceCode() {
        return mNavServiceCode;
    }

    /**
     * The channel whose info the channel query should ask for, or "" for the shop's own channel.
     */
    public String getNeededChannelId(String channelId, String shopCode) {
        mIsQueryChannel = true;
        return "";
    }

    public ConversationEntity getConversation() {
        return mConversation;
    }

    /**
     * Hands the page's conversation to the presenter, which sends and stores messages for it.
     */
    protected void setCurrentConversation() {
        if (mPresenter != null) {
            mPresenter.setConversation(mConversation);
        }
    }

    protected void startChatService() {
        if (mActivity != null) {
            mActivity.startChatService();
        }
    }

    /**
     * Opens the login page when nobody is signed in; after a login the user info is loaded.
     *
     * @return true when the page must not load yet
     */
    protected boolean checkNeedLogin() {
        if (mActivity == null) {
            return true;
        }
        if (!mActivity.isLogin()) {
            mActivity.gotoLogin(new LoginListener() {
                @Override
                public void onLoginResult(int resultStatus) {
                    // 3: login canceled, 1: login succeeded
                    if (resultStatus == 3) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mActivity.finish();
                        }
                    } else if (resultStatus == 1) {
                        getLoginInfo();
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Loads the signed-in user into mUserInfo and then calls onSuccessUserInfo.
     */
    protected void getLoginInfo() {
        if (mActivity == null) {
            return;
        }
        displayInnerLoadView();
        mActivity.getUserInfo(new PluginUserInvokeListener() {
            @Override
            public void sucess(YXUserInfo userInfo) {
                // getUserInfo may report the same user twice; the page loads once.
                boolean first = mUserInfo == null;
                mUserInfo = userInfo;
                if (first && isAdded()) {
                    onSuccessUserInfo();
                }
            }

            @Override
            public boolean fail() {
                hideInnerLoadView();
                displayToast(getString(R.string.get_user_info_failed));
                return true;
            }
        });
    }

    /**
     * Asks for a chat nickname when the nickname switch is on and the user has none.
     */
    protected void checkYunXinNickName() {
        if (mUserInfo != null && TextUtils.isEmpty(mUserInfo.yxNickName)
                && YxSwitchManager.getInstance().getNickNameSwitch(that)) {
            showAddNickNameDialog();
        }
    }

    // ---------------------------------------------------------------- list

    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.setConversation(mConversation);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Scrolls to the newest message once the list has been laid out.
     */
    protected void notifyToBottom() {
        if (xListView == null) {
            return;
        }
        xListView.post(new Runnable() {
            @Override
            public void run() {
                if (xListView != null) {
                    xListView.setSelection(xListView.getCount() - 1);
                }
            }
        });
    }

    /**
     * Whether the message before the newest one is on screen, i.e. the user reads at the bottom.
     */
    protected boolean lastMsgIsShow() {
        if (xListView == null || mAdapter == null) {
            return true;
        }
        int lastVisible = xListView.getLastVisiblePosition() - xListView.getHeaderViewsCount();
        return lastVisible >= mAdapter.getCount() - 2;
    }

    protected void showNewMsgView(int num) {
        if (mNewMsgView == null) {
            return;
        }
        mNewMsgView.setText(num > 99 ? "99+条新消息" : num + "条新消息");
        mNewMsgView.setVisibility(View.VISIBLE);
    }

    protected void hideNewMsgView() {
        ViewUtils.setViewsVisibility(View.GONE, mNewMsgView);
    }

    /**
     * No older messages are left: the pull-down refresh is turned off and a tip heads the list.
     */
    protected void listViewAddNoMsgTip() {
        if (xListView == null) {
            return;
        }
        xListView.setPullRefreshEnable(false);
        if (mNoMsgTipView == null) {
            TextView tip = new TextView(that);
            tip.setText("没有更多消息了");
            tip.setGravity(Gravity.CENTER);
            int pad = DimenUtils.dip2px(that, 10);
            tip.setPadding(0, pad, 0, pad);
            tip.setTextColor(Color.GRAY);
            mNoMsgTipView = tip;
            xListView.addHeaderView(mNoMsgTipView, null, false);
        }
    }

    protected void handleMsgDownloadProgress(MessageEvent event) {
        if (event instanceof ImageMsgEvent) {
            MsgEntity msg = findMsg(event.getMsgId());
            if (msg != null) {
                msg.setProgress(((ImageMsgEvent) event).getProgress());
                notifyDataSetChanged();
            }
        }
    }

    protected void handleMsgDownloadComplete(MessageEvent event) {
        if (event == null) {
            return;
        }
        MsgEntity msg = findMsg(event.getMsgId());
        if (msg != null) {
            msg.setProgress(100);
            notifyDataSetChanged();
        }
    }

    private MsgEntity findMsg(String msgId) {
        if (TextUtils.isEmpty(msgId) || mMsgList == null) {
            return null;
        }
        for (MsgEntity msg : mMsgList) {
            if (msg != null && msgId.equals(msg.getMsgId())) {
                return msg;
            }
        }
        return null;
    }

    /**
     * Shows a message built on the phone (type, text) as received and stores it.
     */
    private void addLocalMsg(String msgType, String content) {
        if (mConversation == null) {
            return;
        }
        MsgEntity msg = ChatUtils.createMessage(mConversation, content, mUserInfo == null ? "" : mUserInfo.custNum,
                MessageConstant.MsgDirect.DIRECT_RECIVE, msgType, DataUtils.getStepMessageTime());
        msg.setMsgHeaderUrl("");
        mMsgList.add(msg);
        startIndex++;
        DataBaseManager.insertMessage(that, msg);
        notifyDataSetChanged();
        notifyToBottom();
    }

    // ---------------------------------------------------------------- status bar

    /**
     * Draws the page under a transparent status bar and moves the title bar below it.
     */
    protected void changeStatusBarBackground(View titleView, boolean darkText) {
        if (mActivity == null || titleView == null) {
            return;
        }
        TranslucentBarUtil.setTranslucentBar(mActivity, darkText);
        titleView.setPadding(titleView.getPaddingLeft(), TranslucentBarUtil.getStatusBarOffsetPx(mActivity),
                titleView.getPaddingRight(), titleView.getPaddingBottom());
    }

    /**
     * Undoes changeStatusBarBackground.
     */
    protected void revertNormalStatusBar() {
        if (mActivity == null) {
            return;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        if (mTitleLL != null) {
            mTitleLL.setPadding(mTitleLL.getPaddingLeft(), 0, mTitleLL.getPaddingRight(), mTitleLL.getPaddingBottom());
        }
    }

    // ---------------------------------------------------------------- input bar

    /**
     * Sends the text of the input box as a text message and empties the box.
     */
    @Override
    public void sendMessage() {
        if (mBottomView == null || mBottomView.getContentEditText() == null) {
            return;
        }
        String text = mBottomView.getContentEditText().getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            displayToast("不能发送空白消息");
            return;
        }
        sendMessage(MessageConstant.SendMsgType.MSG_TYPE_TEXT, text, null, "");
        mBottomView.getContentEditText().getText().clear();
    }

    @Override
    public void sendInputingMsg(String content) {
    }

    /**
     * Asks for the microphone when voice messages are allowed; the input bar records them.
     */
    @Override
    public void doVoice() {
        if (!YxSwitchManager.getInstance().getNeedVoiceSwitch(that)) {
            displayToast("语音业务暂时关闭,无法发送");
            return;
        }
        if (ContextCompat.checkSelfPermission(that, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_RECORD_AUDIO);
        }
    }

    @Override
    public void emoji() {
        hideKeyboard();
        notifyToBottom();
    }

    @Override
    public void doImage() {
        if (Bimp.tempSelectBitmap != null) {
            Bimp.tempSelectBitmap.clear();
        }
        ActivityJumpUtils.goToAlbumActivityForResult(mActivity, REQUEST_CODE_SELECT_IMAGE,
                YxSwitchManager.getInstance().getNeedVideoSwitch(that));
    }

    @Override
    public void doCamera() {
        if (YXPermissionUtils.hasPermission(mActivity, new String[]{Manifest.permission.CAMERA})) {
            SystemPhotoSelector.getInstance().selectFromCamera(SystemPhotoSelector.getTempJPGName("jpg"), mActivity,
                    SystemPhotoSelector.SELECT_FROM_CAMERA);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, SystemPhotoSelector.SELECT_FROM_CAMERA);
        }
    }

    @Override
    public void doVideo() {
        if (!YxSwitchManager.getInstance().getNeedVideoSwitch(that)) {
            displayToast("小视频业务暂时关闭,无法发送");
            return;
        }
        ActivityJumpUtils.goToVideoRecord(mActivity);
    }

    @Override
    public void doSelectOrder() {
        if (mUserInfo == null) {
            return;
        }
        if (mProductSelectListDialogHelper == null) {
            mProductSelectListDialogHelper = new ProductSelectListDialogHelper(mActivity);
            mProductSelectListDialogHelper.setListener(mProductListDialogListener);
        }
        mProductSelectListDialogHelper.showOrders(mUserInfo.custNum, mPresenter);
    }

    @Override
    public void doSelectCoupon() {
        couponJump(null);
    }

    @Override
    public void arbitration() {
    }

    @Override
    public void doSelectProduct() {
        showProductListForSend();
    }

    @Override
    public void doSelectAppoint() {
    }

    /**
     * The phrases dialog is shown by pages that have one.
     */
    @Override
    public void commonMsg() {
        hideKeyboard();
    }

    @Override
    public void onScrollToBottom() {
        notifyToBottom();
    }

    @Override
    public void onUpdateCommentLabelVisibility(boolean isInVisible) {
        ViewUtils.setViewsVisibility(isInVisible && isSupportChatLabel() ? View.VISIBLE : View.GONE, mCommentLabelView);
    }

    @Override
    public void onUpdateCommentLabelEnable(boolean isUpdateEnable) {
        if (mCommentLabelView != null) {
            mCommentLabelView.setEnabled(isUpdateEnable);
        }
    }

    // ---------------------------------------------------------------- results

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mInstallMaintainDialogHelper != null && (requestCode == REQUEST_CODE_INSTALL_MAINTAIN_CAMERA
                || requestCode == REQUEST_CODE_INSTALL_MAINTAIN_IMAGE)) {
            mInstallMaintainDialogHelper.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_SELECT_IMAGE) {
            onActivityResultForSelectImage();
        } else if (requestCode == SystemPhotoSelector.SELECT_FROM_CAMERA) {
            SystemPhotoSelector.getInstance().handlePhotoSelect(mActivity, requestCode, resultCode, data,
                    new SystemPhotoSelector.PhotoSelectCallback() {
                        @Override
                        public void handleResult(File file) {
                            File scaled = PictureUtils.saveBitMapToFile(file.getAbsolutePath(), DimenUtils.dip2px(that, 150),
                                    DimenUtils.dip2px(that, 150), System.currentTimeMillis() + ".png");
                            sendMessage(MessageConstant.SendMsgType.MSG_TYPE_IMAGE, "", scaled, "");
                        }
                    });
        } else if (requestCode == REQUEST_CODE_O2O_PRODUCT_SELECT) {
            onActivityForResultForO2OProductSelect(data);
        } else if (requestCode == REQUEST_CODE_TEMPLATE_H5_BACK) {
            onActivityForResultForO2OTemplateH5BackSelect(data);
        } else if (requestCode == REQUEST_CODE_APPOINT_HTML_BACK) {
            onActivityForResultForO2OAppointH5BackSelect(data);
        }
    }

    /**
     * Sends the pictures and videos picked in the album, then empties the selection.
     */
    private void onActivityResultForSelectImage() {
        if (Bimp.tempSelectBitmap == null) {
            return;
        }
        PictureUtils.setIsCompress(!Bimp.isSendOribinal());
        for (ImageItem item : Bimp.tempSelectBitmap) {
            if (item == null || TextUtils.isEmpty(item.getImagePath())) {
                continue;
            }
            File file = new File(item.getImagePath());
            if (item.getDuration() > 0) {
                sendMessage(MessageConstant.SendMsgType.MSG_TYPE_VIDEO, "", file, "");
            } else {
                sendMessage(MessageConstant.SendMsgType.MSG_TYPE_IMAGE, "", file, "");
            }
        }
        Bimp.tempSelectBitmap.clear();
    }

    protected void onActivityForResultForO2OProductSelect(Intent data) {
    }

    protected void onActivityForResultForO2OTemplateH5BackSelect(Intent data) {
    }

    protected void onActivityForResultForO2OAppointH5BackSelect(Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == SystemPhotoSelector.SELECT_FROM_CAMERA) {
            if (granted) {
                doCamera();
            } else {
                displayToast("当您使用拍照时需要系统授权相机访问权限");
            }
        } else if (requestCode == REQUEST_CODE_RECORD_AUDIO && !granted) {
            displayToast("当您使用语音时需要系统授权麦克风访问权限");
        }
    }

    // ---------------------------------------------------------------- dialogs

    private final ProductSelectListDialogHelper.IProductListDialogListener mProductListDialogListener =
            new ProductSelectListDialogHelper.IProductListDialogListener() {
                @Override
                public void sendMsg(int type, String content) {
                    sendMessage(type, content, null, "");
                }

                @Override
                public void goChatFragment(OrderItemInfoDetailEntity orderItemInfo) {
                }

                @Override
                public void goChatByProduct(ProductListDialogEntity productInfo) {
                }
            };

    /**
     * Lets the user pick a product to send.
     */
    protected void showProductListForSend() {
        if (mUserInfo == null) {
            return;
        }
        if (mProductSelectListDialogHelper == null) {
            mProductSelectListDialogHelper = new ProductSelectListDialogHelper(mActivity);
            mProductSelectListDialogHelper.setListener(mProductListDialogListener);
        }
        mProductSelectListDialogHelper.showProductList(mUserInfo.custNum, false, mPresenter);
    }

    /**
     * Lets the user pick a trade-in order to send.
     */
    protected void tradeInorderJump() {
        new TradeInOrderListDialogHelper(mActivity, new TradeInOrderListDialogHelper.OrderListDialogListener() {
            @Override
            public void sendMsg(int type, String msg) {
                sendMessage(type, msg, null, "");
            }
        }).showOrders(mPresenter);
    }

    /**
     * Lets the user pick an order to send; a channel item, when given, is the channel the order
     * is asked about.
     */
    protected void orderJump(String isForceSeat, String from, boolean fromPreSale, boolean showTips,
                             ChannelItemEntity channel, String skuId, String cityCode, String oldChatId,
                             String oldChannelGroup, String orderNo) {
        doSelectOrder();
    }

    /**
     * Shows the coupons of the shop in the template, or of the conversation's shop.
     */
    protected void couponJump(Template2MsgEntity template2MsgEntity) {
        if (mConversation == null) {
            return;
        }
        new SelectCouponsDialogHelper(mActivity, mConversation.getChatId(), new SelectCouponsDialogHelper.CouponsDialogCallBack() {
            @Override
            public void onSendCoupon(String content) {
                sendMessage(MessageConstant.SendMsgType.MSG_TYPE_TEMPLATE_CARD, content, null, "");
            }
        }).showView(template2MsgEntity);
    }

    /**
     * Shows the logistics progress of the template's order in a bottom dialog.
     */
    protected void logisticsProgressDialogJump(Template2MsgEntity template2MsgEntity) {
        if (template2MsgEntity == null || mActivity == null) {
            return;
        }
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LogisticsProgressView progressView = new LogisticsProgressView(mActivity);
        progressView.initData(template2MsgEntity);
        progressView.hideMoreBtnView();
        dialog.setContentView(progressView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Opens the install / repair / service-order dialog of the template; type "0" edits the
     * service order, "1" books an installation, "2" a repair.
     */
    protected void installMaintainDialogJump(Template2MsgEntity template2MsgEntity, String type) {
        if (template2MsgEntity == null || mActivity == null) {
            return;
        }
        if (mInstallMaintainDialogHelper == null) {
            mInstallMaintainDialogHelper = new InstallMaintainDialogHelper(mActivity, this,
                    new InstallMaintainDialogHelper.InstallMaintainCallBack() {
                        @Override
                        public void result(String str) {
                            addLocalMsg(MessageConstant.MsgType.TYPE_ROBOT_PRE_SALE, str);
                        }
                    });
        }
        mInstallMaintainDialogHelper.setData(template2MsgEntity, type);
    }

    protected void AlterationApplyDialogJump(MsgEntity msg, AlterationApplyDialogHelper.SendMsgListener listener) {
        if (msg == null || mActivity == null) {
            return;
        }
        new AlterationApplyDialogHelper(mActivity, listener).showDialog(msg);
    }

    protected void RushDeliverCauseDialogJump(Template2MsgEntity template2MsgEntity,
                                              RushDeliverCauseDialogHelper.SendMsgListener listener) {
        if (template2MsgEntity == null || mActivity == null) {
            return;
        }
        new RushDeliverCauseDialogHelper(mActivity, listener).showDialog(template2MsgEntity);
    }

    /**
     * Sends the picture-text card of a quick label as a message received from the service.
     */
    public void sendLabelImageTextMsg(String picText) {
        addLocalMsg(MessageConstant.MsgType.TYPE_LABEL_IMAGE_TEXT_VIEW, picText);
    }

    // ---------------------------------------------------------------- BaseChatView

    @Override
    public Context getThat() {
        return that;
    }

    @Override
    public SuningBaseActivity getSuningActivity() {
        return mActivity;
    }

    @Override
    public YXUserInfo getUserInfo() {
        return mUserInfo;
    }

    @Override
    public boolean isSuper() {
        return false;
    }

    @Override
    public boolean hasOrder() {
        return false;
    }

    @Override
    public boolean hasOrderNo() {
        return false;
    }

    @Override
    public boolean hasOrderCode() {
        return false;
    }

    /**
     * Replaces the listed message that has the same id.
     */
    @Override
    public void updateMessage(MsgEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getMsgId())) {
            return;
        }
        for (int i = 0; i < mMsgList.size(); i++) {
            if (entity.getMsgId().equals(mMsgList.get(i).getMsgId())) {
                mMsgList.set(i, entity);
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void changeFocus(boolean hasFocus) {
        if (mBottomView == null || mBottomView.getContentEditText() == null) {
            return;
        }
        if (hasFocus) {
            mBottomView.getContentEditText().requestFocus();
        } else {
            mBottomView.getContentEditText().clearFocus();
            mBottomView.hidePanels();
        }
    }

    @Override
    public void refreshChatFragment() {
        notifyDataSetChanged();
    }

    @Override
    public void assignServerTag(boolean isAssignedServer) {
    }

    @Override
    public void onSelectToPosition(int pos) {
        if (xListView != null) {
            xListView.setSelection(pos + xListView.getHeaderViewsCount());
        }
    }

    @Override
    public void onSelectToBottom() {
        notifyToBottom();
    }

    @Override
    public void hideKeyboard() {
        if (that == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) that.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = that.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void displayToast(String msg) {
        if (mActivity != null && !TextUtils.isEmpty(msg)) {
            mActivity.displayToast(msg);
        }
    }

    @Override
    public void goLogisticsProgressDialog(Template2MsgEntity template2MsgEntity) {
        logisticsProgressDialogJump(template2MsgEntity);
    }

    @Override
    public void changeToTransferOtherChannel(String transferChannelId, boolean isTransferRobot) {
    }

    @Override
    public void changeToTransferOtherChannel(String tag) {
    }

    @Override
    public void doRobotPreSaleClickEvent(Template2MsgEntity msgEntity, Template2MsgEntity.EventObj eventObj, String url) {
        if (eventObj != null && !TextUtils.isEmpty(eventObj.getUrl())) {
            ActivityJumpUtils.jumpPageRouter(that, eventObj.getUrl());
        }
    }

    @Override
    public void doRobotClickEvent(RobotMsgTemplate.EventObj eventObj, String url) {
        if (eventObj != null && !TextUtils.isEmpty(eventObj.getUrl())) {
            ActivityJumpUtils.jumpPageRouter(that, eventObj.getUrl());
        }
    }

    @Override
    public void sendCancelMessage(MsgEntity msgEntity) {
    }

    @Override
    public void evaluation() {
    }

    @Override
    public void showAddNickNameDialog() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        dismissAddNickNameDialog();
        mAddNickNameDialog = mActivity.displayAddNickNameDialog("设置一个昵称，方便客服称呼您", "取消", null, "确定",
                new AddNickNameDialog.OnAddNickNameClickListener() {
                    @Override
                    public void onClick(String nickName) {
                        if (mPresenter != null) {
                            mPresenter.addNickName(nickName);
                        }
                    }
                });
    }

    @Override
    public void dismissAddNickNameDialog() {
        if (mAddNickNameDialog != null) {
            mAddNickNameDialog.dismissAllowingStateLoss();
            mAddNickNameDialog = null;
        }
    }

    @Override
    public void closeWebView() {
        if (mWebDialog != null && mWebDialog.isShowing()) {
            mWebDialog.dismiss();
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        mWebDialog = null;
    }

    @Override
    public void goWebView(String url) {
        goWebView(url, null);
    }

    /**
     * Opens the page in a half-screen web dialog above the chat; the page reports through back.
     */
    @Override
    public void goWebView(String url, BusyWebView.YunXinCallBack back) {
        if (TextUtils.isEmpty(url) || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        closeWebView();
        mWebView = new BusyWebView(mActivity);
        mWebView.setOnYunXinCallBack(back);
        mWebDialog = new Dialog(mActivity);
        mWebDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mWebDialog.setContentView(mWebView);
        Window window = mWebDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    mActivity.getResources().getDisplayMetrics().heightPixels * 2 / 3);
        }
        mWebDialog.setCanceledOnTouchOutside(true);
        mWebDialog.show();
        mWebView.loadUrl(url);
    }

    @Override
    public void updateCompanyChannelId(String companyId, String channelId) {
    }

    @Override
    public void updateChannelInfo(ChannelBizInfoEntity channel) {
    }

    @Override
    public void updateConversationInfo(ChannelInfoEntity channel) {
    }

    @Override
    public void bindCustomerManager() {
    }

    @Override
    public void back() {
        hideKeyboard();
    }

    @Override
    public void createOrderCheckTipMsg(MsgEntity entity) {
        if (entity == null) {
            return;
        }
        mMsgList.add(entity);
        notifyDataSetChanged();
        notifyToBottom();
    }

    @Override
    public void updateGoodsOrderMsg(ProductsInfoEntity entity) {
    }

    @Override
    public void order(ChannelItemEntity channel, boolean fromPreSale, boolean showTips, String skuId,
                      String cityCode, String from) {
        orderJump("", from, fromPreSale, showTips, channel, skuId, cityCode, null, null, "");
    }

    @Override
    public void sendSuggestQuestion(String value) {
        sendMessage(MessageConstant.SendMsgType.MSG_TYPE_TEXT, value, null, "");
    }

    @Override
    public void showProductList(ChannelItemEntity channel, String mv, String skuId, String cityCode) {
        showProductListForSend();
    }

    @Override
    public void sendLocalMsg(String content, String exCode) {
        addLocalMsg(MessageConstant.MsgType.TYPE_TEXT, content);
    }

    /**
     * Removes the message from the list and from the database.
     */
    @Override
    public void deleteMessage(int position, MsgEntity entity) {
        if (entity == null) {
            return;
        }
        mMsgList.remove(entity);
        if (startIndex > 0) {
            startIndex--;
        }
        DataBaseManager.deleteMessage(that, entity.getMsgId());
        notifyDataSetChanged();
    }

    @Override
    public void displayInnerLoadView() {
        if (mActivity != null) {
            mActivity.displayInnerLoadView();
        }
    }

    @Override
    public void hideInnerLoadView() {
        if (mActivity != null) {
            mActivity.hideInnerLoadView();
        }
    }

    @Override
    public void createMarketingRecommendMsg(MarketingRecommendEntity recommendEntity) {
    }

    @Override
    public void handleEvaluateResult(boolean success, EvaluationEntity result) {
        if (!success) {
            displayToast("评价失败，请重试");
        }
    }

    @Override
    public void appoint(TemplateMsgEntity.EventObj evtObj) {
    }

    // ---------------------------------------------------------------- picture result

    @Override
    public void showPicture(android.graphics.Bitmap bitmap, String path) {
        File file = PictureUtils.saveBitMapToFile(path, DimenUtils.dip2px(that, 150), DimenUtils.dip2px(that, 150),
                System.currentTimeMillis() + ".png");
        sendMessage(MessageConstant.SendMsgType.MSG_TYPE_IMAGE, "", file, "");
    }

    @Override
    public void onPictureFail() {
        displayToast("发送失败，请重试");
    }

    // ---------------------------------------------------------------- lifecycle

    @Override
    public void onDestroyView() {
        closeWebView();
        dismissAddNickNameDialog();
        super.onDestroyView();
    }

    /**
     * Quick labels under the message list; a click runs the label's action.
     */
    protected class ShortcutBtnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int pad = DimenUtils.dip2px(parent.getContext(), 8);
            textView.setPadding(pad, pad / 2, pad, pad / 2);
            textView.setTextColor(Color.DKGRAY);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ChatLabelEntity entity = chatLabels.get(position);
            ((TextView) holder.itemView).setText(entity.getLabels());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatLabelManager.getInstance().clickChatLabel(mActivity, YXBaseChatFragment.this, entity, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return chatLabels == null ? 0 : chatLabels.size();
        }
    }

    /**
     * Questions suggested for the text being typed; a click sends the question.
     */
    protected class AssociationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> mQuestions = new ArrayList<>();

        public void replaceAll(List<String> questions) {
            mQuestions.clear();
            if (questions != null) {
                mQuestions.addAll(questions);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int pad = DimenUtils.dip2px(parent.getContext(), 10);
            textView.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String question = mQuestions.get(position);
            ((TextView) holder.itemView).setText(question);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendSuggestQuestion(question);
                    replaceAll(null);
                    ViewUtils.setViewsVisibility(View.GONE, mSAContent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mQuestions.size();
        }
    }
}
