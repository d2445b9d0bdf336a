package com.mivaro.mobile.yunxin.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;

import java.util.List;

/**
 * A row with a long-press menu: 0 copies getMenuCopyText(), 1 deletes the message, 2 recalls it.
 * The view with id getChatItemId() opens the menu on a long press.
 */
public abstract class BaseMenuMessageView extends BaseMessageView {

    private static final int MENU_COPY = 0;
    private static final int MENU_DELETE = 1;
    private static final int MENU_CANCEL = 2;
    private static final String[] MENU_TITLES = {"复制", "删除", "撤回"};

    public BaseMenuMessageView(Context context) {
        super(context);
    }

    public BaseMenuMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void findView() {
        super.findView();
        View chatItem = getChatItemId() == 0 ? null : findViewById(getChatItemId());
        if (chatItem != null) {
            chatItem.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu();
                    return true;
                }
            });
        }
    }

    /**
     * Id of the bubble that opens the menu on a long press; 0 for none.
     */
    protected int getChatItemId() {
        return 0;
    }

    /**
     * The menu entries offered for the bound message; null or empty for no menu.
     */
    public int[] getMenuItems() {
        return null;
    }

    protected String getMenuCopyText() {
        return mMessage == null ? "" : mMessage.getMsgContent();
    }

    protected boolean isChatFragment() {
        return mActivity != null && mActivity.isChatFragment();
    }

    protected void showMenu() {
        final int[] items = getMenuItems();
        if (mActivity == null || mMessage == null || items == null || items.length == 0) {
            return;
        }
        String[] titles = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            titles[i] = MENU_TITLES[items[i]];
        }
        mActivity.displayListOpDialog(titles, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onMenuItemClick(items[position]);
            }
        });
    }

    private void onMenuItemClick(int item) {
        if (item == MENU_COPY) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(null, getMenuCopyText()));
            }
        } else if (item == MENU_DELETE && mPresenter != null) {
            mPresenter.deleteMessage(mPosition, mMessage);
        } else if (item == MENU_CANCEL && mPresenter != null) {
            mPresenter.sendCancelMessage(mMessage);
        }
    }

    @Override
    protected void showMessage(SuningBaseActivity activity, MsgEntity message, ConversationEntity conversation,
                               List<MsgEntity> messageList, int position) {
        super.showMessage(activity, message, conversation, messageList, position);
    }
}
