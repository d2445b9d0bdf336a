package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;

import android.app.Activity;

/**
 * The tag input of the combined address page: the same input as TagEditDialog, reporting through
 * TagInputListener.
 */
public class AddressTagDialog extends TagEditDialog {

    public interface TagInputListener {
        void onTagConfirmed(String tag);
    }

    public AddressTagDialog(Activity activity, String initialTag, final TagInputListener listener) {
        super(activity, initialTag, tag -> listener.onTagConfirmed(tag));
    }
}
