/*
 * Builds, shows and returns a dialog docked at the bottom of the screen, as wide as the screen,
 * that lists share channels in a horizontal RecyclerView. Tapping a channel or the cancel text
 * first dismisses the dialog and then tells the optional IShareChannelListener. The returned
 * dialog is already showing, so the caller can keep it and dismiss it later.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.adapter.ChooseShareChannelAdapter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean.ShareChannel;

import java.util.List;

public class DialogUtil {
	public static Dialog showOrderShareDialog(Context context, List<ShareChannel> shareChannels, final IShareChannelListener listener) {

		final Dialog dialog = new Dialog(context, R.style.lsy_transaction_MyDialogStyleBottom);
		View view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_dialog_order_share, null);
		RecyclerView channelView = (RecyclerView) view.findViewById(R.id.rl_share_method);
		ChooseShareChannelAdapter channelAdapter = new ChooseShareChannelAdapter( shareChannels );
		channelAdapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
			@Override
			public void onClick(ShareChannel shareChannel) {
				// The dialog is dismissed before the callback runs. With a null listener the tap
				// only closes the dialog.
				dialog.dismiss();
				if( listener != null ) {
					listener.onShareChannelClicked( shareChannel );
				}
			}
		});
		channelView.setAdapter( channelAdapter );
		channelView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		TextView cancelTv = (TextView) view.findViewById(R.id.tv_cancel_share);
		cancelTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if( listener != null ) {
					// Only the cancel text reports a close. Back-key and outside-touch
					// cancellation, enabled below, close the dialog without calling either
					// listener method.
					listener.onChooseShareDialogClosed();
				}
			}
		});

		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// Only the width is changed, set to the full screen width. The height stays as the
		// window's attributes already had it.
		layoutParams.width = com.mivaro.mobile.lsy.base.util.share.util.DialogUtil.getScreenWidth(context);
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.lsy_transaction_AnimBottom);
		// The edited attributes take effect only once they are written back here.
		window.setAttributes(layoutParams);

		dialog.show();
		return dialog;
	}

	/**
	 * Each tap inside the dialog calls exactly one of these methods.
	 */
	public interface IShareChannelListener{
		void onShareChannelClicked(ShareChannel shareChannel);
		void onChooseShareDialogClosed();
	}
}
