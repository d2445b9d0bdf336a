package com.mivaro.newpos.entity;

/**
 * Entry of the server answer; its fields are not read on the client.
 */
public class SaveCommunityAddressResult {
}
