/*
 * Renders the rating control under a server-sent robot reply and posts the user's good or bad
 * rating through RobotGuidanceProcessor. Binding reads the message's robot state and picks the
 * matching evaluation view. For a message still awaiting a rating, it attaches click handlers that
 * post the rating. A successful reply updates the message entity, and also the control if this
 * reused view still shows that entity. A bad rating also opens the returned URL in a web view.
 */
package com.mivaro.mobile.yunxin.ui.view.message;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ucwv.ui.BusyWebView;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.utils.YXClickUtils;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.RobotGuidanceEntity;
import com.mivaro.mobile.yunxin.ui.network.logical.RobotGuidanceProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.view.message.robot.RobotEvaluationView;

import java.util.List;

public abstract class BaseRobotGuidanceMessageView extends BaseHeaderMessageView {

    private static final String TAG = "BaseRobotGuidanceMessageView";
    /**
     * Robot-state values read from MsgEntity.getRobotState(): 3 shows the unrated control with
     * click handlers, and 1 and 2 show the stored results. Any other value hides the control.
     */
    public static final int ROBOT_EVALUATE_MSG = 3;
    public static final int ROBOT_GOOD = 1;
    public static final int ROBOT_BAD = 2;

    private RobotEvaluationView robotEvaluateView;
    private LinearLayout msgContent;
    /**
     * Entity most recently bound to this view. Async replies compare against it by identity, so a
     * reply for a message whose row has since been rebound does not repaint another message's
     * control.
     */
    private MsgEntity boundMsgEntity;

    public BaseRobotGuidanceMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void findView() {
        super.findView();
        robotEvaluateView = (RobotEvaluationView) findViewById(R.id.robot_evaluate_view);
        msgContent = (LinearLayout) findViewById(R.id.msg_content);
    }

    @Override
    protected void showMessage(final SuningBaseActivity activity, final MsgEntity msgEntity,
                               ConversationEntity conversationEntity, List<MsgEntity> msgEntitys, int position) {
        super.showMessage(activity, msgEntity, conversationEntity, msgEntitys, position);
        // Recorded before the early return, so a bind that shows no control still replaces the old
        // entity and stops pending replies from touching the view.
        boundMsgEntity = msgEntity;
        if (!isServerMsg() || robotEvaluateView == null || null == msgEntity || null == activity) {
            return;
        }
        final int currentState = msgEntity.getRobotState();
        // Reserves a minimum content height of 82 through ViewUtils while a rating state is shown;
        // the last branch sets it back to 0.
        ViewUtils.setViewMinimumHeight(activity, msgContent, 82);
        if (ROBOT_GOOD == currentState) {
            robotEvaluateView.showGoodEvaluation();
        } else if (ROBOT_BAD == currentState) {
            robotEvaluateView.showBadEvaluation();
        } else if (ROBOT_EVALUATE_MSG ==  currentState) {
            robotEvaluateView.showDefaultEvaluation();
            // Handlers are attached only in the awaiting state. Once a rating succeeds the state
            // becomes 1 or 2, so a later bind shows the result instead.
            robotEvaluateView.setOnClickListener(new RobotEvaluationView.OnClickListener() {
                @Override
                public void onGoodClick() {
                    // Drops taps that YXClickUtils reports as too quick, so a double tap does not
                    // post two ratings.
                    if (YXClickUtils.isFastClick()){
                        return;
                    }

                    RobotGuidanceProcessor proceesor = new RobotGuidanceProcessor(activity);
                    proceesor.setListener(new RobotGuidanceProcessor.OnRobotGuidanceListener() {
                        @Override
                        public void failed() {
                            SuningLog.d(TAG, "_fun#onGoodClick:failed");
                        }

                        @Override
                        public void succeed(RobotGuidanceEntity result) {
                            if (null == result) {
                                return;
                            }
                            SuningLog.d(TAG, "_fun#onGoodClick:result = " + result.toString());
                            boolean isSuccess = result.isReturnFlag();
                            String returnCode = result.getReturnCode();
                            // Only a true return flag together with return code "1000" counts as
                            // success. Any other reply, like failed(), only logs and leaves the
                            // control waiting for another tap.
                            if (isSuccess && "1000".equals(returnCode)) {
                                // Repaints only if this view still shows the same entity. The
                                // state is stored on the entity regardless, so the next bind of
                                // that message shows it as rated.
                                if (boundMsgEntity == msgEntity) {
                                    robotEvaluateView.showGoodEvaluation();
                                }
                                msgEntity.setRobotState(ROBOT_GOOD);
                                String text = result.getText();
                                if(text != null){
                                    activity.displayToast(text);
                                }
                            }
                        }
                    });
                    // Posts the message id, the rating value "1", sender, recipient and company
                    // id; the listener above receives the outcome.
                    proceesor.post(msgEntity.getMsgId(), "1",
                            msgEntity.getFrom(), msgEntity.getTo(), msgEntity.getCompanyId());
                }

                @Override
                public void onBadClick() {
                    if(YXClickUtils.isFastClick()){
                        return;
                    }
                    RobotGuidanceProcessor proceesor = new RobotGuidanceProcessor(activity);
                    proceesor.setListener(new RobotGuidanceProcessor.OnRobotGuidanceListener() {
                        @Override
                        public void failed() {
                            SuningLog.d(TAG, "_fun#onBadClick:failed");
                        }

                        @Override
                        public void succeed(RobotGuidanceEntity result) {
                            if (null == result) {
                                return;
                            }
                            SuningLog.d(TAG, "_fun#onBadClick:result = " + result.toString());
                            boolean isSuccess = result.isReturnFlag();
                            String returnCode = result.getReturnCode();
                            // The bad rating checks its own return code, "1001".
                            if (isSuccess && "1001".equals(returnCode)) {
                                if (boundMsgEntity == msgEntity) {
                                    robotEvaluateView.showBadEvaluation();
                                }
                                msgEntity.setRobotState(ROBOT_BAD);
                                String url = result.getUrl();
                                // The URL opens through YunXinDepend when the configured app code
                                // is "SNYFB". Otherwise it opens through the presenter, which
                                // needs both a presenter and a non-null URL.
                                String appCode = YunXinConfig.getInstance().getAppCode();
                                if ("SNYFB".equals(appCode)) {
                                    YunXinDepend.getInstance().goWebView(url);
                                } else {
                                    YXChatPresenter mPresenter = BaseRobotGuidanceMessageView.this.mPresenter;
                                    if (null != mPresenter && null != url) {
                                        mPresenter.goWebView(url, new BusyWebView.YunXinCallBack() {
                                            @Override
                                            public void invokeCallBack(Intent intent) {
                                                if (intent != null) {
                                                    int type = intent.getIntExtra("type", 0);
                                                    int id = intent.getIntExtra("id", 0);
                                                    String value = intent.getStringExtra("value");
                                                    SuningLog.d(TAG, "type=" + type + ",id=" + id + ",value=" + value);
                                                    YXChatPresenter mPresenter = BaseRobotGuidanceMessageView.this.mPresenter;
                                                    if (null != mPresenter) {
                                                        mPresenter.displayToast(value);
                                                        mPresenter.closeWebView();
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    });
                    proceesor.post(msgEntity.getMsgId(), "2",
                            msgEntity.getFrom(), msgEntity.getTo(), msgEntity.getCompanyId());
                }
            });
        } else {
            // Other states clear the reserved height and hide the control, undoing what an earlier
            // bind of this reused view may have set.
            ViewUtils.setViewMinimumHeight(activity, msgContent, 0);
            robotEvaluateView.unShowEvaluation();
        }

    }
}
