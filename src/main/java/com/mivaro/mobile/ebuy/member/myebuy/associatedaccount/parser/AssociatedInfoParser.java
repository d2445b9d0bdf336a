package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.parser;

public class AssociatedInfoParser {
}
