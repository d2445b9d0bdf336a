/*
 * Password result holding one String, passwd, which writeToParcel writes and the Parcel
 * constructor, reached through CREATOR, reads back.
 */
package com.newland.jsums.paylib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 密码返回类
 *
 */
public class NLPassword extends ResultData {

	public String passwd;

	public NLPassword() {
	}


	@Override
	public String getSignData() {
		return null;
	}


	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	@Override
	public String toString() {
		return "NLPassword [passwd=" + passwd + "]";
	}

	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(passwd);
	}

    public static final Parcelable.Creator<NLPassword> CREATOR = new Parcelable.Creator<NLPassword>() {

        public NLPassword createFromParcel(Parcel source) {
            return new NLPassword(source);
        }

        public NLPassword[] newArray(int size) {
            return new NLPassword[size];
        }
    };

    public NLPassword(Parcel source){
        super();
        this.passwd = source.readString();
    }
}
