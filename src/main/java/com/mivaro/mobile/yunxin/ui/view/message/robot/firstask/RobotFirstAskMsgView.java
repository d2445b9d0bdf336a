/*
 * Renders the robot's first welcome message in chat: rich text, paged common-question tiles and
 * optional self-help channel tiles. showMessage first lets the base header view bind. It then
 * proceeds only for a new robot message whose template has init set to "show", and fills the text
 * view, builds the questions list and, if the remote switch allows, the channels list. Taps from
 * both the question adapter and the channel adapter come back here. They pass through one shared
 * throttle, mClickCounts, before the event goes to the presenter's doRobotClickEvent.
 */
package com.mivaro.mobile.yunxin.ui.view.message.robot.firstask;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.service.ThreadHelper;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseHeaderMessageView;
import com.mivaro.mobile.yunxin.ui.view.textview.EmojiTextView;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

public class RobotFirstAskMsgView extends BaseHeaderMessageView {
    private static final String TAG = "RobotFirstAskMsgView";
    public EmojiTextView robotContentTV;
    private RecyclerView mQuestionsRV;
    private RecyclerView mSelfHelpRV;
    /**
     * Counts taps accepted within the last CLICK_CONTROL_TIME ms. Each accepted tap increments it
     * and schedules a decrement, so a fourth tap while three are still pending is dropped.
     * Question taps and channel taps share this counter.
     */
    private int mClickCounts;
    /**
     * 1000 ms when SuningUrl.ENVIRONMENT equals "prd" ignoring case, otherwise 5000 ms.
     */
    private static int CLICK_CONTROL_TIME = "prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT) ? 1000 : 5000;

    public RobotFirstAskMsgView(Context context) {
        super(context, null);
    }

    public RobotFirstAskMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void findView() {
        super.findView();
        robotContentTV = findViewById(R.id.robot_item_chat_content_tv);
        mQuestionsRV = findViewById(R.id.questions_RV);
        mSelfHelpRV = findViewById(R.id.self_help_RV);
    }


    @Override
    protected boolean isServerMsg() {
        // Because this is always true, the first condition in showMessage always passes for this
        // view.
        return true;
    }

    @Override
    public int[] getMenuItems() {
        return new int[0];
    }

    @Override
    protected int getDefaultHeaderRes() {
        return R.drawable.ic_conversation_robot;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_robot_first_welcome_msg;
    }

    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity msgEntity, ConversationEntity conversationEntity, List<MsgEntity> msgEntityList, int position) {
        super.showMessage(activity, msgEntity, conversationEntity, msgEntityList, position);
        // Every check must pass, including MessageUtils.checkMsgListParams on the list and
        // position. If any check fails, the text view and both RecyclerViews are left in whatever
        // state they already had.
        if (isServerMsg() && msgEntity != null && msgEntity.isNewRobotMsg() && msgEntity.getRobotMsgTemplate() != null && MessageUtils.checkMsgListParams(msgEntityList, position) && "show".equals(msgEntity.getRobotMsgTemplate().getInit())) {
            RobotMsgTemplate robotMsgTemplate = msgEntity.getRobotMsgTemplate();
            // 处理富文本内容
            handleRobotTemplateTwoMessage(robotMsgTemplate);
            // 智能问题引导渲染
            handleQuestions(robotMsgTemplate);
            // 自助渠道入口
            if (YunXinSwitch.getConfigNeedShowRobotSelfHelpChannels(activity)) {
                // The switch is read on every bind from the activity. When it is off,
                // mSelfHelpRV's visibility is not changed here.
                handleSelfHelpChannels(robotMsgTemplate);
            }
        }
    }

    /**
     * 处理机器人欢迎语富文本
     *
     * @param robotMsgTemplate
     */
    private void handleRobotTemplateTwoMessage(RobotMsgTemplate robotMsgTemplate) {
        SuningLog.i(TAG, "fun#handleRobotTemplateTwoMessage");
        // A template without a dialog leaves the text view untouched.
        RobotMsgTemplate.Dialog dialog = robotMsgTemplate.getDialog();
        if (dialog != null) {
            List<RobotMsgTemplate.StrObj> contentList = dialog.getContent();
            List<RobotMsgTemplate.StrObj> hintList = dialog.getHint();
            handleNewRobotContentAndHint(contentList, hintList);
        }
    }

    /**
     * content 和 hint的渲染
     *
     * @param contentList
     * @param hintList
     */
    private void handleNewRobotContentAndHint(List<RobotMsgTemplate.StrObj> contentList, List<RobotMsgTemplate.StrObj> hintList) {
        // The text view is made visible before the list is chosen. Content takes priority, and
        // hints are used only when content is empty. When both are empty the view stays visible
        // but its text is not changed.
        ViewUtils.setViewVisibility(robotContentTV, View.VISIBLE);
        if (MessageUtils.isRobotStrObjListEmpty(contentList)) {
            if (!MessageUtils.isRobotStrObjListEmpty(hintList)) {
                if (robotContentTV != null) {
                    handlerNewRobotTextContent(mActivity, context, hintList, robotContentTV, mPresenter);
                }
            }
        } else {
            if (robotContentTV != null) {
                handlerNewRobotTextContent(mActivity, context, contentList, robotContentTV, mPresenter);
            }
        }
    }

    /**
     * 富文本渲染
     *
     * @param mActivity
     * @param context
     * @param contentList 数据列表
     * @param contentTV   富文本容器
     * @param mPresenter
     */
    public void handlerNewRobotTextContent(SuningBaseActivity mActivity, Context context, List<RobotMsgTemplate.StrObj> contentList, TextView contentTV, YXChatPresenter mPresenter) {
        SuningLog.i(TAG, "fun#handlerNewRobotTextContent");
        // Any null input or an empty list returns with an error log, leaving the previous text in
        // place.
        if (mActivity == null || context == null || contentTV == null || contentList == null || contentList.size() == 0) {
            SuningLog.e(TAG, "fun#handlerNewRobotTextContent: params is empty");
            return;
        }
        // Robot items are converted into Template2 items so the shared StringUtils spannable
        // builder can render them.
        List<Template2MsgEntity.StrObj> objList = Template2MsgHelper.robotMsgToMsgTemplate2(contentList);
        Spannable spannable = StringUtils.getContentByMsgEntity(mActivity, objList, new StringUtils.SpannableClickListener() {
            @Override
            public void onClick(Template2MsgEntity.StrObj strObj) {
                if (mPresenter != null) {
                    // Each clickable span forwards its own event and text, with null as the first
                    // argument of this doRobotClickEvent overload.
                    mPresenter.doRobotClickEvent(null, strObj.getEvent(), strObj.getText());
                }
            }
        });
        ViewUtils.setViewText(contentTV, spannable);
        //  这个必须有，要不点击事件无效(必须要有, 否则两个字符串中间的空隙及TextView右边没字符串的地方是不能监听点击事件的),TextView默认只能在字上面监听点击
        contentTV.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 处理常见问题渲染功能
     *
     * @param robotMsgTemplate
     */
    private void handleQuestions(RobotMsgTemplate robotMsgTemplate) {
        RobotMsgTemplate.Dialog dialog = robotMsgTemplate.getDialog();
        if (dialog != null) {
            List<RobotMsgTemplate.TabObj> tabList = dialog.getTabList();
            // Both a null and an empty tab list hide the questions list.
            if (tabList != null && !tabList.isEmpty()) {
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ViewUtils.setViewVisibility(mQuestionsRV, View.VISIBLE);
                mQuestionsRV.setLayoutManager(linearLayoutManager);
                int size = tabList.size();
                // 每项放4个问题，计算条目数
                int count = (int) Math.ceil(size / 4.0);
                List<RobotFirstAskQuestionEntity> info = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    RobotFirstAskQuestionEntity bean = new RobotFirstAskQuestionEntity();
                    // i * 4 is always below size because i < ceil(size / 4), so only the later
                    // slots need a bounds check. A null tab leaves its slot unset.
                    if (tabList.get(i * 4) != null) {
                        bean.setOneTab(tabList.get(i * 4));
                    }
                    if ((i * 4 + 1) < size && tabList.get(i * 4 + 1) != null) {
                        bean.setTwoTab(tabList.get(i * 4 + 1));
                    }
                    if ((i * 4 + 2) < size && tabList.get(i * 4 + 2) != null) {
                        bean.setThreeTab(tabList.get(i * 4 + 2));
                    }
                    if ((i * 4 + 3) < size && tabList.get(i * 4 + 3) != null) {
                        bean.setFourTab(tabList.get(i * 4 + 3));
                    }

                    info.add(bean);
                }
                // A new adapter is created on every bind. This view is passed in so the adapter
                // can route question taps back here.
                mQuestionsRV.setAdapter(new RobotFirstAskQuestionsAdapter(context, info, this, mActivity));
            } else {
                ViewUtils.setViewVisibility(mQuestionsRV, View.GONE);
            }
        } else {
            ViewUtils.setViewVisibility(mQuestionsRV, View.GONE);
        }
    }


    /**
     * 处理其他渠道渲染功能
     *
     * @param robotMsgTemplate
     */
    private void handleSelfHelpChannels(RobotMsgTemplate robotMsgTemplate) {
        if (robotMsgTemplate.getDialog() != null) {
            List<RobotMsgTemplate.IconList> channels = robotMsgTemplate.getDialog().getIconList();
            if (channels != null && !channels.isEmpty()) {
                // Like the questions list, it gets a new layout manager and adapter on every bind.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mSelfHelpRV.setLayoutManager(linearLayoutManager);
                ViewUtils.setViewVisibility(mSelfHelpRV, View.VISIBLE);
                mSelfHelpRV.setAdapter(new RobotFirstAskChannelsAdapter(context, channels, RobotFirstAskChannelsAdapter.FROM_WELCOME, new RobotFirstAskChannelsAdapter.CallBack() {
                    @Override
                    public void onClick(RobotMsgTemplate.IconList iconList, int position) {
                        // 防抖
                        if (mClickCounts > 2) {
                            return;
                        } else {
                            // Same throttle as handleQuestionsClick, on the same counter, so
                            // channel taps and question taps together are limited to three per
                            // window.
                            mClickCounts++;
                            // The decrement runs CLICK_CONTROL_TIME ms after the tap was accepted,
                            // which reopens one slot.
                            ThreadHelper.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mClickCounts--;
                                }
                            }, CLICK_CONTROL_TIME);
                        }
                        // A dropped tap returns before this point, so nothing reaches the
                        // presenter.
                        if (iconList != null && mPresenter != null) {
                            mPresenter.doRobotClickEvent(iconList.getEvent(), iconList.getText());
                        }
                    }
                }, mActivity));
            } else {
                ViewUtils.setViewVisibility(mSelfHelpRV, View.GONE);
            }
        } else {
            ViewUtils.setViewVisibility(mSelfHelpRV, View.GONE);
        }
    }

    /**
     * Throttled like channel taps. Example with 1000 ms: taps at 0, 100 and 200 ms are accepted
     * and a tap at 300 ms is dropped. Taps are accepted again from 1000 ms, when the first
     * decrement has run.
     */
    public void handleQuestionsClick(RobotMsgTemplate.TabObj tabObj) {
        // 防抖
        if (mClickCounts > 2) {
            return;
        } else {
            mClickCounts++;
            ThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mClickCounts--;
                }
            }, CLICK_CONTROL_TIME);
        }
        // The tab must carry a button. The button's event is sent together with the tab's text,
        // not the button's text.
        if (tabObj != null) {
            RobotMsgTemplate.ButtonObj buttonObj = tabObj.getButton();
            if (buttonObj != null) {
                if (mPresenter != null) {
                    mPresenter.doRobotClickEvent(buttonObj.getEvent(), tabObj.getText());
                }
            }
        }
    }


}
