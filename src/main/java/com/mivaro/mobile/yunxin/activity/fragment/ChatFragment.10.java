package com.mivaro.mobile.yunxin.activity.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.base.YXChatToolsView;
import com.mivaro.mobile.yunxin.ui.base.YunxinBaseFragment;
import com.mivaro.mobile.yunxin.ui.bean.CustomLiveInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.GoodsShadowResultEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotSpecialSendText;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.ChatLabelManager;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.logical.GetCustomLiveInfoProcessor;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ChatManager;
import com.mivaro.mobile.yunxin.ui.service.runnable.GetGoodsShadowMsgRunnable;
import com.mivaro.mobile.yunxin.ui.service.runnable.TaskManager;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.GoodsUrlUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.NetworkUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.PictureUtils;
import com.mivaro.mobile.yunxin.ui.view.common.image.RoundImageView;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Chat screen that builds each outgoing MsgEntity from a numeric messageType. When mIsTalk is
 * false the message is shown locally with status 3 and no ChatManager call is made.
 */
public class ChatFragment extends YXBaseChatFragment implements YXChatToolsView.IChatBottomViewListener {

    private boolean haveDraft;
    private RoundImageView mLiveImg;
    private TextView mLiveName;
    private TextView mLiveTheme;
    private TextView mLiveNum;
    private LinearLayout mCustomLiveContent;
    private ImageView mLiveState;
    private String mLinkUrl;
    private String mComeFromPage = "";
    private boolean isAddConversation = false;
    private boolean isChannelDisable = false;
    private MsgEntity mWelcomeMessage; //转人工欢迎语
    private MsgEntity mRobotWelcomeMessage; //机器人转人工欢迎语
    public ProductsInfoEntity mProductsInfo = new ProductsInfoEntity();

    private String mST;
    private String mCF;
    private String mKeyword;
    private YunxinBaseFragment.MyHandler handler = new YunxinBaseFragment.MyHandler(this);
    private boolean mIsTalk = true;
    private String mSelfShopCode;    //自建店
    public int HANDLER_WHAT_SHOW_CHANNEL_NAVIGATION_VIEW = 13;
    private MsgEntity mChannelNavigationViewMsg;//频道页导航视图消息

    @Override
    public void sendMessage(final int messageType, String text, File file, String customerPromptType) {
        // When talking, the channel navigation message is removed first, even if the send is then
        // dropped because user info is missing.
        if (mIsTalk) {
            removeChannelNavigationViewMsg();
        }
        if (mUserInfo == null) {
            displayToast(this.getString(R.string.get_user_info_failed));
            return;
        }
        // Types 1, 5 and 6 need a file and are dropped silently. This check runs before the
        // disabled-channel check, so a missing file never shows that toast.
        if ((1 == messageType && file == null) || (6 == messageType && file == null) || (5 == messageType && file == null)) {
            return;
        } else if (isChannelDisable) {
            displayToast("无法联系当前客服，暂无法发送消息");
            return;
        }
        MsgEntity message = new MsgEntity();
        message.setMsgDirect(0);
        message.setMsgTime(DataUtils.getStepMessageTime());
        // Status 1 marks a message handed to ChatManager. Status 3 marks one kept local because
        // mIsTalk is false.
        if (mIsTalk) {
            message.setMsgStatus(1);
        } else {
            message.setMsgStatus(3);
        }

        message.setChatType("1");
        message.setChannelId(mConversation.getChannelId());
        message.setSubChannelId(mConversation.getSubChannelId());
        message.setFrom(mUserInfo.custNum);
        message.setTo(mConversation.getContactId());
        message.setChatId(mConversation.getChatId());
        message.setMsgHeaderUrl(mUserInfo.headImageUrl);
        message.setCompanyId(mConversation.getCompanyID());
        message.setAppCode("SNYT");

        if (messageType == 0) {
            message.setMsgType("100");
            message.setMsgContent(text);
            // startIndex goes up exactly when a message is appended to mMsgList. Types 3, 4, 15
            // and 17 do neither, so they are sent without being displayed.
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
            //查询商品链接影子并且查询后提交给服务器
            if (YxSwitchManager.getInstance().getNeedProductShadowSwitch(that)) {
                List<GoodsShadowResultEntity> goodHttps = MessageUtils.getGoodHttps(message.getMsgContent());
                if (goodHttps != null && goodHttps.size() != 0) {
                    TaskManager.execute(new GetGoodsShadowMsgRunnable(that, goodHttps, message));
                }
            }
        } else if (1 == messageType || 5 == messageType || 6 == messageType) {
            // For types 5 and 6, an empty media path returns before the message is listed or sent.
            // The draft and conversation bookkeeping below is then skipped too.
            String fileName = file.getAbsolutePath();
            if (1 == messageType) {
                message.setMsgType("101");
                message.setMsgContent(fileName);
            } else if (5 == messageType) {
                message.setMsgType("121");
                String imagePath = MessageUtils.getMediaMsgContentByMsgType(that, "121", file);
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }
                message.setMsgContent(imagePath);
            } else if (6 == messageType) {
                message.setMsgType("122");
                String videoPath = MessageUtils.getMediaMsgContentByMsgType(that, "122", file);
                if (TextUtils.isEmpty(videoPath)) {
                    return;
                }
                message.setMsgContent(videoPath);
            }
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                // All three file types go through sendImageMessage.
                ChatManager.getInstance().sendImageMessage(mConversation, message);
            }
        } else if (2 == messageType) {
            // shows the link locally, then sends it as a type 3 packet under the same message id
            message.setMsgType("100");
            message.setMsgContent("url#####" + customerPromptType);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                // The nested type 3 call reuses this message's id as its text and repeats the
                // removal and bookkeeping steps. Those steps are guarded by flags, so running them
                // twice has no extra effect. Only this displayed copy is written to the database.
                sendMessage(3, message.getMsgId(), null, "url#####" + customerPromptType);
                DataBaseManager.insertMessage(that, message);
            }
        } else if (3 == messageType) {
            // Type 3 takes its message id from text rather than keeping a new one.
            message.setMsgId(text);
            // The URL is derived from customerPromptType. If that gives nothing, it falls back to
            // the current product's goods URL.
            String goodsUrl = GoodsUrlUtil.getGoodsUrl(customerPromptType);
            if (!TextUtils.isEmpty(goodsUrl)) {
                message.setMsgContent(goodsUrl);
            } else {
                message.setMsgContent(mProductsInfo.getGoodsUrl());
            }
            message.setMsgType("100");
            if (mIsTalk) {
                ChatManager.getInstance().sendPacket(message);
            }
            //查询商品链接影子并且查询后提交给服务器
            if (YxSwitchManager.getInstance().getNeedProductShadowSwitch(that)) {
                List<GoodsShadowResultEntity> goodHttps = MessageUtils.getGoodHttps(message.getMsgContent());
                if (goodHttps != null && goodHttps.size() != 0) {
                    TaskManager.execute(new GetGoodsShadowMsgRunnable(that, goodHttps, message));
                }
            }
        } else if (4 == messageType) {
            message.setMsgType("106");
            message.setMsgContent(text);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (15 == messageType) {
            // Types 15 and 17 use sendPacketUnResult instead of sendTextMessage.
            message.setMsgType("313");
            message.setMsgContent(text);
            if (mIsTalk) {
                ChatManager.getInstance().sendPacketUnResult(message);
            }
        } else if (7 == messageType) {
            message.setMsgType("131");
            message.setMsgContent(text);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (13 == messageType) {
            message.setMsgType("315");
            message.setMsgContent(text);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (16 == messageType) {
            message.setMsgType("316");
            message.setMsgContent(text);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (11 == messageType) {
            message.setMsgType("300");
            message.setMsgContent(text);
            // The raw JSON stays in content, and the decoded text goes into content1.
            message.setMsgContent1(MessageUtils.decodeRobotSentTextJson(text));
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (14 == messageType) {
            message.setMsgType("314");
            // Extra fields are merged only when one of mST, mCF or mKeyword is set and subMsgType
            // is "2". Only the non-empty ones are added.
            if (!TextUtils.isEmpty(mST) || !TextUtils.isEmpty(mCF) || !TextUtils.isEmpty(mKeyword)) {
                try {
                    Gson gson = new Gson();
                    RobotSpecialSendText robotSpecialSendText = gson.fromJson(text, RobotSpecialSendText.class);

                    Map<String, String> sendText = robotSpecialSendText.getSendText();
                    String str = sendText.get("subMsgType");
                    if ("2".equals(str)) {
                        if (!TextUtils.isEmpty(mST)) {
                            sendText.put("st", mST);
                        }
                        if (!TextUtils.isEmpty(mCF)) {
                            sendText.put("cf", mCF);
                        }
                        if (!TextUtils.isEmpty(mKeyword)) {
                            sendText.put("keyword", mKeyword);
                        }
                        // Re-serialising the whole object may reorder or reformat the JSON
                        // relative to the input.
                        text = gson.toJson(robotSpecialSendText);
                    }

                } catch (Exception e) {
                }
            }
            message.setMsgContent(text);
            startIndex++;
            mMsgList.add(message);
            jumpToBottom(true);
            if (mIsTalk) {
                ChatManager.getInstance().sendTextMessage(mConversation, message);
            }
        } else if (17 == messageType) {
            message.setMsgType("501");
            message.setMsgContent(text);
            if (mIsTalk) {
                ChatManager.getInstance().sendPacketUnResult(message);
            }
        }
        // These steps also run for types that match no branch, even though nothing was sent.
        if (mIsTalk) {
            if (haveDraft && null != mPresenter) {
                //如果之前有草稿存在，在发送后清空草稿
                ((YXChatPresenter) mPresenter).clearDraftText(mConversation);
                haveDraft = false;
            }
            //存储一条欢迎语、机器人对话或者正常的消息
            if (!isAddConversation && null != mPresenter) {
                ((YXChatPresenter) mPresenter).saveConversationInfoAndWelcomeMessage(mConversation, mWelcomeMessage, mRobotWelcomeMessage, mComeFromPage);
                isAddConversation = true;
            }
        }
        if (!mIsTalk) {
            // In leave-message mode the navigation view is shown again 500 ms after a send.
            // Removing pending messages first means a burst of sends schedules only one redisplay.
            if (null != mChannelNavigationViewMsg) {//留言发送消息后，重新设置页面
                handler.removeMessages(HANDLER_WHAT_SHOW_CHANNEL_NAVIGATION_VIEW);
                handler.sendEmptyMessageDelayed(HANDLER_WHAT_SHOW_CHANNEL_NAVIGATION_VIEW, 500);
            }
        }

    }

    @Override
    public void sendSuggestQuestion(String suggestQuestion) {
        // A suggested question goes out as plain text (type 0).
        sendMessage(0, suggestQuestion, null, "");
    }

    protected void setChatTitle() {
        String title = "苏宁自营";
        // With no conversation, the default title is set and the special channel styling is
        // skipped.
        if (null == mConversation) {
            mTitleView.setText(title);
            return;
        } else if (!TextUtils.isEmpty(mConversation.getContactName())
                && !"null".equalsIgnoreCase(mConversation.getContactName())) {
            title = mConversation.getContactName();
        }
        try {
            // Channel type "2" gets the transparent title bar and special icon. Any Throwable is
            // swallowed so the title text below is still set.
            if ("2".equals(mConversation.getChannelType())) {
                mTitleLL.setBackgroundResource(R.color.yx_transparent);
                changeStatusBarBackground(mTitleLL, true);
                mTitleLL.findViewById(R.id.btn_back_img).setBackgroundResource(R.drawable.yx_ic_back_super);
                mTitleIcon.setVisibility(View.VISIBLE);
                mTitleIcon.setImageResource(R.drawable.icon_super_title);
                mTitleView.setTextColor(Color.parseColor("#FFD79B"));
            } else {
                revertNormalStatusBar();
            }
        } catch (Throwable e) {
        }
        mTitleView.setText(title);
    }

    protected void setEnterShop() {
        // The switch overrides everything else; when it is off, the button stays hidden.
        if (!YunXinSwitch.getEnterShopSwitch(that)) {
            btnEnterShop.setVisibility(View.GONE);
            return;
        }
        if ((null != mConversation && !TextUtils.isEmpty(mConversation.getContactType()) && "2".equals(mConversation.getContactType())) || mPresenter.isSelfShop(mConversation)) {
            btnEnterShop.setVisibility(View.VISIBLE);
            btnEnterShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YunXinDepend.getInstance().setClickEvent("1430209");
                    // Shop code priority: the conversation's self-shop code, then mSelfShopCode,
                    // then the conversation's shop code. If none applies, the click only records
                    // the event.
                    if (((YXChatPresenter) mPresenter).isSelfShop(ChatFragment.this.mConversation)) {
                        ActivityJumpUtils.gotoShop(mActivity, mConversation.getSelfShopCode());
                    } else if (!TextUtils.isEmpty(mSelfShopCode)) {
                        ActivityJumpUtils.gotoShop(mActivity, mSelfShopCode);
                    } else if (null != mConversation && !TextUtils.isEmpty(mConversation.getShopCode())) {
                        ActivityJumpUtils.gotoShop(mActivity, mConversation.getShopCode());
                    }
                }
            });
        } else {
            btnEnterShop.setVisibility(View.GONE);
        }
    }

    protected void showCustomLive() {
        // Without a network the live panel is left in its current state.
        if (NetworkUtil.isNetworkAvailable(that)) {
            GetCustomLiveInfoProcessor processor = new GetCustomLiveInfoProcessor(that, new GetCustomLiveInfoProcessor.OnCustomLiveResultListener() {
                @Override
                public void onResult(CustomLiveInfoEntity result) {
                    if (null != result) {
                        // Only flag "1" shows the panel. A null result or any other flag hides it.
                        if ("1".equals(result.getOnlineFlag())) {
                            mCustomLiveContent.setVisibility(View.VISIBLE);
                            mLiveName.setText("客服：" + result.getNickName());
                            mLiveTheme.setText(result.getTitle());
                            // With no title, the count is hidden as well.
                            if (TextUtils.isEmpty(result.getTitle())) {
                                //没有标题  隐藏数量
                                mLiveNum.setVisibility(View.GONE);
                            } else {
                                mLiveNum.setVisibility(View.VISIBLE);
                                mLiveNum.setText(result.getMockCount());
                            }
                            mLinkUrl = result.getLinkUrl();
                            Meteor.with(that).loadImage(result.getCoverUrl(), mLiveImg, R.drawable.default_background_small);
                            try {
                                // A failed GIF load, including an Error, is ignored so the rest of
                                // the panel still shows.
                                Meteor.with(that).loadGifImage(R.drawable.live, mLiveState);
                            } catch (Exception | Error e) {
                            }
                        } else {
                            if (null != mCustomLiveContent) {
                                mCustomLiveContent.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (null != mCustomLiveContent) {
                            mCustomLiveContent.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // The live info query is keyed by the product's getSc() value.
            processor.get(mProductsInfo.getSc());
        }
    }

    @Override
    protected void showLabel() {
        // Labels need both the conversation and the user. Without either, nothing is shown.
        if (null == mConversation || null == mUserInfo) {
            return;
        }
        showLabel(ChatLabelManager.getInstance().getChatLabel(that, mConversation.getContactType(), mUserInfo.custNum, mConversation.getChannelId()));
    }

    @Override
    public void showPicture(Bitmap bitmap, String fileName) {
        // The picture is saved from fileName into a 150 dp by 150 dp bound under a
        // millisecond-timestamp .png name, then sent as type 1. If saving yields null, the type 1
        // guard drops it.
        sendMessage(1, "", PictureUtils.saveBitMapToFile(fileName, DimenUtils.dip2px(that, 150),
                DimenUtils.dip2px(that, 150), System.currentTimeMillis() + ".png"), "");
    }

}
