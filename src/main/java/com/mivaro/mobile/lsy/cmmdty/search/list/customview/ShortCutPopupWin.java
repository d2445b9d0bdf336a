/*
 * Full-width popup holding a grid of one label group's options, a SanJiaoView pointer, and reset
 * and confirm buttons. Callers feed it through setData and setSanjiaoPos, may register a confirm
 * listener, then open it with showAsDropDown. All selection state lives in the
 * PSCShortTwoLevelGridAdapter, and this class only forwards button presses to it.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCShortTwoLevelGridAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;

public class ShortCutPopupWin extends PopupWindow {

    private View contentView;
    private Context context;
    private GridView gridView;
    private SanJiaoView sanJiaoView;
    private TextView resetText;
    private TextView sureText;
    private PSCShortTwoLevelGridAdapter adapter;
    /**
     * Null until setConfirmListener is called; the confirm click checks for that before notifying.
     */
    onConfirmListener confirmListener ;

    public interface onConfirmListener{
        void onConfirm();
    }

    public void setConfirmListener(onConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }


    public ShortCutPopupWin(Context context) {
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.lsy_search_short_cut_mul_filter_cate_list,null);
        this.context = context;

        initViews();

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context,R.color.pub_color_transparent_80)));
    }

    private void initViews() {
        gridView = (GridView) contentView.findViewById(R.id.gv_all);
        sanJiaoView = (SanJiaoView)contentView.findViewById(R.id.sanjiaoView);
        resetText = (TextView) contentView.findViewById(R.id.tv_reset);
        sureText = (TextView)contentView.findViewById(R.id.tv_sure);

        adapter = new PSCShortTwoLevelGridAdapter(context);
        gridView.setAdapter(adapter);

        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.reset();
            }
        });
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's onSure runs before the listener is notified, and the popup is
                // dismissed only after both.
                adapter.onSure();
                if(confirmListener != null){
                    confirmListener.onConfirm();
                }
                dismiss();
            }
        });

        // Taps that reach the root view without being consumed by a child close the popup without
        // calling onSure or the listener.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public void setData(LabelListResp.LabelResultVo secondLevel){
        adapter.setData(secondLevel);
    }

    /**
     * The position is an x offset in the pointer view's own pixels; invalidate is needed because
     * setPos alone does not redraw.
     */
    public void setSanjiaoPos(int pos){
        sanJiaoView.setPos(pos);
        sanJiaoView.invalidate();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height becomes the distance from the anchor's visible bottom
        // edge to the bottom of the display; a 2000 px display and an anchor bottom of 400 give
        // 1600. Older versions keep the WRAP_CONTENT height set in the constructor. Only this
        // one-argument overload applies the adjustment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }


}
