package com.mivaro.mobile.yunxin.ui.utils.biz;

import android.text.TextUtils;

import com.mivaro.mobile.yunxin.ui.bean.ContactEntity;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;

/**
 * Display values of point-chat contacts.
 */
public class ContactUtils {

    /**
     * The remark name the user gave, else the contact's nickname, else its name; "" without any.
     */
    public static String getDisplayName(ContactEntity contact) {
        if (contact == null) {
            return "";
        }
        if (!TextUtils.isEmpty(contact.getRemarksName())) {
            return contact.getRemarksName();
        }
        if (!TextUtils.isEmpty(contact.getNickName())) {
            return contact.getNickName();
        }
        return TextUtils.isEmpty(contact.getContactName()) ? "" : contact.getContactName();
    }

    /**
     * Where the contact was added from: a MessageConstant.AddContactFrom code as text, or the
     * source name as stored (e.g. the store).
     */
    public static String getContactAddFrom(ContactEntity contact) {
        String from = contact == null ? null : contact.getContactFrom();
        if (TextUtils.isEmpty(from)) {
            return "";
        }
        int code;
        try {
            code = Integer.parseInt(from.trim());
        } catch (NumberFormatException e) {
            return from;
        }
        switch (code) {
            case MessageConstant.AddContactFrom.ADD_CONTACT_FROM_OS:
                return "系统";
            case MessageConstant.AddContactFrom.ADD_CONTACT_FROM_GROUP:
                return "群聊";
            case MessageConstant.AddContactFrom.ADD_CONTACT_FROM_QRCODE:
                return "二维码扫码";
            case MessageConstant.AddContactFrom.ADD_CONTACT_FROM_SEARCH:
                return "查询";
            case MessageConstant.AddContactFrom.ADD_CONTACT_FROM_MOBILE:
                return "手机通讯录";
            case MessageConstant.AddContactFrom.ADD_CONTACT_FROM_RECOMEND:
                return "好友推荐";
            case MessageConstant.AddContactFrom.ADD_CONTACT_FROM_VERIFY:
                return "好友设置";
            case MessageConstant.AddContactFrom.ADD_CONTACT_FROM_EBUY:
                return "购物车";
            default:
                return from;
        }
    }

    /**
     * The user's gender (as the host gives it: a code or a word) as a MessageConstant.SexType.
     */
    public static int getSexFromGender(String gender) {
        if (TextUtils.isEmpty(gender)) {
            return MessageConstant.SexType.SEX_UNKNOW;
        }
        switch (gender.trim()) {
            case "1":
            case "男":
            case "M":
            case "m":
                return MessageConstant.SexType.SEX_MALE;
            case "2":
            case "女":
            case "F":
            case "f":
                return MessageConstant.SexType.SEX_EMALE;
            case "0":
                return MessageConstant.SexType.SEX_SECRECY;
            default:
                return MessageConstant.SexType.SEX_UNKNOW;
        }
    }
}
