/*
 * Shows focusable PopupWindows built from a layout resource or a ready view, either anchored below
 * a view or placed at a given location. The resource overloads inflate the layout and delegate to
 * the view overloads. Invalid input returns an unshown PopupWindow, so callers never receive null.
 */
package com.mivaro.mobile.yunxin.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class YXPopupWindowUtil {

    /**
     * Inflates the layout, then positions it as the View overload below does.
     */
    public static PopupWindow showAsDropDown(int resLayout, View anchorView, int gravity, int xoff, int yoff) {
        if (resLayout <= 0 || anchorView == null) {
            // Returns an empty popup that is never shown, so calls such as dismiss on the result
            // still work.
            return new PopupWindow();
        }

        Context context = anchorView.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating against a throwaway parent with attachToRoot false keeps the XML root's width
        // and height as layout params. The View overload then sizes the popup from those params.
        ViewGroup temp = new FrameLayout(context);
        View contentView = layoutInflater.inflate(resLayout, temp, false);
        return showAsDropDown(contentView, anchorView, gravity, xoff, yoff);
    }

    public static PopupWindow showAtLocation(int resLayout, View parentView, int gravity, int x, int y) {
        if (resLayout <= 0 || parentView == null) {
            return new PopupWindow();
        }

        Context context = parentView.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ViewGroup temp = new FrameLayout(context);
        View contentView = layoutInflater.inflate(resLayout, temp, false);
        return showAtLocation(contentView, parentView, gravity, x, y);
    }


    /**
     * Places the popup just below the anchor. START aligns its left edge with the anchor's left
     * edge, and END aligns its right edge with the anchor's right edge; any other gravity uses
     * xoff as an absolute offset.
     */
    public static PopupWindow showAsDropDown(View contentView, View anchorView, int gravity, int xoff, int yoff) {
        if(null == contentView || anchorView == null) {
            return new PopupWindow();
        }

        PopupWindow popupWindow;

        // A view without layout params wraps its content; otherwise its own width and height
        // decide the popup size.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        if (null == layoutParams) {
            popupWindow = new PopupWindow(contentView
                    , ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(contentView, layoutParams.width, layoutParams.height);
        }
        // Focusable and outside-touchable, so the popup takes input and also receives touches
        // outside its bounds.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        int realGravity = 0;
        // START is tested before END, so a gravity carrying both resolves to START.
        if((gravity & Gravity.START) == Gravity.START){
            realGravity = Gravity.START;
            xoff += location[0];
        }else if((gravity & Gravity.END) == Gravity.END){
            realGravity = Gravity.END;
            int screenWidth = YXScreenUtils.getScreenWidth(anchorView.getContext());
            xoff +=  screenWidth - location[0] - anchorView.getWidth();
        }


        // The y value is the anchor's bottom on screen plus yoff. It is measured from the top
        // because TOP is always added.
        popupWindow.showAtLocation(anchorView, realGravity | Gravity.TOP,xoff  ,
                yoff +  location[1] + anchorView.getHeight());

        return popupWindow;
    }

    /**
     * Passes gravity and coordinates through unchanged to PopupWindow.showAtLocation.
     */
    public static PopupWindow showAtLocation(View contentView,View parentView, int gravity, int x, int y) {
        if(null == contentView || parentView == null) {
            return new PopupWindow();
        }

        PopupWindow popupWindow;

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        if (null == layoutParams) {
            popupWindow = new PopupWindow(contentView
                    , ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(contentView, layoutParams.width, layoutParams.height);
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(parentView, gravity, x, y);

        return popupWindow;
    }

}
