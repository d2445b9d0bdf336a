package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.content.ClipData;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util.GSHomeUtil;

/**
 * One tile of the menu editor grid. While editing it shows a delete mark, and a long press starts
 * a system drag that DragDropGridView accepts (local state "FAVORITE_TILE").
 */
public class TipItemView extends FrameLayout {

    private static final String DRAG_TILE = "FAVORITE_TILE";

    public interface TipItemListener {
        void onDeleteClick(GSPageEntryBean gsPageEntryBean, int position, View deleteView);
    }

    private final ImageView iconView;
    private final TextView titleView;
    private final ImageView deleteView;
    private GSPageEntryBean entry;
    private int position;
    private boolean editing;
    private TipItemListener listener;

    public TipItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_drag_tip_item, this);
        iconView = (ImageView) findViewById(R.id.iv_drag_tip);
        titleView = (TextView) findViewById(R.id.tv_drag_tip_title);
        deleteView = (ImageView) findViewById(R.id.iv_drag_tip_delete);
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && entry != null) {
                    listener.onDeleteClick(entry, position, v);
                }
            }
        });
        // The grid's overlay image shows the dragged copy, so the system shadow stays empty.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return editing && startDrag(ClipData.newPlainText("", ""), new DragShadowBuilder(), DRAG_TILE, 0);
            }
        });
    }

    public void bind(GSPageEntryBean entry, int position, boolean editing, TipItemListener listener) {
        this.entry = entry;
        this.position = position;
        this.editing = editing;
        this.listener = listener;
        GSHomeUtil.showGSPageEntryBean(entry, iconView, titleView);
        deleteView.setVisibility(editing ? VISIBLE : GONE);
    }

    public GSPageEntryBean getEntry() {
        return entry;
    }
}
