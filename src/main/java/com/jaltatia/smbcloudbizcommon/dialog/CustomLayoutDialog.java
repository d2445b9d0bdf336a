/*
 * A dialog whose layout id and view-filling callback are supplied by chained setters after init().
 * The base class uses the layout id from intLayoutId, and convertView forwards to the callback
 * when one is set. On dismissal it also tells the hosting activity, if that activity implements
 * DialogInterface.OnDismissListener.
 */
package com.jaltatia.smbcloudbizcommon.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

public class CustomLayoutDialog extends BaseCustomLayoutDialog {

    protected CustomLayoutDialogConvertListener mConvertViewHolder;

    public static CustomLayoutDialog init() {
        return new CustomLayoutDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int intLayoutId() {
        return mLayoutId;
    }

    @Override
    public void convertView(CustomLayoutDialogViewHolder holder, BaseCustomLayoutDialog dialog) {
        // Without a callback, the inflated layout is left exactly as declared.
        if (mConvertViewHolder != null) {
            mConvertViewHolder.convertView(holder, dialog);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // The hosting activity is notified only if it implements the interface. Any other activity
        // gets nothing.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

    public CustomLayoutDialog setConvertViewHolder(CustomLayoutDialogConvertListener convertViewHolder) {
        this.mConvertViewHolder = convertViewHolder;
        return this;
    }

    public CustomLayoutDialog setLayoutId(@LayoutRes int layoutId) {
        this.mLayoutId = layoutId;
        return this;
    }
}
