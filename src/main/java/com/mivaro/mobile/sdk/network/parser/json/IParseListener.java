/*
 * Empty marker type that the listener interfaces extend, so Parser can hold any of them.
 */
package com.mivaro.mobile.sdk.network.parser.json;

public interface IParseListener
{
}
