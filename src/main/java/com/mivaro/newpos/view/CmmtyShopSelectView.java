/*
 * A header view that shows the selected store location, with an arrow and a popup picker when
 * there is more than one store. setData chooses the mode from the list size. In multi-store mode
 * each tap builds a new CmmdtyShopSelectPopWindow over the same list. Picking a row rewrites every
 * entry's localSelect so that only the chosen one is true, and updates the shown name.
 */
package com.mivaro.newpos.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.StorePitInfoDto;

import java.util.List;

public class CmmtyShopSelectView extends LinearLayout {

    private TextView tvShopName;
    private ImageView ivArrow;
    private CmmdtyShopSelectPopWindow cmmdtyShopSelectPopWindow;
    private Context context;

    public CmmtyShopSelectView(Context context) {
        super(context);
        initView(context);
    }

    public CmmtyShopSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pos_view_shop_select, this);

        tvShopName = (TextView) findViewById(R.id.tvShopName);
        ivArrow = (ImageView) findViewById(R.id.ivArrow);
    }

    public void setData(final List<StorePitInfoDto> storePitInfoDtoList) {
        // With exactly one store, the arrow is hidden and the click listener is removed, so taps
        // do nothing. The list must not be empty: an empty list makes get(curShopPos) below throw
        // at index 0.
        if (storePitInfoDtoList.size() == 1) {
            ivArrow.setVisibility(GONE);
            tvShopName.setText(storePitInfoDtoList.get(0).shopCodeSpaceName);
            setOnClickListener(null);
            return;
        }

        ivArrow.setVisibility(VISIBLE);
        // The first entry with localSelect set is the one shown. If no entry is set, entry 0 is
        // shown, but no flag is changed.
        int curShopPos = 0;
        for (int i = 0; i < storePitInfoDtoList.size(); i++) {
            if (storePitInfoDtoList.get(i).localSelect) {
                curShopPos = i;
                break;
            }
        }
        tvShopName.setText(storePitInfoDtoList.get(curShopPos).shopCodeSpaceName);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap. It is stored in the field so the item
                // listener can dismiss it, and the context must be an Activity because of the cast
                // used to show it.
                cmmdtyShopSelectPopWindow = new CmmdtyShopSelectPopWindow(context, storePitInfoDtoList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        cmmdtyShopSelectPopWindow.dismiss();
                        // For example, with three stores and a tap on position 2, the flags become
                        // false, false, true and the name updates. No callback reaches outside
                        // this view; other code sees the change only through the shared list
                        // objects.
                        for (int i = 0; i < storePitInfoDtoList.size(); i++) {
                            if (i != position) {
                                storePitInfoDtoList.get(i).localSelect = false;
                            } else {
                                storePitInfoDtoList.get(i).localSelect = true;
                                tvShopName.setText(storePitInfoDtoList.get(i).shopCodeSpaceName);
                            }
                        }
                    }
                });
                cmmdtyShopSelectPopWindow.show(((Activity) context).getWindow().getDecorView());
            }
        });
    }

}
