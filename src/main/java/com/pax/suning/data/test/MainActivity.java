/*
 * Test screen for the payment data classes: a button sends a sale request for amount "100" in an
 * implicit Intent, and when the reply comes back its amount and type are shown in a toast.
 */
package com.pax.suning.data.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.pax.suning.data.RequestData;
import com.pax.suning.data.ResponseData;
import com.mivaro.mobile.home.R;

@SuppressWarnings("deprecation")
public class MainActivity extends Activity {
	Handler handler = new Handler();

	@Override
	protected void onActivityResult(final int requestCode, int resultCode,	Intent data)
	{
		// Only request code 11 is handled, and only when the result is RESULT_OK; any other
		// result is ignored here.
		if(requestCode == 11 && resultCode == Activity.RESULT_OK) {
			Bundle extras = data.getExtras();
			// If the reply lacks this extra, the cast yields null and the next line throws;
			// missing fields only give empty text, since getValue returns "".
			ResponseData respData = (ResponseData)extras.getSerializable(ResponseData.KEY_ERTRAS);
			// TRANS_AMT and TRANS_TYPE are declared in BaseData, so the RequestData qualifier
			// names the same keys that a ResponseData holds.
			Toast.makeText(this, requestCode + ", " + respData.getValue(RequestData.TRANS_AMT)
					+ ", " + respData.getValue(RequestData.TRANS_TYPE), Toast.LENGTH_SHORT).show();
		}
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.array.SMBSDKTimeAxisHourText);
		
		Button buypay = (Button) findViewById(R.color.Silver);
		buypay.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) {
				// Posting to a Handler created with the activity defers the launch to a later turn
				// of the main looper.
				handler.post(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent("com.mivaro.CALL_PAYMENT");
			            RequestData request = new RequestData();
			            
			            request.putValue(RequestData.TRANS_TYPE, RequestData.TRANSTYPE_SALE);
			            request.putValue(RequestData.TRANS_AMT, "100");
			            intent.putExtra(RequestData.KEY_ERTRAS, request);
			            // Request code 11 must match the check in onActivityResult; if no activity
			            // handles the action, startActivityForResult throws
			            // ActivityNotFoundException.
			            startActivityForResult(intent, 11);
					}
				});
				
			}
		});
	}

}
