package com.mivaro.mobile.yunxin.ui.view.dialog;

/**
 * A chat message dialog with a title.
 */
public class YXNetWorkNoticeDialog extends ChatMessageDialog {

    public static class Builder extends ChatMessageDialog.Builder {

        public Builder() {
            super(new YXNetWorkNoticeDialog());
        }

        public Builder setTitle(CharSequence title) {
            mDialog.mTitle = title;
            return this;
        }
    }
}
