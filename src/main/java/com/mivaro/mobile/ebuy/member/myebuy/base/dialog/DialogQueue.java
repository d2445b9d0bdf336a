/*
 * Singleton that shows SuningDialogFragments one at a time. current is the dialog on screen and
 * queue holds those waiting. After current is dismissed, showNext must be called or nothing more
 * is shown; PayBaseDialog does this in onDismiss.
 */
package com.mivaro.mobile.ebuy.member.myebuy.base.dialog;

import android.app.FragmentManager;

import com.mivaro.mobile.components.dialog.SuningDialogFragment;

import java.util.LinkedList;
import java.util.Queue;

public class DialogQueue {
    private static DialogQueue instance;

    public static DialogQueue getInstance() {
        if (instance == null) {
            instance = new DialogQueue();
        }
        return instance;
    }

    private Queue<SuningDialogFragment> queue = new LinkedList<>();
    private SuningDialogFragment current = null;

    /**
     * A null f adds nothing and only tries to show the next waiting dialog. Each dialog is shown
     * with its getName value as the fragment tag.
     */
    public void enqueue(FragmentManager fm, SuningDialogFragment f) {
        if (f != null) {
            queue.offer(f);
        }
        if (current == null) {
            current = queue.poll();
            if (current != null) {
                current.showAllowingStateLoss(fm, current.getName());
            }
        }
    }

    public void showNext(FragmentManager fm) {
        current = null;
        enqueue(fm, null);
    }

    /**
     * Removes a waiting dialog, or clears the current one (already dismissed) so that the next
     * dialog queued can show.
     */
    public void remove(SuningDialogFragment target) {
        // Clearing current does not show the next dialog; that waits until the next enqueue or
        // showNext.
        queue.remove(target);
        if (current == target) {
            current = null;
        }
    }
}
