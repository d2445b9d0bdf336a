/*
 * Picker dialog that inflates its layout into the base view's content area, wires a submit button
 * and a cancel button, and passes the wheel area to InstallBillWheelTime. Callers fill the wheels
 * with setDeliverPicker, setInstallPicker, setRepairPicker or setPicker, and set a listener. On
 * submit the listener receives the wheel helper's stored date and time. Either button dismisses
 * the dialog.
 */
package com.mivaro.mobile.pscassistant.order.installbill.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.BasePickerView;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ArrivalInfoVo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallationInfoVo;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RepairTimeBean;

import java.util.ArrayList;
import java.util.List;

public class InstallBillTimePickerView extends BasePickerView implements View.OnClickListener{
	InstallBillWheelTime wheelTime;
	private OnTimeSelectListener timeSelectListener;
	private View btnSubmit, btnCancel;
	private TextView tvTitle;

	public InstallBillTimePickerView(Context context) {
		super(context);

		LayoutInflater.from(context).inflate(R.layout.pos_order_pickerview_install_time, contentContainer);

		btnSubmit = findViewById(R.id.btnSubmit);
		// Tags, not view ids, tell onClick which button was pressed.
		btnSubmit.setTag("submit");
		btnCancel =  findViewById(R.id.btnCancel);
		btnCancel.setTag("cancel");
		btnSubmit.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		//**时间选择器**//
		View timepickerview = findViewById(R.id.timepicker);
		wheelTime = new InstallBillWheelTime(timepickerview);
	}

	@Override
	public void onClick(View v) {
		// Any tag other than "cancel" counts as submit; cancel dismisses without calling the
		// listener.
		String tag = (String) v.getTag();
		if (tag.equals("cancel")) {
			dismiss();
		} else {
			if (timeSelectListener != null) {
				// After setPicker only the date is refreshed, so the time passed here is whatever
				// an earlier picker call stored, or null if none ran.
				timeSelectListener.onTimeSelect(wheelTime.getSelectDate(), wheelTime.getSelectTime());
			}
			dismiss();
		}
	}

	/**
	 * 设置滚轮是否可循环滚动
	 */
	public void setCyclic(boolean cyclic) {
		wheelTime.setCyclic(cyclic);
	}

	/**
	 * 根据后台返回的配送时间，设置配送时间
	 * @param arrivalList
	 */
	public void setDeliverPicker(List<ArrivalInfoVo> arrivalList, String date, String time) {
		wheelTime.setDeliverPicker(arrivalList, date, time);
	}

	/**
	 * 根据后台返回的安装时间，设置时间
	 * @param installList
	 */
	public void setInstallPicker(List<InstallationInfoVo> installList, String date, String time) {
		wheelTime.setInstallPicker(installList, date, time);
	}

	public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
		this.timeSelectListener = timeSelectListener;
	}

	/**
	 * 设置选中时间
	 */
	public void setPicker(String deliveryDate, String selectDate) {
		wheelTime.setPicker(deliveryDate, selectDate);
	}

	/**
	 * Copies each repair date and its time list into an InstallationInfoVo, so repair slots go
	 * through the install wheel logic unchanged.
	 */
	public void setRepairPicker(List<RepairTimeBean> repairList, String date, String time) {
		List<InstallationInfoVo> installList = new ArrayList<InstallationInfoVo>();
		for (int i = 0; i < repairList.size(); i++) {
			InstallationInfoVo vo = new InstallationInfoVo();
			vo.setInstallationDate(repairList.get(i).getRepairDate());
			vo.setInstallationTimeList(repairList.get(i).getRepairTimeList());
			installList.add(vo);
		}
		wheelTime.setInstallPicker(installList, date, time);
	}

	/**
	 * 设置title
	 *
	 * @param str
     */
	public void setTitle(String str) {
		tvTitle.setText(str);
	}

	public interface OnTimeSelectListener {
		/**
		 * The week parameter receives the date string from the date wheel.
		 */
		void onTimeSelect(String week, String time);
	}
}
