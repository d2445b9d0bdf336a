/*
 * Describes a retail-pass consumption subject and its rules for refunds, invoices, receipts and
 * registration, and makes it Parcelable and sortable. The Parcel constructor and writeToParcel
 * handle all nine string fields in declaration order. For sorting, getSection reduces secondName
 * to one uppercase letter taken from the first character's pinyin, or "#", and compareTo puts "#"
 * entries after the lettered ones. showNotSupportText combines the refund and invoice flags into a
 * warning text.
 */
package com.mivaro.newpos.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;

import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 零售通查询返回消费科目
 */

public class SundrySubject implements Parcelable, Comparable<SundrySubject> {
    public static final Creator<SundrySubject> CREATOR = new Creator<SundrySubject>() {
        @Override
        public SundrySubject createFromParcel(Parcel in) {
            return new SundrySubject(in);
        }

        @Override
        public SundrySubject[] newArray(int size) {
            return new SundrySubject[size];
        }
    };
    private String secondCode;//消费科目编码
    private String secondName;//消费科目名称
    private String isRecordBrand;//是否登记品牌
    /**
     * Values are the codes listed here; no method of this class interprets them, so callers read
     * the raw string through getIsRecordPerson.
     */
    private String isRecordPerson;//是否登记人员 *-不登记 1-只登内购人员 2-只登非内购人员 3-都端正本地只需要录入内购人员
    private String isRecordMemberCard;//是否登记会员卡号 Y-必须登记 N-不走会员 note：如果登记人员有内购人员 会员需要已该人对应的卡为主
    /**
     * Kept as a string and returned unparsed by getPointPercent.
     */
    private String pointPercent;//关联积分百分比 0 不走积分档次规则  百分比 走积分档次规则
    private String isAllowReturn;//是否可退款 Y-可 N-否
    private String isPrintInvoice;//是否打印发票 *-超过配额可打印但不调发票机（通过发票配额限定）Y-可打印（通过本地发票开放开关限定） N-否（统一可以在本地直接通过发票开放开关进行配置）
    private String isPrintReceipt;//是否打印收据 Y-打印收据



    /**
     * Reads the nine strings in the same order writeToParcel writes them; the two must change
     * together.
     */
    protected SundrySubject(Parcel in) {
        secondCode = in.readString();
        secondName = in.readString();
        isRecordBrand = in.readString();
        isRecordPerson = in.readString();
        isRecordMemberCard = in.readString();
        pointPercent = in.readString();
        isAllowReturn = in.readString();
        isPrintInvoice = in.readString();
        isPrintReceipt = in.readString();
    }

    public SundrySubject() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(secondCode);
        dest.writeString(secondName);
        dest.writeString(isRecordBrand);
        dest.writeString(isRecordPerson);
        dest.writeString(isRecordMemberCard);
        dest.writeString(pointPercent);
        dest.writeString(isAllowReturn);
        dest.writeString(isPrintInvoice);
        dest.writeString(isPrintReceipt);
    }


    public String getPointPercent() {
        return pointPercent;
    }

    /**
     * Only exact "Y" counts; null, "N" or lowercase "y" return false, and TextUtils.equals
     * tolerates null.
     */
    public boolean isNeedMemberCard() {
        return TextUtils.equals(isRecordMemberCard, "Y");
    }

    /**
     * Calling equals on the literal makes a null flag return false instead of throwing.
     */
    public boolean isAllowReturn() {
        return "Y".equals(isAllowReturn);
    }

    public boolean isPrintInvoice() {
        return "Y".equals(isPrintInvoice);
    }

    public String getSecondCode() {
        return secondCode;
    }

    public String getIsPrintReceipt() {
        return isPrintReceipt;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getIsRecordBrand() {
        return isRecordBrand;
    }

    public String getIsRecordPerson() {
        return isRecordPerson;
    }

    public String getIsRecordMemberCard() {
        return isRecordMemberCard;
    }

    public void setSecondCode(final String secondCode) {
        this.secondCode = secondCode;
    }

    public void setSecondName(final String secondName) {
        this.secondName = secondName;
    }

    public SundrySubject(String secondName) {
        this.secondName = secondName;
    }

    /**
     * 拼接提示信息，逻辑
     * 不提供发票且不可退：提示不可退、无发票功能
     * <p>
     * 可退：提示无发票功能
     * <p>
     * 提供发票且不可退：提示不可退
     *
     * @param context
     * @return
     */
    public String showNotSupportText(Context context) {
        String wrongNote0 = context.getResources().getString(R.string.sundry_not_support_refund);
        String wrongNote1 = context.getResources().getString(R.string.sundry_not_support_print);
        if (isPrintInvoice() || isAllowReturn()) {
            if (isAllowReturn()) {
                return wrongNote1;
            }
            return wrongNote0;
        }
        return String.format("%s、%s", wrongNote0, wrongNote1);
    }

    /**
     * Any "#" section sorts after every letter section, and letters compare ignoring case. Two
     * subjects whose names start with the same letter compare as 0, so a stable sort keeps their
     * original order.
     */
    @Override
    public int compareTo(@NonNull SundrySubject o) {
        String l1 = getSection();
        String l2 = o.getSection();
        if (l1.equals("#") && !l2.equals("#")) {
            return 1;
        } else if (!l1.equals("#") && l2.equals("#")) {
            return -1;
        }
        return l1.compareToIgnoreCase(l2);
    }

    /**
     * Null or empty names fall into "#". For example, "苹果" gives pinyin "ping" and section "P",
     * while "1号" gives "1", which is not a letter and so becomes "#".
     */
    public String getSection() {
        if (secondName == null || secondName.length() == 0) {
            return "#";
        }
        String pinYin = getPinYi(secondName.substring(0, 1));
        if (TextUtils.isEmpty(pinYin)) {
            return "#";
        } else {
            String section = pinYin.substring(0, 1);
            if (Pattern.compile("[a-zA-Z]").matcher(section).matches()) {
                return section.toUpperCase();
            } else {
                return "#";
            }
        }
    }

    /**
     * Characters above 128 are replaced by their first lowercase toneless pinyin reading, and
     * other characters are kept as they are. A character that has no reading throws inside the
     * try, the exception is printed, and the character adds nothing, which leaves an empty result
     * that getSection maps to "#".
     */
    private String getPinYi(String s) {
        StringBuilder pinyin = new StringBuilder();
        char[] chars = s.toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 128) {
                try {
                    // A character with several readings always takes the first entry of the
                    // returned array.
                    pinyin.append(PinyinHelper.toHanyuPinyinStringArray(chars[i], format)[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pinyin.append(chars[i]);
            }
        }
        return pinyin.toString();
    }
}
