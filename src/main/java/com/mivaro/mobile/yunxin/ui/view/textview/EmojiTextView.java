package com.mivaro.mobile.yunxin.ui.view.textview;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.yunxin.common.text.YXSpannableString;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXChatPresenter;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.ExpressionUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;

import java.util.List;

/**
 * Chat text with expressions shown as pictures and phone numbers and robot events clickable.
 */
public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private SuningBaseActivity getActivity() {
        return getContext() instanceof SuningBaseActivity ? (SuningBaseActivity) getContext() : null;
    }

    /**
     * Robot text parts; a part with an event sends it to the presenter when tapped.
     */
    public void setRobotText(List<Template2MsgEntity.StrObj> strObjList, final YXChatPresenter presenter) {
        setText(StringUtils.getContentByMsgEntity(getActivity(), strObjList, new StringUtils.SpannableClickListener() {
            @Override
            public void onClick(Template2MsgEntity.StrObj info) {
                if (presenter != null) {
                    presenter.doRobotClickEvent(null, info.getEvent(), info.getText());
                }
            }
        }));
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Plain text with its expressions and clickable phone numbers.
     */
    public void setClickText(String text) {
        YXSpannableString span = new YXSpannableString(text == null ? "" : text);
        SuningBaseActivity activity = getActivity();
        ExpressionUtil.getSpanForTel(activity, span, text, true);
        ExpressionUtil.getSpanForEmoj(activity, span, text);
        setText(span);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
