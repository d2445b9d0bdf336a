/*
 * Full-screen popup listing available invoices through InvoiceAdapter. Row clicks go straight to
 * the caller's AdapterView listener, and the popup does not close itself on selection. The cancel
 * text or a touch on the content view closes it. The constructor stores its arguments before
 * initView, which wires the listener, and initView runs before initData, which needs the list
 * view.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.InvoiceAdapter;
import com.mivaro.newpos.entity.SubmitCarResult;

import java.util.ArrayList;

public class SelectInvoiceView extends PopupWindow implements View.OnClickListener{
	private Context context;
	private ListView mListView;
	private TextView cancel;
	private View view;
	private ArrayList<SubmitCarResult.AvailableInvoices> mList;
	private AdapterView.OnItemClickListener listener;
	private InvoiceAdapter mAdapter;

	public SelectInvoiceView(Context mContext,ArrayList<SubmitCarResult.AvailableInvoices> mList,AdapterView.OnItemClickListener listener) {
		super(mContext);
		this.context = mContext;
		// The list reference is handed to the adapter in initData; the popup keeps no other copy
		// logic.
		this.mList = mList;
		this.listener = listener;
		initView();
		initData();
		this.setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);
		// Dismisses on the first touch event the root view receives and returns false, so the
		// touch is not consumed.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent event) {
				dismiss();
				return false;
			}
		});
	}
	
	private void initData() {
		mAdapter = new InvoiceAdapter(context);
		mListView.setAdapter(mAdapter);
		mAdapter.loadData(mList);
	}

	private void initView() {
		view = LayoutInflater.from(context).inflate(R.layout.select_invoice_popuwindow, null);
		mListView = (ListView) view.findViewById(R.id.select_invoice_listview);
		cancel = (TextView) view.findViewById(R.id.cancel);
		cancel.setOnClickListener(this);
		// Set here, so the listener field must already hold the caller's listener when initView
		// runs.
		mListView.setOnItemClickListener(listener);
	}

	@Override
	public void onClick(View arg0) {
		// The isShowing check keeps a cancel tap from dismissing a popup that is already closed.
		if(isShowing()){
			dismiss();
		}
	}

}
