/*
 * Shows the store name, shop description, shop code and account of the cached login role in a
 * dialog, with one action to switch shop and one to just close. findViews binds the text views
 * from the view it is given, and show() fills them by calling setData after the dialog is shown.
 * Because setData reads the cache again on every show(), reopening the dialog reflects a changed
 * role. The optional callback is told only about switch-shop; closing the dialog through
 * enter-shop reports nothing.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.view.dialog.MyDialog;

public class LoginInfoDialog extends MyDialog {

	private Context context;
	private TextView storeNameTextView, shopNameTextView, shopCodeTextView, loginAccountTextView, swicthShopTextView, enterShopTextView;
	private OnLoginInfoDialogCallBack onLoginInfoDialogCallBack;
	
	
	public void setCallBack(OnLoginInfoDialogCallBack callBack) {
		this.onLoginInfoDialogCallBack = callBack;
	}
	
	public LoginInfoDialog(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * If CacheData has no RoleInfo, this returns before any text or click listener is set, so
	 * neither action view responds to taps.
	 */
	private void setData() {
		RoleInfo roleInfo = CacheData.getRoleInfo(context);
		if (roleInfo == null) {
			return;
		}
		storeNameTextView.setText(context.getString(R.string.label_storeinfo) + roleInfo.storeName);
		shopNameTextView.setText(context.getString(R.string.label_shopname) + roleInfo.shopCodeDesc);
		shopCodeTextView.setText(context.getString(R.string.label_shopcode) + roleInfo.shopCode);
		loginAccountTextView.setText(context.getString(R.string.label_login_account) + roleInfo.userId + " " + roleInfo.userName);
		
		// Dismisses first and then notifies the callback, which may be null; in that case the tap
		// only closes the dialog.
		swicthShopTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				if (onLoginInfoDialogCallBack != null) {
					onLoginInfoDialogCallBack.onSwitchShop();
				}
			}
		});
		// Enter-shop only closes the dialog and fires no callback.
		enterShopTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * Any exception from super.dismiss() is swallowed, so the click handlers above can call
	 * dismiss() without it propagating.
	 */
	@Override
	public void dismiss() {
		try {
			super.dismiss();
		}catch (Exception e) {
		}
	}

	@Override
	public void findViews(View view) {
		storeNameTextView = (TextView) view.findViewById(R.id.textview_storename);
		shopNameTextView = (TextView) view.findViewById(R.id.textview_shopname);
		shopCodeTextView = (TextView) view.findViewById(R.id.textview_shopcode);
		loginAccountTextView = (TextView) view.findViewById(R.id.textview_account);
		swicthShopTextView = (TextView) view.findViewById(R.id.textview_switch_shop);
		enterShopTextView = (TextView) view.findViewById(R.id.textview_enter_shop);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.dialog_logininfo;
	}
	
	@Override
	public void show() {
		super.show();
		// Runs after super.show() so that the views bound in findViews are filled each time the
		// dialog opens.
		setData();
	}
	
	public interface OnLoginInfoDialogCallBack {
		public void onSwitchShop();
	}

}
