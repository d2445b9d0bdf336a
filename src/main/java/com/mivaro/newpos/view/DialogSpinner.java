/*
 * TextView that acts as a spinner: a touch opens a SpinnerPopupWindow through show(this), and a
 * selection there writes the item's getSpinnerName() into this view and forwards the position to
 * OnItemChangeListener. The end-side compound drawable follows the popup state, arrowUp while it
 * shows and arrowDown after dismissal. canTouch is cleared when the popup opens and restored 100
 * ms after it dismisses, so a touch right after closing cannot reopen it at once. The data and the
 * selection live in the popup; this view only mirrors the selected name.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ISpinnerData;

import java.util.List;

/**
 * 弹窗式下拉框
 */
public class DialogSpinner<T extends ISpinnerData> extends AppCompatTextView {
    /**
     * Created in init and never replaced here, though clear, getData and setWindowWidth still
     * check it for null.
     */
    SpinnerPopupWindow<T> popupWindow;
    Drawable arrowDown;
    Drawable arrowUp;
    OnItemChangeListener onItemChangeListener;
    /**
     * Guards against opening the popup repeatedly; showPop clears it and the dismiss listener
     * restores it.
     */
    boolean canTouch = true;

    public DialogSpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    private void init(Context context) {
        // The popup must exist before setArrows below, which reads isShowing to choose the initial
        // arrow.
        popupWindow = new SpinnerPopupWindow<>(context);
        popupWindow.setOnItemChangeListener(new SpinnerPopupWindow.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                setText(popupWindow.getSelection().getSpinnerName());
                if (onItemChangeListener != null) {
                    onItemChangeListener.onItemChange(position);
                }
            }

            @Override
            public void onNoChange() {

            }
        });
        // Both defaults use the same drawable, so the arrow looks the same in both states until
        // setArrows is called with two different resources.
        setArrows(R.drawable.common_arrow_nor, R.drawable.common_arrow_nor);
        // Restoring canTouch only after a 100 ms delay keeps touches that arrive right after
        // dismissal from reopening the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 设置向下的三角形
                setCompoundDrawablesRelative(null, null, arrowDown, null);
                // 防止重复点击 多次启动多个弹框
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        canTouch = true;
                    }
                }, 100);
            }
        });
    }

    /**
     * Resets to no selection: clears the text, closes the popup, sets its list to null and its
     * position to -1, without notifying OnItemChangeListener.
     */
    public void clear() {
        setText(null);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow.loadData(null);
            popupWindow.setSelectPosition(-1);
        }
    }

    public List<T> getData() {
        return popupWindow == null ? null : popupWindow.getData();
    }

    public T getSelection() {
        return popupWindow.getSelection();
    }

    public void loadData(List<T> data) {
        popupWindow.loadData(data);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN opens the popup, and only while canTouch is set. The event still goes
        // to super, so normal click and focus handling runs.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (canTouch) {
                // 显示pop
                showPop();
            }
        }
        return super.onTouchEvent(event);
    }

    public void setArrows(int downRes, int upRes) {
        // 12 dp converted to pixels and applied as square bounds, because
        // setCompoundDrawablesRelative draws with the bounds the drawables already have.
        int size = ScreenUtil.dp2px(getContext(), 12.0F);
        // 三角形向下的
        arrowDown = getContext().getResources().getDrawable(downRes);
        arrowDown.setBounds(0, 0, size, size);
        // 三角形向上的
        arrowUp = getContext().getResources().getDrawable(upRes);
        arrowUp.setBounds(0, 0, size, size);

        if (popupWindow != null && popupWindow.isShowing()) {
            setCompoundDrawablesRelative(null, null, arrowUp, null);
        } else {
            setCompoundDrawablesRelative(null, null, arrowDown, null);
        }
    }

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    /**
     * Does not call OnItemChangeListener. The name is null-checked because the position may not
     * match an item.
     */
    public void setSelection(int position) {
        popupWindow.setSelectPosition(position);
        setText(popupWindow.getSelection() == null ? null : popupWindow.getSelection().getSpinnerName());
    }

    public void setWindowWidth(int width) {
        if (popupWindow != null) {
            popupWindow.setWindowWidth(width);
        }
    }

    public void showPop() {
        // 禁止重复触发
        canTouch = false;
        requestFocus();

        popupWindow.show(this);
        // The up arrow is set only if the popup reports that it is showing after show.
        if (popupWindow.isShowing()) {
            // 更改为箭头朝上的三角形
            setCompoundDrawablesRelative(null, null, arrowUp, null);
        }
    }

    @FunctionalInterface
    public interface OnItemChangeListener {
        void onItemChange(int position);
    }
}
