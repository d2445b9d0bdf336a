/*
 * A RecyclerView that catches any exception thrown while restoring saved instance state and logs
 * its message instead of letting it propagate, so a failed restore does not crash the screen.
 */
package com.mivaro.mobile.ebuy.member.myebuy.pulltorefresh;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class MemberRestoreRecycleView extends RecyclerView {

    public MemberRestoreRecycleView(Context context) {
        super(context);
    }

    public MemberRestoreRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberRestoreRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        try {
            // Only e.getMessage() is logged, which can be null; the stack trace is not kept.
            super.onRestoreInstanceState(state);
        } catch (Exception e) {
            SuningLog.e("RestoreRecycleView", e.getMessage());
        }
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
