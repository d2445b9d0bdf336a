/*
 * Static helpers that show, update, hide and pop the library's shared dialogs, each found in a
 * FragmentManager by one of four fixed tags. A show call first looks up its tag. If a dialog is
 * found, it is refilled in place and shown only when it is not added. Otherwise a new dialog is
 * added in a transaction that is also put on the back stack under the same name. Hide calls
 * dismiss the tagged dialog, and popBackStack pops each tagged back stack entry. Confirm and
 * enquire dialogs use separate tags, so one of each can exist at once.
 */
package com.mivaro.mobilepos.libsmartpos.ui.dialog;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

/**
 * 公用dialog管理
 *
 */
public class DialogManger {
    public static final String TAG_CONFIRM = "TAG_CONFIRM";
    public static final String TAG_ENQUIRE = "TAG_ENQUIRE";
    public static final String TAG_INPUT = "TAG_INPUT";
    public static final String TAG_LOADING = "TAG_LOADING";

    private DialogManger() {
        // Throwing here means even a reflective call cannot create an instance.
        throw new UnsupportedOperationException("Can not be created！");
    }

    /**
     * 隐藏确认弹框
     *
     * @param manager
     */
    public static void hideConfirmDialog(FragmentManager manager) {
        Fragment f = manager.findFragmentByTag(TAG_CONFIRM);
        if (f != null) {
            // The cast assumes that the fragment under this tag is a NormalDialog, as the show
            // methods here add it.
            NormalDialog dialog = (NormalDialog) f;
            dialog.dismiss();
        }
    }

    /**
     * 隐藏询问弹框
     *
     * @param manager
     */
    public static void hideEnquireDialog(FragmentManager manager) {
        Fragment f = manager.findFragmentByTag(TAG_ENQUIRE);
        if (f != null) {
            NormalDialog dialog = (NormalDialog) f;
            dialog.dismiss();
        }
    }

    /**
     * 隐藏输入框
     *
     * @param manager
     */
    public static void hideInputDialog(FragmentManager manager) {
        Fragment f = manager.findFragmentByTag(TAG_INPUT);
        if (f != null) {
            InputDialog dialog = (InputDialog) f;
            dialog.dismiss();
        }
    }

    /**
     * 隐藏loading
     *
     * @param manager
     */
    public static void hideLoading(FragmentManager manager) {
        Fragment f = manager.findFragmentByTag(TAG_LOADING);
        if (f != null) {
            LoadingDialog dialog = (LoadingDialog) f;
            // The listener is cleared before dismissing, so the dialog no longer holds a reference
            // to the caller's listener.
            dialog.setCancelLoadingListener(null);
            dialog.dismiss();
        }
    }

    /**
     * 清空所有的回退栈
     *
     * @param manager
     */
    public static void popBackStack(FragmentManager manager) {
        if (manager.findFragmentByTag(TAG_LOADING) != null) {
            // POP_BACK_STACK_INCLUSIVE pops the named entry as well as every entry added after it.
            manager.popBackStack(TAG_LOADING, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (manager.findFragmentByTag(TAG_CONFIRM) != null) {
            manager.popBackStack(TAG_CONFIRM, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        if (manager.findFragmentByTag(TAG_ENQUIRE) != null) {
            manager.popBackStack(TAG_ENQUIRE, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        if (manager.findFragmentByTag(TAG_INPUT) != null) {
            manager.popBackStack(TAG_INPUT, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * 展示输入框
     *
     * @param manager
     * @param builder
     */
    public static void showInput(FragmentManager manager, InputDialog.Builder builder) {
        Fragment f = manager.findFragmentByTag(TAG_INPUT);
        if (f != null) {
            InputDialog dialog = (InputDialog) f;
            // updateData only changes fields; the views take the new values the next time initData
            // runs.
            dialog.updateData(builder);
            // The dialog is shown again only when the found fragment is not currently added, which
            // avoids adding the same fragment twice.
            if (!dialog.isAdded()) {
                dialog.show(manager, TAG_INPUT);
            }
        } else {
            addDialog(manager, builder.create(), TAG_INPUT);
        }

    }

    /**
     * 展示loading
     *
     * @param manager
     * @param desc
     */
    public static void showLoading(FragmentManager manager, String desc, LoadingDialog.CancelLoadingListener
            listener) {
        Fragment f = manager.findFragmentByTag(TAG_LOADING);
        if (f != null) {
            LoadingDialog dialog = (LoadingDialog) f;
            dialog.setDescription(desc);
            dialog.setCancelLoadingListener(listener);
            if (!dialog.isAdded()) {
                dialog.show(manager, TAG_LOADING);
            }
        } else {
            LoadingDialog dialog = new LoadingDialog();
            dialog.setCancelLoadingListener(listener);
            dialog.setDescription(desc);
            addDialog(manager, dialog, TAG_LOADING);
        }

    }

    /**
     * 展示普通确认或询问框
     *
     * @param manager
     * @param builder
     * @param type
     */
    public static void showNormalDialog(FragmentManager manager, NormalDialog.Builder builder, int type) {
        // The type only picks the tag: 2 (TYPE_ENQUIRE) maps to TAG_ENQUIRE, and every other
        // value, invalid ones included, maps to TAG_CONFIRM. The dialog's look comes from the
        // builder's dialogType.
        String TAG = type != NormalDialog.TYPE_ENQUIRE ? TAG_CONFIRM : TAG_ENQUIRE;
        Fragment f = manager.findFragmentByTag(TAG);
        if (f != null) {
            NormalDialog dialog = (NormalDialog) f;
            dialog.updateData(builder);
            if (!dialog.isAdded()) {
                dialog.show(manager, TAG);
            }
        } else {
            addDialog(manager, builder.create(), TAG);
        }
    }

    /**
     * 添加Dialog到FragmentManager堆栈中
     *
     * @param manager
     * @param dialog
     * @param TAG
     */
    private static void addDialog(FragmentManager manager, BaseDialog dialog, String TAG) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(dialog, TAG);
        // Because the entry is on the back stack, back navigation removes the dialog, and
        // popBackStack can remove it by name.
        ft.addToBackStack(TAG);
        ft.commit();
    }
}
