/*
 * Declares an empty class with no declared members.
 */
package com.mivaro.mobile.user.homepage.model;

public class PSCMyinfoNoticeModel {
}
