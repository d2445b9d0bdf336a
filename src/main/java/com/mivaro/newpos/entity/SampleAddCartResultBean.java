/*
 * Models a cart as a tree of Parcelable classes: the outer bean holds a CartHeaderInfo with
 * totals, invoice and member data, an address, and a list of ShopInfoItem, each listing
 * ItemShowCartCommdtyInfo lines built from BaseInfo, CommdtyInfo, PriceInfo, an install time and
 * ItemNewExtCmmdtyInfo groups of ItemWarrantyCmmdty. In every class, writeToParcel and the Parcel
 * constructor must handle fields in the same sequence. A parent writes a single child with
 * writeParcelable, which records the child's class so the reader needs a class loader, and a list
 * with writeTypedList, which needs the child's CREATOR on read.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车商品信息实体类
 */
public class SampleAddCartResultBean implements Parcelable {

    /**
     * The only constructor is private, so code outside this class cannot call it directly; CREATOR
     * is the public path from a parcel.
     */
    public static final Creator<SampleAddCartResultBean> CREATOR = new Creator<SampleAddCartResultBean>() {
        @Override
        public SampleAddCartResultBean createFromParcel(Parcel in) {
            return new SampleAddCartResultBean(in);
        }

        @Override
        public SampleAddCartResultBean[] newArray(int size) {
            return new SampleAddCartResultBean[size];
        }
    };

    public CartHeaderInfo cartHeaderInfo;

    public CntctPoint addressInfo;

    public ArrayList<ShopInfoItem> shopInfos;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable writes the child's class name followed by its fields, or a null marker
        // when the child is null, which readParcelable turns back into null.
        parcel.writeParcelable(cartHeaderInfo, i);
        parcel.writeParcelable(addressInfo, i);
        // writeTypedList writes a count, or -1 for a null list, followed by each element without
        // its class name.
        parcel.writeTypedList(shopInfos);
    }

    /**
     * Reads the header, the address and the shop list in the order writeToParcel wrote them.
     */
    private SampleAddCartResultBean(Parcel in) {
        cartHeaderInfo = in.readParcelable(CartHeaderInfo.class.getClassLoader());
        addressInfo = in.readParcelable(CartHeaderInfo.class.getClassLoader());
        // A null shop list is restored as null; an empty one is restored as an empty ArrayList.
        shopInfos = in.createTypedArrayList(ShopInfoItem.CREATOR);
    }

    /**
     * Cart header: money amounts and diamond values are doubles, counts are int or long, and
     * codes, names and invoice data are strings.
     */
    public static class CartHeaderInfo implements Parcelable {

        public long diamondIntegralQuantity;

        public String taxPayerNo;

        public double diamondTotalValue;

        public String cardType;

        public double totalAmount;

        public String realSalesPersonNo;

        public String inputMemberNo;

        public double voucherTotalAmount;

        public List<String> selectInvoiceType;

        public int diamondAvailValue;

        public String customerNo;

        public String shoppingCartUuid;

        public String invoiceType;

        // 本次使用钻石金额
        public String diamondExchange;

        public double diamondSumValue;

        public String invoiceTitle;

        // 钻石抵用
        public double diamondIntegralAmount;

        // 配送费
        public double transportFee;

        public double payAmount;

        public boolean containSecurityCmmdty;

        public String realSalesPersonName;


        /**
         * Reads grouped by type rather than in declaration order: the boolean, then strings, the
         * string list, the remaining strings, seven doubles and finally the long. writeToParcel
         * uses the same grouping, so both must change together.
         */
        public CartHeaderInfo(Parcel in) {
            // The boolean travels as an int, and only 1 reads back as true.
            containSecurityCmmdty = in.readInt() == 1;
            cardType = in.readString();
            customerNo = in.readString();
            diamondAvailValue = in.readInt();
            diamondExchange = in.readString();
            inputMemberNo = in.readString();
            invoiceTitle = in.readString();
            taxPayerNo = in.readString();
            invoiceType = in.readString();
            // Pairs with writeStringList; a null list comes back as null.
            selectInvoiceType = in.createStringArrayList();
            realSalesPersonName = in.readString();
            realSalesPersonNo = in.readString();
            shoppingCartUuid = in.readString();
            diamondIntegralAmount = in.readDouble();
            diamondSumValue = in.readDouble();
            diamondTotalValue = in.readDouble();
            payAmount = in.readDouble();
            totalAmount = in.readDouble();
            transportFee = in.readDouble();
            voucherTotalAmount = in.readDouble();
            // The long is last in both directions.
            diamondIntegralQuantity = in.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Mirrors the constructor field by field; for example, totalAmount is the fifth double
            // written and the fifth double read.
            parcel.writeInt(containSecurityCmmdty ? 1 : 0);
            parcel.writeString(cardType);
            parcel.writeString(customerNo);
            parcel.writeInt(diamondAvailValue);
            parcel.writeString(diamondExchange);
            parcel.writeString(inputMemberNo);
            parcel.writeString(invoiceTitle);
            parcel.writeString(taxPayerNo);
            parcel.writeString(invoiceType);
            parcel.writeStringList(selectInvoiceType);
            parcel.writeString(realSalesPersonName);
            parcel.writeString(realSalesPersonNo);
            parcel.writeString(shoppingCartUuid);
            parcel.writeDouble(diamondIntegralAmount);
            parcel.writeDouble(diamondSumValue);
            parcel.writeDouble(diamondTotalValue);
            parcel.writeDouble(payAmount);
            parcel.writeDouble(totalAmount);
            parcel.writeDouble(transportFee);
            parcel.writeDouble(voucherTotalAmount);
            parcel.writeLong(diamondIntegralQuantity);
        }

        public static final Creator<CartHeaderInfo> CREATOR = new Creator<CartHeaderInfo>() {
            @Override
            public CartHeaderInfo createFromParcel(Parcel in) {
                return new CartHeaderInfo(in);
            }

            @Override
            public CartHeaderInfo[] newArray(int size) {
                CartHeaderInfo[] cartHeaderInfo = new CartHeaderInfo[0];
                return cartHeaderInfo;
            }
        };
    }

    /**
     * Groups the item summaries of one shop; its parcel form is only that typed list.
     */
    public static class ShopInfoItem implements Parcelable {

        /**
         * 购物车商品摘要
         */
        public ArrayList<ItemShowCartCommdtyInfo> showCartCommdtyInfos;
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeTypedList(showCartCommdtyInfos);
        }

        public ShopInfoItem(Parcel in) {
            showCartCommdtyInfos = in.createTypedArrayList(ItemShowCartCommdtyInfo.CREATOR);
        }

        public static final Creator<ShopInfoItem> CREATOR = new Creator<ShopInfoItem>() {
            @Override
            public ShopInfoItem createFromParcel(Parcel in) {
                return new ShopInfoItem(in);
            }

            @Override
            public ShopInfoItem[] newArray(int size) {
                ShopInfoItem[] shopInfoItem = new ShopInfoItem[0];
                return shopInfoItem;
            }
        };
    }

    // 购物车商品摘要
    public static class ItemShowCartCommdtyInfo implements Parcelable {
        /**
         * Each of these three children is written with writeParcelable, so a null child survives
         * the round trip as null.
         */
        public BaseInfo baseInfo;
        public CommdtyInfo commdtyInfo;
        public PriceInfo priceInfo;


        /**
         * Although it is declared before score, installTime is written last and read last.
         */
        public OrderResult.InstallTime installTime;

        public String score;

        // 服务信息列表
        public ArrayList<ItemNewExtCmmdtyInfo> newExtCmmdtyInfos;


        /**
         * Leaves every child null, for callers that fill the fields directly.
         */
        public ItemShowCartCommdtyInfo() {

        }

        /**
         * Reads in write order: the three Parcelable children, then score, then the service list,
         * then installTime, each with its own class loader or CREATOR.
         */
        public ItemShowCartCommdtyInfo(Parcel in) {
            baseInfo = in.readParcelable(BaseInfo.class.getClassLoader());
            commdtyInfo = in.readParcelable(CommdtyInfo.class.getClassLoader());
            priceInfo = in.readParcelable(PriceInfo.class.getClassLoader());
            score = in.readString();
            newExtCmmdtyInfos = in.createTypedArrayList(ItemNewExtCmmdtyInfo.CREATOR);
            installTime = in.readParcelable(OrderResult.InstallTime.class.getClassLoader());
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(baseInfo, i);
            parcel.writeParcelable(commdtyInfo, i);
            parcel.writeParcelable(priceInfo, i);
            parcel.writeString(score);
            parcel.writeTypedList(newExtCmmdtyInfos);
            parcel.writeParcelable(installTime, i);

        }

        public static final Creator<ItemShowCartCommdtyInfo> CREATOR = new Creator<ItemShowCartCommdtyInfo>() {
            @Override
            public ItemShowCartCommdtyInfo createFromParcel(Parcel in) {
                return new ItemShowCartCommdtyInfo(in);
            }

            @Override
            public ItemShowCartCommdtyInfo[] newArray(int size) {
                ItemShowCartCommdtyInfo[] cartCommdtyInfo = new ItemShowCartCommdtyInfo[0];
                return cartCommdtyInfo;
            }
        };
    }


    /**
     * 基本信息
     */
    public static class BaseInfo implements Parcelable {

        /**
         * isNeedInstall is a String rather than a boolean, and the two flags below are
         * package-private, so they are visible only inside this package.
         */
        public String isNeedInstall;
        boolean supplierDelivery;
        boolean ticked;


        /**
         * Reads ticked and then supplierDelivery as ints where only 1 means true, then
         * isNeedInstall, the reverse of the declaration order; writeToParcel uses the same order.
         */
        public BaseInfo(Parcel in) {
            ticked = in.readInt() == 1;
            supplierDelivery = in.readInt() == 1;
            isNeedInstall = in.readString();

        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(ticked ? 1 : 0);
            parcel.writeInt(supplierDelivery ? 1 : 0);
            parcel.writeString(isNeedInstall);

        }

        public static final Creator<BaseInfo> CREATOR = new Creator<BaseInfo>() {
            @Override
            public BaseInfo createFromParcel(Parcel in) {
                return new BaseInfo(in);
            }

            @Override
            public BaseInfo[] newArray(int size) {
                BaseInfo[] baseInfo = new BaseInfo[0];
                return baseInfo;
            }
        };
    }

    public static class CommdtyInfo implements Parcelable {

        public String serialNo;
        public String cmmdtyName;
        public String cmmdtyCode;
        public boolean sWL;
        public boolean bigSize;

        /**
         * Reads bigSize and sWL first and then the three strings in reverse declaration order,
         * matching writeToParcel.
         */
        public CommdtyInfo(Parcel in) {

            bigSize = in.readInt() == 1;
            sWL = in.readInt() == 1;
            cmmdtyCode = in.readString();
            cmmdtyName = in.readString();
            serialNo = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(bigSize ? 1 : 0);
            parcel.writeInt(sWL ? 1 : 0);
            parcel.writeString(cmmdtyCode);
            parcel.writeString(cmmdtyName);
            parcel.writeString(serialNo);

        }

        public static final Creator<CommdtyInfo> CREATOR = new Creator<CommdtyInfo>() {
            @Override
            public CommdtyInfo createFromParcel(Parcel in) {
                return new CommdtyInfo(in);
            }

            @Override
            public CommdtyInfo[] newArray(int size) {
                CommdtyInfo[] commdtyInfo = new CommdtyInfo[0];
                return commdtyInfo;
            }
        };
    }

    // 商品价格信息
    public static class PriceInfo implements Parcelable {
        public boolean canModify;

        /**
         * The quantity and sales amount are strings, while the three prices are doubles.
         */
        public String cmmdtyQty;

        public String salesAmount;

        public double salesPrice;

        public double refprice;

        public double oriSalePrice;

        /**
         * Leaves the strings null, the prices at 0.0 and canModify false; the Parcel constructor
         * is declared further down, after CREATOR.
         */
        public PriceInfo() {

        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Order: canModify, cmmdtyQty, salesAmount, salesPrice, refprice, oriSalePrice, which
            // must match the Parcel constructor below.
            parcel.writeInt(canModify ? 1 : 0);
            parcel.writeString(cmmdtyQty);
            parcel.writeString(salesAmount);
            parcel.writeDouble(salesPrice);
            parcel.writeDouble(refprice);
            parcel.writeDouble(oriSalePrice);

        }

        public static final Creator<PriceInfo> CREATOR = new Creator<PriceInfo>() {
            @Override
            public PriceInfo createFromParcel(Parcel in) {
                return new PriceInfo(in);
            }

            @Override
            public PriceInfo[] newArray(int size) {
                PriceInfo[] priceInfo = new PriceInfo[0];
                return priceInfo;
            }
        };

        /**
         * Declared after CREATOR, which is allowed because the anonymous class resolves the
         * constructor regardless of where it appears in the source.
         */
        public PriceInfo(Parcel in) {

            canModify = in.readInt() == 1;
            cmmdtyQty = in.readString();
            salesAmount = in.readString();
            salesPrice = in.readDouble();
            refprice = in.readDouble();
            oriSalePrice = in.readDouble();
        }
    }

    /**
     * A service group: its type, whether it is ticked, and the list of its ItemWarrantyCmmdty
     * entries.
     */
    public static class ItemNewExtCmmdtyInfo implements Parcelable {

        public String warrantyType;
        public boolean ticked;
        public List<ItemWarrantyCmmdty> warrantyCmmdties;


        public ItemNewExtCmmdtyInfo(Parcel in) {
            ticked = in.readInt() == 1;
            warrantyType = in.readString();
            // A null list of entries comes back as null.
            warrantyCmmdties = in.createTypedArrayList(ItemWarrantyCmmdty.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(ticked ? 1 : 0);
            parcel.writeString(warrantyType);
            parcel.writeTypedList(warrantyCmmdties);
        }

        public static final Creator<ItemNewExtCmmdtyInfo> CREATOR = new Creator<ItemNewExtCmmdtyInfo>() {
            @Override
            public ItemNewExtCmmdtyInfo createFromParcel(Parcel in) {
                return new ItemNewExtCmmdtyInfo(in);
            }

            @Override
            public ItemNewExtCmmdtyInfo[] newArray(int size) {
                ItemNewExtCmmdtyInfo[] extCmmdtyInfo = new ItemNewExtCmmdtyInfo[0];
                return extCmmdtyInfo;
            }
        };

        /**
         * One entry of a service group, with identifiers, a period and unit, a price, a quantity
         * and a ticked flag.
         */
        public static class ItemWarrantyCmmdty implements Parcelable {

            public String cmmdtyCode;
            public String cmmdtyName;
            public String warrantyType;
            public int warrantyPeriod;
            public String limitUnit;
            public double warrantyPrice;
            public String displayOrder;
            public int cmmdtyQty;
            public boolean ticked;
            public double warrantyTotalAmount;
            public String goodsType;
            public String goodsSupplierCode;

            public ItemWarrantyCmmdty(Parcel in) {
                // Read order: ticked, six strings, two ints, two doubles, then goodsType last even
                // though it is a string; writeToParcel follows the same sequence.
                ticked = in.readInt() == 1;
                cmmdtyCode = in.readString();
                cmmdtyName = in.readString();
                warrantyType = in.readString();
                limitUnit = in.readString();
                displayOrder = in.readString();
                goodsSupplierCode = in.readString();
                warrantyPeriod = in.readInt();
                cmmdtyQty = in.readInt();
                warrantyPrice = in.readDouble();
                warrantyTotalAmount = in.readDouble();
                goodsType = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // The boolean is written as 1 or 0, and only 1 reads back as true.
                parcel.writeInt(ticked ? 1 : 0);
                parcel.writeString(cmmdtyCode);
                parcel.writeString(cmmdtyName);
                parcel.writeString(warrantyType);
                parcel.writeString(limitUnit);
                parcel.writeString(displayOrder);
                parcel.writeString(goodsSupplierCode);
                parcel.writeInt(warrantyPeriod);
                parcel.writeInt(cmmdtyQty);
                parcel.writeDouble(warrantyPrice);
                parcel.writeDouble(warrantyTotalAmount);
                parcel.writeString(goodsType);
            }

            public static final Creator<ItemWarrantyCmmdty> CREATOR = new Creator<ItemWarrantyCmmdty>() {
                @Override
                public ItemWarrantyCmmdty createFromParcel(Parcel in) {
                    return new ItemWarrantyCmmdty(in);
                }

                @Override
                public ItemWarrantyCmmdty[] newArray(int size) {
                    ItemWarrantyCmmdty[] itemWarrantyCmmdties = new ItemWarrantyCmmdty[0];
                    return itemWarrantyCmmdties;
                }
            };
        }
    }

}
