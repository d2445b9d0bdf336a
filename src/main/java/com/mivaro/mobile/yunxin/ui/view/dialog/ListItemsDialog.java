package com.mivaro.mobile.yunxin.ui.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A list of choices; a tap calls the item click listener and closes the dialog.
 */
public class ListItemsDialog extends DialogFragment {
    private static final String TAG = "ListItemsDialog";

    private String[] mItems = new String[0];
    private AdapterView.OnItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, mItems));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismissAllowingStateLoss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        return new AlertDialog.Builder(requireContext()).setView(listView).create();
    }

    public static class Builder {
        private final ListItemsDialog mDialog = new ListItemsDialog();

        public Builder setItems(String[] items) {
            mDialog.mItems = items == null ? new String[0] : items;
            return this;
        }

        public Builder setOnItemClickListener(AdapterView.OnItemClickListener listener) {
            mDialog.mOnItemClickListener = listener;
            return this;
        }

        public ListItemsDialog show(FragmentManager manager) {
            mDialog.show(manager, TAG);
            return mDialog;
        }
    }
}
