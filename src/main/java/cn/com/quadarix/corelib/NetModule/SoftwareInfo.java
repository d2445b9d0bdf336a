/*
 * Mutable holder for one update package's name, version, download URL, size, check time and update
 * mode, filled by the version checker from server replies and read through its getters.
 */
package cn.com.quadarix.corelib.NetModule;

public class SoftwareInfo {
	protected String mVersion;
	protected String mName;
	protected String mUrl;
	protected int mSize;
	/**
	 * Check time and update mode are set by the JSON path in the version checker but not by its
	 * XML path, which leaves them 0.
	 */
	protected int mCheckTime;
	protected int mUpdateMode;
	public int getCheckTime() {
		return mCheckTime;
	}

	public int getUpdateMode() {
		return mUpdateMode;
	}
	public String getName() {
		return mName;
	}

	public String getUrl() {
		return mUrl;
	}

	public String getVersion() {
		return mVersion;
	}

	public int getSize() {
		return mSize;
	}

	public void setCheckTime(int checkTime) {
		this.mCheckTime = checkTime;
	}

	public void setUpdateMode(int updateMode) {
		this.mUpdateMode = updateMode;
	}

	public void setName(String name) {
		this.mName = name;
	}

	public void setSize(int size) {
		this.mSize = size;
	}

	public void setUrl(String url) {
		this.mUrl = url;
	}

	public void setVersion(String version) {
		this.mVersion = version;
	}
}
