/*
 * Carries one variant of a product for display: part number, joined spec text, sub-name, sale
 * price kept as text, and an attached price-trial bean. The spec text is built up piece by piece
 * with addCharaterValueDisplayName. The whole object is passed as a Parcel whose write order and
 * read order mirror each other.
 */
package com.mivaro.newpos.entity.commmodity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.newpos.entity.TryPriceBean;

public class SubProductModel implements Parcelable{
	/**	商品编码*/
	private String partNumber;
	/**	商品规格显示名称*/
	private String characterValueDisplayName;
	/**	商品子名称*/
	private String cmmdtySubName;
	/**售价SP价格*/
	private String price;

	//试算信息
	private TryPriceBean tryPriceBean;

	public String getCharacterValueDisplayName() {
		return characterValueDisplayName;
	}

	public String getCmmdtySubName() {
		return cmmdtySubName;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getPrice() {
		return price;
	}

	public TryPriceBean getTryPriceBean() {
		return tryPriceBean;
	}

	public void setCharacterValueDisplayName(String characterValueDisplayName) {
		this.characterValueDisplayName = characterValueDisplayName;
	}

	public void setCmmdtySubName(String cmmdtySubName) {
		this.cmmdtySubName = cmmdtySubName;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setTryPriceBean(TryPriceBean tryPriceBean) {
		this.tryPriceBean = tryPriceBean;
	}

	/**
	 * Appends with two spaces as the separator, so adding "Red" and then "128G" to empty text
	 * yields "Red  128G". When the current text is null or empty it is replaced outright, and a
	 * null argument appended to existing text becomes the literal "null".
	 */
	public void addCharaterValueDisplayName(String characterValueDisplayName){
		if (TextUtils.isEmpty(this.characterValueDisplayName)){
			this.characterValueDisplayName = characterValueDisplayName;
		}else {
			this.characterValueDisplayName = this.characterValueDisplayName + "  " + characterValueDisplayName;
		}
	}

    public SubProductModel() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.partNumber);
		dest.writeString(this.characterValueDisplayName);
		dest.writeString(this.cmmdtySubName);
		dest.writeString(this.price);
		// The nested object is written with its class name, so the constructor below can rebuild
		// it with TryPriceBean's class loader; a null bean comes back as null.
		dest.writeParcelable(this.tryPriceBean, flags);
	}

    /**
     * Reads the four strings and then the bean in the same order writeToParcel writes them; a new
     * field must go in at the same position in both methods.
     */
    protected SubProductModel(Parcel in) {
        this.partNumber = in.readString();
        this.characterValueDisplayName = in.readString();
        this.cmmdtySubName = in.readString();
        this.price = in.readString();
        this.tryPriceBean = in.readParcelable(TryPriceBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SubProductModel> CREATOR = new Parcelable.Creator<SubProductModel>() {
        @Override
        public SubProductModel createFromParcel(Parcel source) {
            return new SubProductModel(source);
        }

        @Override
        public SubProductModel[] newArray(int size) {
            return new SubProductModel[size];
        }
    };
}
