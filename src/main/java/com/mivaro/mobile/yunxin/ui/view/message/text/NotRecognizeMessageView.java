/*
 * Shows a message the app cannot render by displaying its `showTip` text instead of its content.
 * The copy menu is limited to a single item that copies that tip.
 */
package com.mivaro.mobile.yunxin.ui.view.message.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;

import java.util.List;

public class NotRecognizeMessageView extends TextLeftMessageView {
    public NotRecognizeMessageView(Context context) {
        super(context);
    }

    public NotRecognizeMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public int[] getMenuItems() {
        if (null != mMessage) {
            // Only item 1 is offered, unlike the base text view's two-item menus; null means no
            // menu when no message is bound.
            return new int[]{1};
        }
        return null;
    }

    @Override
    protected String getMenuCopyText() {
        return mMessage.getShowTip();
    }

    @Override
    public void showMessage(SuningBaseActivity context, MsgEntity message, ConversationEntity conversation, List<MsgEntity> messageList, int position) {
        super.showMessage(context, message, conversation, messageList, position);

        if (null == message) {
            return;
        }

        // Runs after the superclass bind, so it overwrites whatever text and long-click listener
        // the parent set with the tip text and a plain menu listener.
        mTextView.setText(mMessage.getShowTip());

        mTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NotRecognizeMessageView.this.showMenu();
                return false;
            }
        });
    }

}
