/*
 * Link movement method for TextViews in which a tap on a clickable span runs it and other touches
 * fall back to plain scrolling. Initializing, and most focus changes, put the cursor at the end of
 * the text rather than on a link. A touch-down on a span selects its range and a touch-up on a
 * span runs its onClick; touches that miss a span go to Touch.onTouchEvent.
 */
package com.mivaro.newpos.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SpanMovementMethod extends LinkMovementMethod {

    @Override
    public void initialize(TextView widget, final Spannable text) {
        Selection.setSelection(text, text.length());
    }

    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction) {

        // Forward or downward focus moves the cursor only while the text has no layout yet; focus
        // from any other direction always moves it to the end.
        if ((direction & (View.FOCUS_FORWARD | View.FOCUS_DOWN)) != 0) {
            if (widget.getLayout() == null) {
                Selection.setSelection(text, text.length());
            }
        } else {
            Selection.setSelection(text, text.length());
        }
    }

    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer,
                                final MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns the touch point into layout coordinates by removing padding and adding scroll,
            // so x 120 with padding 20 and scroll 30 maps to 130.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // An empty range at the offset returns the spans covering that character; only the
            // first match is used.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
                // Down and up on a span are consumed, so Touch does not also scroll or move the
                // selection.
                return true;
            }
        }

        return Touch.onTouchEvent(widget, buffer, event);
    }

    @Override
    public boolean canSelectArbitrarily() {
        return true;
    }
}
