/*
 * Carries one set of access point settings across Android process boundaries as a Parcelable: an
 * int id plus 23 string fields. Values arrive through the setters, the all-field constructor or
 * CREATOR. writeToParcel and createFromParcel walk the fields in one fixed order, and that shared
 * order is the whole wire format. Adding, removing or reordering a field means changing both in
 * step, and the constructor too if it should keep the same order.
 */
package com.newland.aidl.terminal;

import android.os.Parcel;
import android.os.Parcelable;

public class ApnParams implements Parcelable{

	/**
	 * The only non-string field; it is written first with writeInt and defaults to 0 when built
	 * with the no-argument constructor.
	 */
	private int id;
	private String name;
	private String apn;
	private String proxy;
	/**
	 * Ports are kept as strings, so nothing here parses or range-checks them; a non-numeric value
	 * passes through parcelling unchanged.
	 */
	private String port;
	private String mmsProxy;
	private String mmsPort;
	private String server;
	private String user;
	/**
	 * Held and parcelled as a plain string like every other string field.
	 */
	private String password;
	private String mmsc;
	private String mcc;
	private String mnc;
	private String numeric;
	private String authType;
	private String type;
	private String protocol;
	private String roamingProtocol;
	/**
	 * Flags such as current and carrierEnabled are strings too, so their meaning depends on the
	 * text the producer and consumer agree on.
	 */
	private String current;
	private String carrierEnabled;
	private String bearer;
	private String mvnoType;
	private String mvnoMatchData;
	private String pppNumber;
	
	

	/**
	 * Leaves every string null and id 0; CREATOR starts from this and fills the fields one setter
	 * at a time.
	 */
	public ApnParams() {
		super();
	}

	public String getApn() {
		return apn;
	}

	public String getAuthType() {
		return authType;
	}

	public String getBearer() {
		return bearer;
	}

	public String getCarrierEnabled() {
		return carrierEnabled;
	}

	public String getCurrent() {
		return current;
	}

	public int getId() {
		return id;
	}

	public String getMcc() {
		return mcc;
	}

	public String getMmsPort() {
		return mmsPort;
	}

	public String getMmsProxy() {
		return mmsProxy;
	}

	public String getMmsc() {
		return mmsc;
	}

	public String getMnc() {
		return mnc;
	}

	public String getMvnoMatchData() {
		return mvnoMatchData;
	}

	public String getMvnoType() {
		return mvnoType;
	}

	public String getName() {
		return name;
	}

	public String getNumeric() {
		return numeric;
	}

	public String getPassword() {
		return password;
	}

	public String getPort() {
		return port;
	}

	public String getPppNumber() {
		return pppNumber;
	}

	public String getProtocol() {
		return protocol;
	}

	public String getProxy() {
		return proxy;
	}

	public String getRoamingProtocol() {
		return roamingProtocol;
	}

	public String getServer() {
		return server;
	}

	public String getType() {
		return type;
	}

	public String getUser() {
		return user;
	}

	public void setApn(String apn) {
		this.apn = apn;
	}

	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public void setBearer(String bearer) {
		this.bearer = bearer;
	}

	public void setCarrierEnabled(String carrierEnabled) {
		this.carrierEnabled = carrierEnabled;
	}

	public void setCurrent(String current) {
		this.current = current;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	public void setMmsPort(String mmsPort) {
		this.mmsPort = mmsPort;
	}

	public void setMmsProxy(String mmsProxy) {
		this.mmsProxy = mmsProxy;
	}

	public void setMmsc(String mmsc) {
		this.mmsc = mmsc;
	}

	public void setMnc(String mnc) {
		this.mnc = mnc;
	}

	public void setMvnoMatchData(String mvnoMatchData) {
		this.mvnoMatchData = mvnoMatchData;
	}

	public void setMvnoType(String mvnoType) {
		this.mvnoType = mvnoType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNumeric(String numeric) {
		this.numeric = numeric;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setPppNumber(String pppNumber) {
		this.pppNumber = pppNumber;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public void setProxy(String proxy) {
		this.proxy = proxy;
	}

	public void setRoamingProtocol(String roamingProtocol) {
		this.roamingProtocol = roamingProtocol;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * Returns 0 because no field is a file descriptor, so no special contents flag is needed.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here must match createFromParcel exactly; Parcel.writeString accepts null and
		// readString gives null back for it, so unset fields round-trip as null.
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(apn);
		dest.writeString(proxy);
		dest.writeString(port);
		dest.writeString(mmsProxy);
		dest.writeString(mmsPort);
		dest.writeString(server);
		dest.writeString(user);
		dest.writeString(password);
		dest.writeString(mmsc);
		dest.writeString(mcc);
		dest.writeString(mnc);
		dest.writeString(numeric);
		dest.writeString(authType);
		dest.writeString(type);
		dest.writeString(protocol);
		dest.writeString(roamingProtocol);
		dest.writeString(current);
		dest.writeString(carrierEnabled);
		dest.writeString(bearer);
		dest.writeString(mvnoType);
		dest.writeString(mvnoMatchData);
		dest.writeString(pppNumber);
	}
	
	/**
	 * Android finds this static field by the name CREATOR when unparcelling, so it must stay
	 * public, static and named as it is.
	 */
	public static final Parcelable.Creator<ApnParams> CREATOR = new Parcelable.Creator<ApnParams>() {
		
		@Override
		public ApnParams createFromParcel(Parcel source) {
			ApnParams op=new ApnParams();
			// Reads happen in the same sequence writeToParcel wrote them. A shift of one position
			// would put each later value into the neighbouring field without any error, since
			// every field after id is a string.
			op.setId(source.readInt());
			op.setName(source.readString());
			op.setApn(source.readString());
			op.setProxy(source.readString());
			op.setPort(source.readString());
			
			op.setMmsProxy(source.readString());
			op.setMmsPort(source.readString());
			op.setServer(source.readString());
			op.setUser(source.readString());
			op.setPassword(source.readString());
			
			op.setMmsc(source.readString());
			op.setMcc(source.readString());
			op.setMnc(source.readString());
			op.setNumeric(source.readString());
			op.setAuthType(source.readString());
			op.setType(source.readString());
			op.setProtocol(source.readString());
			op.setRoamingProtocol(source.readString());
			op.setCurrent(source.readString());
			op.setCarrierEnabled(source.readString());
			
			op.setBearer(source.readString());
			op.setMvnoType(source.readString());
			op.setMvnoMatchData(source.readString());
			op.setPppNumber(source.readString());
			return op;
		}

		@Override
		public ApnParams[] newArray(int size) {
			return new ApnParams[size];
		}
	};

	/**
	 * Takes all 24 values positionally in parcel order; since 23 of them are strings, swapping two
	 * arguments still compiles, so callers must follow the order shown here.
	 */
	public ApnParams(int id, String name, String apn, String proxy,
			String port, String mmsProxy, String mmsPort, String server,
			String user, String password, String mmsc, String mcc, String mnc,
			String numeric, String authType, String type, String protocol,
			String roamingProtocol, String current, String carrierEnabled,
			String bearer, String mvnoType, String mvnoMatchData,
			String pppNumber) {
		super();
		this.id = id;
		this.name = name;
		this.apn = apn;
		this.proxy = proxy;
		this.port = port;
		this.mmsProxy = mmsProxy;
		this.mmsPort = mmsPort;
		this.server = server;
		this.user = user;
		this.password = password;
		this.mmsc = mmsc;
		this.mcc = mcc;
		this.mnc = mnc;
		this.numeric = numeric;
		this.authType = authType;
		this.type = type;
		this.protocol = protocol;
		this.roamingProtocol = roamingProtocol;
		this.current = current;
		this.carrierEnabled = carrierEnabled;
		this.bearer = bearer;
		this.mvnoType = mvnoType;
		this.mvnoMatchData = mvnoMatchData;
		this.pppNumber = pppNumber;
	}
	
}
