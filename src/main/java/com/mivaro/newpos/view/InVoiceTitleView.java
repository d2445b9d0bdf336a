/*
 * Shows a vertical list of invoice titles and forwards the tapped entry to a SelectInVoiceTitle
 * callback. setInVoiceTitleData stores the list and hands the same list, together with the
 * currently selected title, to the adapter. Because of this, a click position from the adapter is
 * looked up in this view's own copy of the list. Until a callback is set with
 * setSelectInVoiceTitle, taps are ignored.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.InVoiceTitleAdapter;
import com.mivaro.newpos.entity.InvoiceInfo;

import java.util.List;

public class InVoiceTitleView extends LinearLayout {
    private List<InvoiceInfo> invoiceInfos;
    private RecyclerView recyclerView;
    private InVoiceTitleAdapter adapter;
    private SelectInVoiceTitle selectInVoiceTitle;

    public InVoiceTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.pos_invoice_title_window, this, true);
        view.setFocusable(true);
        recyclerView = view.findViewById(R.id.invoice_title_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps up to 3 off-screen item views cached, so they are reused without being rebound.
        recyclerView.setItemViewCacheSize(3);
        adapter = new InVoiceTitleAdapter();
        // itemClickListener is a field initializer, which Java runs right after super() and before
        // this constructor body, so it is already assigned here.
        adapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    public void setInVoiceTitleData(List<InvoiceInfo> invoiceInfos, String selectTitle) {
        this.invoiceInfos = invoiceInfos;
        if (adapter == null) {
            adapter = new InVoiceTitleAdapter();
        }
        adapter.setInvoiceInfos(invoiceInfos, selectTitle);
    }

    public void setSelectInVoiceTitle(SelectInVoiceTitle selectInVoiceTitle) {
        this.selectInVoiceTitle = selectInVoiceTitle;
    }

    private InVoiceTitleAdapter.OnItemClickListener itemClickListener = new InVoiceTitleAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Guards against taps that arrive before any data has been set. The position is used
            // directly as an index into invoiceInfos.
            if (!CommUtil.isEmpty(invoiceInfos)) {
                InvoiceInfo invoiceInfo = invoiceInfos.get(position);
                if (selectInVoiceTitle != null) {
                    selectInVoiceTitle.selectInVoiceTitle(invoiceInfo);
                }
            }
        }
    };

    public interface SelectInVoiceTitle {
        void selectInVoiceTitle(InvoiceInfo invoiceInfo);
    }
}
