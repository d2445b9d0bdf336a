/*
 * Requests the robot's first-load content for a channel and builds a chat message from it. post
 * stores the channel id and customer number in fields, then runs a QueryBackLabelListTask. The
 * listener reads those fields back when the answer arrives, so a second post before the first
 * answer changes the message id and channel of the first. On success with a RobotFirstLoadResult,
 * a MsgEntity of type "140" is built only if the template's dialog has content, hints or tabs. The
 * result, true and that entity, which may be null, go to the listener. Any other outcome delivers
 * (null, false, null).
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotFirstLoadResult;
import com.mivaro.mobile.yunxin.ui.network.task.QueryBackLabelListTask;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import java.util.List;

public class QueryBackLabelListProcessor {
    private static final String TAG = "QueryBackLabelListProcessor";

    private Context context;
    private RobotFirstLoadProcessor.OnRobotFirstLoadListener listener;
    private String mChannelId;
    private String mCustNum;

    public QueryBackLabelListProcessor(Context context, RobotFirstLoadProcessor.OnRobotFirstLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The fields get "" in place of null or empty values, but the task still receives the
     * original, possibly null, channelId and custNum.
     */
    public void post(final String channelId, final String custNum, final String appCode, final String vipLevel, String bigRegion, String smallRegion, String param3) {
        if (TextUtils.isEmpty(channelId)) {
            mChannelId = "";
        } else {
            mChannelId = channelId;
        }
        if (TextUtils.isEmpty(custNum)) {
            mCustNum = "";
        } else {
            mCustNum = custNum;
        }
        QueryBackLabelListTask task = new QueryBackLabelListTask(context);
        task.setParams(channelId, appCode, vipLevel, custNum, bigRegion, smallRegion, param3);
        task.setOnResultListener(onResultListener);
        SuningLog.i(TAG, "_fun#post task = " + task);
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }


    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            // A successful result of any other type is treated as a failure.
            if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult instanceof RobotFirstLoadResult) {
                RobotFirstLoadResult robotFirstLoadResult = (RobotFirstLoadResult) suningNetResult;
                RobotServiceMsgTemplate robotServiceMsgTemplate = robotFirstLoadResult.getRobotServiceMsg();
                MsgEntity msgEntity = null;
                // The id combines customer number, channel id and the fixed key
                // "robot_first_load". It is computed even when no entity is built.
                String msgId = YunxinPreferenceUtil.getQueueMsgKey(mCustNum, mChannelId, "robot_first_load");
                if (robotServiceMsgTemplate != null) {
                    RobotMsgTemplate robotMsgTemplate = robotServiceMsgTemplate.getTemplateObj();
                    if (robotMsgTemplate != null) {
                        RobotMsgTemplate.Dialog dialog = robotMsgTemplate.getDialog();
                        //当content,hint,tabList都没有数据时没有收到数据
                        if (dialog != null) {
                            List<RobotMsgTemplate.StrObj> contentList = dialog.getContent();
                            List<RobotMsgTemplate.StrObj> hintList = dialog.getHint();
                            List<RobotMsgTemplate.TabObj> tabList = dialog.getTabList();
                            // Any one source is enough. For example, empty content and hints with
                            // a one-element tab list still build the entity.
                            if (!MessageUtils.isRobotStrObjListEmpty(contentList) || !MessageUtils.isRobotStrObjListEmpty(hintList) || (tabList != null && tabList.size() > 0)) {
                                msgEntity = new MsgEntity();
                                msgEntity.setMsgId(msgId);
                                try {
                                    // If serialization fails, only a warning is logged; the entity
                                    // is still filled in without that content.
                                    msgEntity.setMsgContent(new Gson().toJson(robotMsgTemplate));
                                } catch (Exception e) {
                                    SuningLog.w(TAG, "_fun#onResult: MalformedJsonException");
                                }
                                msgEntity.setMsgContent1("您收到了一条消息");
                                msgEntity.setMsgTime(DataUtils.getStepMessageTime());
                                msgEntity.setChannelId(mChannelId);
                                msgEntity.setMsgType("140");
                                msgEntity.setRobotMsgTemplate(robotMsgTemplate);
                                msgEntity.setAppCode(YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
                            }
                        }
                        // The header picture is read whenever a template exists, but it is applied
                        // only when an entity was built.
                        String picUrl = robotServiceMsgTemplate.getUserPic();
                        if (!TextUtils.isEmpty(picUrl)) {
                            if (msgEntity != null) {
                                msgEntity.setMsgHeaderUrl(picUrl);
                            }
                        }
                    }
                }
                if (listener != null) {
                    // Success is reported as true even when msgEntity is null because the dialog
                    // had no data.
                    listener.onResult(robotFirstLoadResult, true, msgEntity);
                }
            } else {
                SuningLog.w(TAG, "_fun#onResult:result is empty");
                if (listener != null) {
                    listener.onResult(null, false, null);
                }
            }
        }
    };
}
