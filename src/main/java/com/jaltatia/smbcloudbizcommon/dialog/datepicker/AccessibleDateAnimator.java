package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

/**
 * A ViewAnimator that fills window state change accessibility events
 * with the formatted date currently set on it.
 */
public class AccessibleDateAnimator extends ViewAnimator {

    /**
     * Stays 0 until setDateMillis is called, so an earlier announcement would read the epoch date.
     */
    private long dateMillis;

    public AccessibleDateAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // Clears any text already added so the date below is the only thing spoken.
            event.getText().clear();
            // Announce the weekday, date and year that is set.
            String dateString = DateUtils.formatDateTime(getContext(), dateMillis,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);
            event.getText().add(dateString);
            // Returning true marks the event as populated, which skips the default population from
            // child views.
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }
}
