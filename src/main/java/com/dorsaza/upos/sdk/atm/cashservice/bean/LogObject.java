/*
 * Carries one log record (an int id and time, date and log strings) across Android process
 * boundaries as a Parcelable, written field by field and rebuilt by CREATOR.
 */
package com.dorsaza.upos.sdk.atm.cashservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogObject implements Parcelable {
	public int id;
	public String time;
	public String date;
	public String log;

	public static final Creator<LogObject> CREATOR = new Creator<LogObject>() {

		@Override
		public LogObject[] newArray(int size) {
			return new LogObject[size];
		}

		@Override
		public LogObject createFromParcel(Parcel parcel) {
			LogObject mLogObject = new LogObject();
			// Reads mirror writeToParcel exactly; reordering them would shift each string into the
			// wrong field.
			mLogObject.id = parcel.readInt();
			mLogObject.time = parcel.readString();
			mLogObject.date = parcel.readString();
			mLogObject.log = parcel.readString();
			return mLogObject;
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// 按照下面的顺序写入数据，恢复数据的时候注意要按照顺序读出
		parcel.writeInt(id);
		parcel.writeString(time);
		parcel.writeString(date);
		parcel.writeString(log);
	}

}
