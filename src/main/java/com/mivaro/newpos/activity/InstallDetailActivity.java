/*
 * Shows the installation service orders for one order line passed in through the intent. onCreate
 * calls initComponent, which binds the views, fills the header from the "orderbody" extra and
 * calls requestData. The BaseActivity hook methods are left empty. QueryServiceOrderListProcessor
 * answers through mHandler, which swaps the record list and refreshes InstallAdapter. Each row
 * shows the service order number, formatted plan time, installer, decrypted phone and a coloured
 * status. Tapping the phone asks for CALL_PHONE and then opens the dialer.
 */
package com.mivaro.newpos.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.entity.ServiceOrderListResult;
import com.mivaro.newpos.processor.orderlist.QueryServiceOrderListProcessor;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InstallDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView nameTv, countTv, timeTv;
    private ListView installLv;

    private InstallAdapter mAdapter;
    private List<ServiceOrderListResult.Record> mRecords;
	private String orderId;
	private String memInCardNo;
	private OrderDetailResult.OMSOrderBody orderBody;
	/**
	 * Every message cancels the loading indicator. Message 872 carries a ServiceOrderListResult
	 * whose data.records becomes the list. Message 873 carries a Bundle with the text under
	 * "error_msg".
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			cancelLoading();
			switch (msg.what) {
            case 872:
				ServiceOrderListResult result = (ServiceOrderListResult)msg.obj;
				// Replacing the field is enough, because the adapter reads mRecords from the
				// activity on every call.
				mRecords = result.data.records;
				mAdapter.notifyDataSetChanged();
                break;
            case 873:
				Bundle data = (Bundle)msg.obj;
				String error = data.getString("error_msg");
				showToast(error);
                break;
			default:
				break;
			}
		}
	};
        
	
	private void initComponent(){
		back = (ImageView)findViewById(R.id.back);
		back.setOnClickListener(this);
		nameTv = (TextView)findViewById(R.id.commdtyNameTv);
		countTv = (TextView)findViewById(R.id.countTv);
		timeTv = (TextView)findViewById(R.id.installTimeTv);
		installLv = (ListView)findViewById(R.id.lv_install_list);
		// Starts empty so the adapter reports zero rows until the response arrives.
		mRecords = new ArrayList<ServiceOrderListResult.Record>();
		mAdapter = new InstallAdapter();
		installLv.setAdapter(mAdapter);
		loadData2();
	}

    private void loadData2() {
		// Reads the "memInCardNo", "orderId" and "orderbody" extras. The header shows "[code]name"
		// and "x" followed by the sale amount.
		memInCardNo = getIntent().getStringExtra("memInCardNo");
		orderId = getIntent().getStringExtra("orderId");
		orderBody = getIntent().getParcelableExtra("orderbody");
		nameTv.setText("["+orderBody.cmmdtyCode+"]" +orderBody.cmmdtyName);
        countTv.setText("x"+orderBody.saleAmount);
        timeTv.setText(getString(R.string.install_anztime)+orderBody.srvTime);
        requestData();
    }

	private void requestData() {
		// With no network, a toast is shown and no request is sent, so the list stays empty.
		if(!NetUtils.isNetWorkAvailable(this)){
			showToast(R.string.yunxin_check_net_fail);
			return;
		}
		displayLoading("");
		QueryServiceOrderListProcessor processor = new QueryServiceOrderListProcessor(mHandler);
		// The member card number and the order line's orderItemId select the records. The third
		// argument is passed as "".
		processor.sendRequest(memInCardNo, orderBody.orderItemId,"");
	}
	
	
	/**
	 * Row count comes from mRecords. getItem returns null and getItemId returns 0, so rows are not
	 * looked up by item or id.
	 */
	private class InstallAdapter extends BaseAdapter{
		@Override
		public int getCount() {
		    return mRecords.size();
		}

		@Override
		public Object getItem(int position) {
		    return null;
		}

		@Override
		public long getItemId(int position) {
		    return 0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A new row view is inflated and its ViewHolder stored as the tag only when no
			// recycled view is given. Recycled views reuse the stored holder.
			if(convertView == null){
				holder = new ViewHolder();
				convertView = LayoutInflater.from(InstallDetailActivity.this).inflate(R.layout.item_install_layout, null);
				holder.tvOrderId = (TextView)convertView.findViewById(R.id.orderNoTv);
				holder.tvInstallStatus = (TextView)convertView.findViewById(R.id.installStatusTv);
				holder.tvTime = (TextView)convertView.findViewById(R.id.yyTimeTv);
				holder.tvPerson = (TextView)convertView.findViewById(R.id.installPersonTv);
				holder.tvNumber = (TextView)convertView.findViewById(R.id.installNumTv);

				convertView.setTag(holder);
			}
			else{
				holder = (ViewHolder) convertView.getTag();
			}
			final ServiceOrderListResult.Record record = mRecords.get(position);
            holder.tvOrderId.setText(getString(R.string.server_order_no) + record.asomOrderItemId);
            holder.tvTime.setText(getString(R.string.server_plan_time) + getStringDateShort(record.srvTime));
            holder.tvPerson.setText(getString(R.string.server_install_peo) +
                    (TextUtils.isEmpty(record.srvBP) ? "" : record.srvBP));
            // The phone number is stored encrypted in srvbpFax and is shown after
            // Common.getDecryptStr. The dialer later uses the same decrypted value.
            holder.tvNumber.setText(record == null ? "" : Common.getDecryptStr(record.srvbpFax));
            String status = "";
            // Status codes E0001, E0004, E0006 and E0008 each map to their own string and colour.
            // Any other code gives empty text in the default colour.
            int color = Color.parseColor("#3377FF");
            if ("E0001".equals(record.srvStatus)) {
                status = getString(R.string.install_wait_do);
                color = Color.parseColor("#ff7733");
            }
            else if ("E0004".equals(record.srvStatus)) {
                status = getString(R.string.install_wait_doing);
                color = Color.parseColor("#ff7733");
            }
            else if ("E0006".equals(record.srvStatus)) {
                status = getString(R.string.install_wait_finish);
                color = Color.parseColor("#3377FF");
            }
            else if ("E0008".equals(record.srvStatus)) {
                status = getString(R.string.install_wait_cancel);
                color = Color.parseColor("#ff3333");
            }
			holder.tvInstallStatus.setText(status);
            holder.tvInstallStatus.setTextColor(color);
			// The listener is set again on every bind so it holds the record of the row being
			// shown, including for recycled views.
			holder.tvNumber.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    // Asks for CALL_PHONE through PermissionsController with true as its third
                    // argument. If granted, it opens ACTION_DIAL with a "tel:" URI; if not, it
                    // shows a toast asking for the permission.
                    PermissionsController permissionsController = new PermissionsController(
                            InstallDetailActivity.this,
                            new String[] { Manifest.permission.CALL_PHONE }, true,
                            new PermissionsController.RequestPermissionCallback() {

                                @Override
                                public void onPermission(boolean permission) {
                                    if (permission) {
                                        PluginIntent intent = new PluginIntent(
                                                Intent.ACTION_DIAL,
                                                Uri.parse("tel:" + (record == null ? ""
                                                        : Common.getDecryptStr(record.srvbpFax))));

                                        openActivity(intent);
                                    } else {
                                        ToastUtils.showToast(InstallDetailActivity.this,
                                                getString(R.string.allow_permission));
                                    }

                                }
                            });
                    permissionsController.startApplyPermissions();


                }
            });
			return convertView;
		}
		
		class ViewHolder{
		    TextView tvOrderId;//服务单号
		    TextView tvInstallStatus;//安装状态
            TextView tvTime;//预约时间
            TextView tvPerson;//安装人员
            TextView tvNumber;//电话
		}

	}

	/**
	 * 获取简短时间格式(yyyy-MM-dd HH:mm:ss)
	 */
	public static String getStringDateShort(String stringDate) {
		// Needs at least 14 characters and splits the first 14 as 4-2-2 2:2:2, so "12345678901234"
		// becomes "1234-56-78 90:12:34". Extra characters are dropped, and shorter or empty input
		// gives "".
		if (!TextUtils.isEmpty(stringDate) && stringDate.length() >= 14) {
			return stringDate.substring(0, 4) + "-" + stringDate.substring(4, 6) + "-" + stringDate.substring(6, 8) + " " + stringDate.substring(8, 10) + ":" + stringDate.substring(10, 12) + ":" + stringDate.substring(12, 14);

		}
		return "";

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pos_install_detail;
	}

	@Override
	protected void bindViews() {
	}

	@Override
	protected void loadData() {
	}

	@Override
	protected IBasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void setEventListener() {
	}

	@Override
	public void onClick(View v) {
	    switch (v.getId()) {
        case R.id.back:
            finish();
            break;

        default:
            break;
        }
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All view setup and the first request start here, since bindViews and loadData do nothing
		// on this screen.
		initComponent();
		setStatisticsTitle(getString(R.string.install_detail));
	}

	@Override
	protected boolean isFullScreen() {
		return true;
	}

}
