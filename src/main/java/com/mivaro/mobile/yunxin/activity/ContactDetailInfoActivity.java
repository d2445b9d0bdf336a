/*
 * Shows one contact's profile and lets the user open a chat with that contact. onCreate finds the
 * views, then initData reads the contact and the "from" source out of the launching Intent.
 * initData either fills the page straight from that contact or, for the qingchunshequ source,
 * looks the user up in the local database first. updateContactInfo then posts a server query that
 * answers on mHandler. mHandler merges the returned fields into mContact and redraws through
 * refreshContactInfoView. mContact and mFrom are the state that all of these methods read.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ContactEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.logical.GetInfoByParProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.biz.ContactUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.AESOperator;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;

/**
 * 联系人详细信息
 */
public class ContactDetailInfoActivity extends SuningBaseActivity implements View.OnClickListener {
    /**
     * Log tag passed to every SuningLog call in this class.
     */
    private static final String TAG = "ContactDetailInfoActivity";
    /**
     * Extra key under which the caller passes the ContactEntity as a Parcelable; the same key is
     * reused when forwarding the contact to PointChatActivity.
     */
    public static final String INTENT_KEY_VALUE = "contact";

    public static final String INTENT_KEY_VALUE_GROUP_NAME = "group_name";

    public static final String INTENT_KEY_FROM = "from";

    public static final String INTENT_KEY_VALUE_GROUP_ID = "group_id";

    public static final String INTENT_KEY_FROM_GROUP = "group";
    /**
     * 跳转个人详情输入用户ID
     */
    public static final String INTENT_KEY_VALUE_USER_ID = "user_id";

    public static final String INTENT_KEY_FROM_PHONE = "contactsFriends";

    public static final String INTENT_KEY_FROM_QRCODE = "qrcode";

    public static final String INTENT_KEY_FROM_SEARCH = "search";

    public static final String INTENT_KEY_FROM_RECOMMEND = "recommend";

    public static final String INTENT_KEY_FROM_QINGCHUNSHEQU = "qingchunshequ";
    /**
     * Value of the INTENT_KEY_FROM extra; compared against the INTENT_KEY_FROM_* constants to
     * choose how the page is filled. It is null when the extra is absent.
     */
    private String mFrom;

    private LinearLayout lineBarcodeMsg, lineSearch;
    private TextView txtName;

    private ImageView imgHeadUrl, imgSmallHeadUrl, imgBarcode, imageView_mask;
    private LinearLayout linearLayout_mask;
    private PopupWindow popWindow;

    private TextView mVerifyInfoView;
    private SuningBaseActivity mActivity;
    private Context mContext;
    private String pageFrom = "";
    private TextView mEbuyNumView, mSignature, mResource;
    private RelativeLayout mSetRemarksLayout, mReportLayout, mFromType, mRecommendLayout, mMyCard;
    private ImageView mNewHeadImage, mOldHeadImage, mSexView;
    private Button mAddBtn, mVerifyBtn, mSendMsgBtn;
    private TextView mNameView, mDeleteContactBtn;
    /**
     * Contact being shown; filled from the Intent or the database, and updated in place by server
     * results in mHandler.
     */
    private ContactEntity mContact;

    /**
     * Must run after initView, because refreshContactInfoView writes to the views that initView
     * looks up.
     */
    private void initData() {
        SuningLog.i(TAG, "_fun#initData:initData start ");
        if (getIntent() != null) {
            mContact = getIntent().getParcelableExtra(INTENT_KEY_VALUE);
            SuningLog.i(TAG, "_fun#initData:initData start old contact =  " + mContact);
            mFrom = getIntent().getStringExtra(INTENT_KEY_FROM);
            // Contacts from the group and qingchunshequ sources are not drawn here; only the
            // qingchunshequ path below draws and fetches its own contact.
            if (!INTENT_KEY_FROM_QINGCHUNSHEQU.equals(mFrom)) {
                if (!INTENT_KEY_FROM_GROUP.equals(mFrom)){
                    refreshContactInfoView(false);
                }
            }
            SuningLog.i(TAG, "_fun#initData:mFrom = " + mFrom);
            // For this source only a user id is passed, not a parcelled contact.
            if (INTENT_KEY_FROM_QINGCHUNSHEQU.equals(mFrom)) {
                String userId = getIntent().getStringExtra(INTENT_KEY_VALUE_USER_ID);
                SuningLog.i(TAG, "_fun#initData:mFrom is qingchunshequ and userId =  " + userId);
                // Without a user id there is no contact to show, so the page closes; the return
                // stops the rest of initData from running.
                if (TextUtils.isEmpty(userId)) {
                    finish();
                    return;
                }
                // A contact already stored locally skips the detail page and goes straight to
                // chat.
                ContactEntity contact = DataBaseManager.queryContactById(that, userId);
                SuningLog.i(TAG, "_fun#initData:mFrom is qingchunshequ and the contact =  " + contact);
                if (contact != null) {
                    SuningLog.i(TAG, "_fun#initData:mFrom is qingchunshequ and go mesage activity");
                    Intent intent = new Intent(mActivity, PointChatActivity.class);
                    intent.putExtra("comeFrompage", "contactPage");
                    intent.putExtra("contact", contact);
                    // CLEAR_TOP reuses a PointChatActivity already on the back stack instead of
                    // stacking a second one; this page then finishes so back does not return to
                    // it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mActivity.startPluginActivity(intent);
                    finish();

                } else {
                    if (contact == null) {
                        SuningLog.i(TAG, "_fun#initData:mFrom is qingchunshequ and new conntact");
                        // Unknown user: a stub holding only the app code and id is saved locally,
                        // then drawn (mostly empty) and completed by the server query.
                        mContact = new ContactEntity();
                        mContact.setAppCode(YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
                        mContact.setContactId(userId);
                        DataBaseManager.insertContact(that, mContact);
                    } else {
                        mContact = contact;
                        SuningLog.i(TAG, "_fun#initData:mFrom is qingchunshequ and mContact 11  = "
                                + mContact);
                    }
                    SuningLog.i(TAG, "_fun#initData:mFrom is qingchunshequ and go update");
                    refreshContactInfoView(false);
                    updateContactInfo(mContact, false);
                }
            }

        } else {
            if (INTENT_KEY_FROM_RECOMMEND.equals(mFrom) || INTENT_KEY_FROM_PHONE.equals(mFrom)) {
                SuningLog.i(TAG, "_fun#initData:initData 33333 ");
                updateContactInfo(mContact, true);
            } else if (INTENT_KEY_FROM_SEARCH.equals(mFrom) || INTENT_KEY_FROM_QRCODE.equals(mFrom)) {
                // 搜索和扫码进入时不拉取
            } else {
                SuningLog.i(TAG, "_fun#initData:initData 222222 ");
                updateContactInfo(mContact, false);
            }
        }
        SuningLog.i(TAG, "_fun#initData:initData end ");
    }

    /**
     * Only looks up views and sets click listeners; the content is filled in later by
     * refreshContactInfoView.
     */
    private void initView() {
        mActivity.setBackBtnOnClickListener(null);
        setPageTitle(mContext.getResources().getString(R.string.person_detail_msg));
        findViewById(R.id.navi_yi).setVisibility(View.GONE);
        findViewById(R.id.btn_right).setVisibility(View.GONE);

        mOldHeadImage = (ImageView) findViewById(R.id.img_head_old);
        mOldHeadImage.setOnClickListener(this);
        mNewHeadImage = (ImageView) findViewById(R.id.img_head_new);
        // Only the old head view shows at first; refreshContactInfoView switches between the two
        // views.
        mNewHeadImage.setVisibility(View.GONE);
        mNewHeadImage.setOnClickListener(this);
        mNameView = (TextView) findViewById(R.id.name);
        mVerifyInfoView = (TextView) findViewById(R.id.verifyMsg);
        mEbuyNumView = (TextView) findViewById(R.id.ebuyNumber);
        mFromType = (RelativeLayout) findViewById(R.id.rel_fromtype);
        mResource = (TextView) findViewById(R.id.contactResource);
        mSignature = (TextView) findViewById(R.id.contactSignature);

        mReportLayout = (RelativeLayout) findViewById(R.id.report);
        mSetRemarksLayout = (RelativeLayout) findViewById(R.id.setRemarks);
        mMyCard = (RelativeLayout) findViewById(R.id.remycard);
        mMyCard.setOnClickListener(this);

        mSetRemarksLayout.setOnClickListener(this);
        mReportLayout.setOnClickListener(this);
        mVerifyBtn = (Button) findViewById(R.id.btn_verify);
        mVerifyBtn.setOnClickListener(this);
        mDeleteContactBtn = (TextView) findViewById(R.id.delete);
        mDeleteContactBtn.setOnClickListener(this);
        mSendMsgBtn = (Button) findViewById(R.id.btn_send);
        mSendMsgBtn.setOnClickListener(this);
        mAddBtn = (Button) findViewById(R.id.btn_add);
        mAddBtn.setOnClickListener(this);
        mRecommendLayout = (RelativeLayout) findViewById(R.id.recommend);
        mRecommendLayout.setOnClickListener(this);
        mSexView = (ImageView) findViewById(R.id.sex);
    }

    /**
     * 刷新联系人信息
     */
    private void refreshContactInfoView(boolean isFromRemoteSearch) {
        // Called before any contact exists on some paths, so a null contact leaves the views
        // unchanged.
        if (mContact == null) {
            return;
        }
        // Every action view is hidden before anything else runs, so no state left from an earlier
        // refresh stays on screen.
        SuningLog.i(TAG, "#fun=refreshContactInfoView:mContact=" + mContact);
        // 默认Btn按钮均不显示
        mAddBtn.setVisibility(View.GONE);
        mVerifyBtn.setVisibility(View.GONE);
        mDeleteContactBtn.setVisibility(View.GONE);
        mReportLayout.setVisibility(View.GONE);
        mFromType.setVisibility(View.GONE);
        mSetRemarksLayout.setVisibility(View.GONE);
        mVerifyInfoView.setVisibility(View.GONE);
        mRecommendLayout.setVisibility(View.GONE);

        if (mContact != null) {
            // Phone-book contacts fall back to the phone-book name when no display name can be
            // derived.
            String displayName = ContactUtils.getDisplayName(mContact);
            if(INTENT_KEY_FROM_PHONE.equals(mFrom)) {
                if(TextUtils.isEmpty(displayName)) {
                    displayName = mContact.getPhoneName();
                }
            }
            mNameView.setText(displayName);
            // The placeholder needs all four conditions: not the phone source, isAutoNick "1", an
            // empty remark name and isInPhone not 1. Example: isAutoNick "1", no remark, isInPhone
            // 0 shows the placeholder; a remark "Li" hides it.
            if(!INTENT_KEY_FROM_PHONE.equals(mFrom)) {
                if ("1".equals(mContact.getIsAutoNick())){
                    if(TextUtils.isEmpty(mContact.getRemarksName())) {
                        if(mContact.getIsInPhone() != 1) {
                            mEbuyNumView.setVisibility(View.VISIBLE);
                            // 自动昵称且没有设置备注时, 显示 "(暂未设置昵称)"
                            mEbuyNumView.setText("(暂未设置昵称)");
                        }
                    }
                }
            }
            mVerifyInfoView.setText(mContact.getVerificationInfo());
            mResource.setText(ContactUtils.getContactAddFrom(mContact));
            // An empty signature shows a grey placeholder; a real signature switches to the normal
            // title colour.
            if (TextUtils.isEmpty(mContact.getSignature())) {
                mSignature.setText("暂未设置");
                mSignature.setTextColor(getResources().getColor(R.color.yx_cp_lottery_pass_uncheckable));
            } else {
                mSignature.setText(mContact.getSignature());
                mSignature.setTextColor(getResources().getColor(R.color.yx_notice_multi_title));
            }
            SuningLog.i(TAG, "isRemove=" + isFromRemoteSearch);
            SuningLog.i(TAG, "mContact.getPortraitUrl()=" + mContact.getPortraitUrl());
            // True only when redrawing after a server reply, so fetched portraits go to the new
            // head view and local ones to the old view.
            if (isFromRemoteSearch) {
                mNewHeadImage.setVisibility(View.VISIBLE);
                mOldHeadImage.setVisibility(View.GONE);
                if (mContext != null) {
                    Meteor.with(mContext).loadImage(mContact.getPortraitUrl(), mNewHeadImage, R.drawable.icon_default_contact_head);
                }

            } else {
                mNewHeadImage.setVisibility(View.GONE);
                mOldHeadImage.setVisibility(View.VISIBLE);
                if (mContext != null) {
                    Meteor.with(mContext).loadImage(mContact.getPortraitUrl(), mOldHeadImage, R.drawable.icon_default_contact_head);
                }
            }
            // The sex view is visible only for values 1 and 2; any other value hides it.
            if (mContact.getSex() == 1) {
                mSexView.setVisibility(View.VISIBLE);
            } else if (mContact.getSex() == 2) {
                mSexView.setVisibility(View.VISIBLE);
            } else {
                mSexView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a Message with the given id; with a null obj it posts an empty message of the same id
     * instead.
     */
    private void sendMsgToHandler(int msgID, Object obj) {
        Message msg = new Message();
        msg.what = msgID;
        // Both branches post to mHandler, so the message is handled on the handler's thread.
        if (obj != null) {
            msg.obj = obj;
            mHandler.sendMessage(msg);
        } else {
            mHandler.sendEmptyMessage(msgID);
        }
    }

    /**
     * 个人资料
     */
    private void updateContactInfo(ContactEntity contact, boolean isFromRemoteSearch) {
        SuningLog.i(TAG, "_fun#updateContactInfo:contact = " + contact);
        if (contact == null) {
            SuningLog.w(TAG, "_fun#updateContactInfo:contact is null");
            return;
        }
        // Lookup key priority is contactId, then enContactId, then ebuyNumber, then the phone-book
        // number. Ids query as type "1" and are sent unencrypted.
        String searchType = "1";
        String searchKey = "";
        if (!TextUtils.isEmpty(contact.getContactId())) {
            searchKey = contact.getContactId();
            searchType = "1";
        } else if (!TextUtils.isEmpty(contact.getEnContactId())) {
            searchKey = contact.getEnContactId();
            searchType = "1";
        } else if (!TextUtils.isEmpty(contact.getEbuyNumber())) {
            // Example: no ids and ebuyNumber "13800000000" gives type "2" if isMobileNO accepts
            // it, otherwise "3". In both cases the key is AES-encrypted.
            searchKey = contact.getEbuyNumber();
            searchType = "2";
            try {
                // If isMobileNO throws, the type becomes "" and the key stays as it was,
                // plaintext.
                if (!StringUtils.isMobileNO(contact.getEbuyNumber())) {
                    // 非手机号
                    searchType = "3";
                }

                try {
                    // If encryption throws, the inner catch keeps the plaintext key and the type
                    // already chosen.
                    searchKey = AESOperator.getInstance().encrypt(searchKey);
                } catch (Exception e) {
                    // 加密失败时按明文查询
                }
            } catch (Exception e) {
                searchType = "";
            }

        } else if (contact.getIsInPhone() == 1) {
            // Reached only when the contact has no ids and no ebuyNumber but is marked as a
            // phone-book contact (isInPhone 1).
            searchKey = contact.getPhoneSearchNumber();
            searchType = "2";
            try {
                if (!StringUtils.isMobileNO(contact.getPhoneSearchNumber())) {
                    // 非手机号
                    searchType = "3";
                }
                try {
                    searchKey = AESOperator.getInstance().encrypt(searchKey);
                } catch (Exception e) {
                    // 加密失败时按明文查询
                }
            } catch (Exception e) {
                searchType = "";
            }

        } else {
            // With no usable field the key stays "" and the type becomes "", but the request is
            // still posted.
            searchType = "";
        }
        SuningLog.i(TAG, "_fun#updateContactInfo searchKey = " + searchKey + ",searchType = " + searchType);
        // Offline, only a toast is shown: no loading view appears and no request is posted.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            mActivity.displayToast(mContext.getResources().getString(R.string.no_network));
        } else {
            displayInnerLoadView();
            // The processor gets mHandler, so its result comes back through handleMessage; the
            // loading view shown above is hidden there.
            new GetInfoByParProcessor(that, mHandler).post(searchKey, searchType, ConnectionManager.getInstance().getSessionId());
        }
    }

    /**
     * Created while the activity is constructed, so it is tied to the looper of that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies can arrive after the page has started finishing; they are dropped rather
            // than touching views or toasts.
            if (mActivity == null || mActivity.isFinishing() || that == null || that.isFinishing()) {
                SuningLog.w(TAG,"_fun:handleMessage but activity is finish");
                return;
            }

            SuningLog.i(TAG, "#fun=handleMessage" + msg.what);
            SuningLog.i(TAG, "msg=" + msg.what);
            switch (msg.what) {
                // Hides the loading view and does nothing else.
                case 458800:
                    hideInnerLoadView();
                    break;
                // 返回联系人信息
                case 458793:
                    hideInnerLoadView();
                    // Replies that are not a ContactEntity are ignored and leave the loading view
                    // hidden.
                    Object object = msg.obj;
                    if (object != null && object instanceof ContactEntity) {
                        ContactEntity contact = (ContactEntity) object;
                        // Because && binds tighter than ||, this reads (encrypted ids equal) OR
                        // (plain ids equal). Either match is enough, and an empty local id never
                        // counts as a match.
                        if (!TextUtils.isEmpty(mContact.getEnContactId())
                                && mContact.getEnContactId().equals(contact.getEnContactId()) || !TextUtils.isEmpty(mContact.getContactId())
                                && mContact.getContactId().equals(contact.getContactId())) {
                            // Only missing ids are copied, so a known id is never overwritten;
                            // profile fields are always taken from the reply.
                            if (TextUtils.isEmpty(mContact.getContactId())) {
                                mContact.setContactId(contact.getContactId());
                            }
                            if(TextUtils.isEmpty(mContact.getEnContactId())) {
                                mContact.setEnContactId(contact.getEnContactId());
                            }
                            mContact.setNickName(contact.getNickName());
                            mContact.setPinyinName(contact.getPinyinName());
                            mContact.setPortraitUrl(contact.getPortraitUrl());
                            mContact.setContactStatus(contact.getContactStatus());
                            mContact.setSignature(contact.getSignature());
                            mContact.setIsAutoNick(contact.getIsAutoNick());
                            mContact.setPhoneNumber(contact.getPhoneNumber());
                            mContact.setSex(contact.getSex());
                        }
                        // Redraws even when the ids did not match, in which case the existing data
                        // is drawn again using the new head view.
                        refreshContactInfoView(true);
                    }
                    break;
                // 删除联系人失败
                case 458804:
                    hideInnerLoadView();
                    mActivity.displayToast("删除联系人失败");
                    break;
                // 删除联系人成功
                case 458803:
                    // A successful delete closes the page after the toast.
                    hideInnerLoadView();
                    mActivity.displayToast("删除联系人成功");
                    finish();
                    break;
                // 网络异常
                case 458808:
                    hideInnerLoadView();
                    mActivity.displayToast("网络异常，请稍后再试");
                    break;
                // 网络异常
                case 524320:
                    // Unlike the other error case, the loading view is left as it is.
                    mActivity.displayToast("网络异常，请稍后再试");
                    break;
                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void onClick(View v) {
        // Only the send button acts here; the other views that have this listener registered are
        // ignored by this method.
        int i = v.getId();
        if (i == R.id.btn_send) {
            // 进入聊天页
            Intent intent = new Intent(mActivity, PointChatActivity.class);
            intent.putExtra("comeFrompage", "contactPage");
            SuningLog.i(TAG, "send msg mContact=" + mContact);
            // The contact is passed in its current state, including any fields merged in from a
            // server reply.
            intent.putExtra("contact", mContact);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mActivity.startPluginActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuningLog.i(TAG, "_fun#onCreate:contact =");

        // The layout must be set before initView calls findViewById.
        setContentView(R.layout.activity_contact_detaill_info, true);
        mContext = that;
        mActivity = this;
        // mContext and mActivity have to be assigned first, because initData and updateContactInfo
        // use both of them.
        initView();
        initData();
        registerBackReceiver();
    }

    @Override
    public void onDestroy() {
        SuningLog.i(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        SuningLog.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        SuningLog.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    public String getStatisticsTitle() {
        return "云信消息-联系人详情";
    }

}
