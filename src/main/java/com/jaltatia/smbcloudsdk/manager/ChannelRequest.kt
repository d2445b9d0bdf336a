/*
 * Gson request body that carries a single nullable channel string under the "channel" key.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class ChannelRequest(@SerializedName("channel") private val channel: String?)
