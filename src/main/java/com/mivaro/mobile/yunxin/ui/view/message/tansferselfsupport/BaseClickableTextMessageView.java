/*
 * Displays a text message whose JSON content decodes to a template dialog, rendered as spannable
 * text with clickable segments. A tap on a segment whose event type is "url" is routed by the
 * segment's source tag: "SNMD" goes to handleO2OJumpChat, "SSLTOSY" opens its URL with only the
 * isForceSeat rewrite, and every other source gets "$$"-separated suffixes added first. Depending
 * on the configured app code, the resulting URL goes either into an "adId" bundle for the standard
 * chat page or to the page router. findView must run before showMessage so that the text view is
 * set.
 */
package com.mivaro.mobile.yunxin.ui.view.message.tansferselfsupport;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.text.YXSpannableStringBuilder;
import com.mivaro.mobile.yunxin.service.YXHelper;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseHeaderMessageView;

import java.util.List;

public abstract class BaseClickableTextMessageView extends BaseHeaderMessageView {

    private TextView mText;

    public BaseClickableTextMessageView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    protected void findView(){
        super.findView();
        // Subclasses supply the layout, which must contain R.id.item_text.
        mText = (TextView) findViewById(R.id.item_text);
    }

    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity msgEntity, ConversationEntity conversationEntity, List<MsgEntity> messages, int position) {
        // The super call fills mMessage and mActivity, which the checks below and the click
        // handler depend on.
        super.showMessage(activity,msgEntity,conversationEntity,messages,position);
        if(null == mMessage){
            return;
        }

        // If decoding fails and returns null, the method returns and the text view keeps whatever
        // it showed before.
        Template2MsgEntity.Dialog dialog = Template2MsgHelper.decodeTemplateDialogFromJsonStr(mMessage.getMsgContent());
        if(dialog == null){
            return;
        }

        YXSpannableStringBuilder builder = StringUtils.getContentByMsgEntity(dialog.getContent(),new StringUtils.SpannableClickListener() {
            @Override
            public void onClick(Template2MsgEntity.StrObj strObj) {
                // Only segments with an event of type "url" act on a tap, and only while the
                // activity and its inner reference are still present.
                if(strObj != null && strObj.getEvent() != null
                        && null != mActivity
                        && null != mActivity.that
                        && "url".equals(strObj.getEvent().getType())){
                    if ("SNMD".equals(strObj.getFrom())) {

                        StringUtils.handleO2OJumpChat(context, strObj, false);
                        return;
                    }

                    // The URL is used as given except for the isForceSeat rewrite; none of the
                    // "$$" suffixes from the general path below are added here.
                    if("SSLTOSY".equals(strObj.getFrom())){
                        String url = strObj.getEvent().getUrl();
                        String originalUrl = strObj.getEvent().getUrl();
                        if (!TextUtils.isEmpty(url) && DataUtils.isMsgTime48HoursLater(mActivity,mMessage.getMsgTime(), 5)) {
                            // 超过48小时，把强制分配参数置为0
                            originalUrl = url.replace("isForceSeat=1", "isForceSeat=0");
                        }
                        // Under app code "SNJZG" the URL travels as "adId" in a bundle to the
                        // standard chat page, and an empty URL gives an empty bundle; every other
                        // app code hands the URL to the page router.
                        if ("SNJZG".equals(YunXinPluginRelyOnConstant.CONFIG_APP_CODE)) {
                            Bundle bundle = new Bundle();
                            if (!TextUtils.isEmpty(originalUrl)) {
                                bundle.putCharSequence("adId", originalUrl);
                            }
                            YXHelper.getInstance().standardChatPage(mActivity, bundle);
                        } else {
                            ActivityJumpUtils.jumpPageRouter(mActivity,originalUrl);
                        }
                        return;
                    }

                    String url = strObj.getEvent().getUrl();

                    // Example: URL "u", company id "c" and an empty source give "u$$c$$"; empty
                    // parts still keep their separators, so the positions stay fixed.
                    if(mMessage.isTransferSelfSupportMsg()){
                        url = url + "$$"
                                + (TextUtils.isEmpty(strObj.getCompanyId()) ? "" : strObj.getCompanyId())
                                + "$$"
                                + (TextUtils.isEmpty(strObj.getFrom()) ? "" : strObj.getFrom());
                    }

                    // "$$1" is added only for transfer type "1" when the message-time check
                    // returns false, so the earlier example would become "u$$c$$$$1".
                    if("1".equals(strObj.getTranferType())
                            && !DataUtils.isMsgTime48HoursLater(mActivity,mMessage.getMsgTime(), 5)){
                        url = url + "$$1";
                    }

                    if ("SNJZG".equals(YunXinPluginRelyOnConstant.CONFIG_APP_CODE)) {
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(url)) {
                            bundle.putCharSequence("adId", url);
                        }
                        YXHelper.getInstance().standardChatPage(mActivity, bundle);
                    } else {
                        ActivityJumpUtils.jumpPageRouter(mActivity, url);
                    }

                }
            }
        });
        ViewUtils.setViewText(mText,builder);
        // LinkMovementMethod is needed so that the clickable spans in the builder receive taps;
        // without it the text renders but the segments cannot be clicked.
        mText.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
