/*
 * An empty result type for a reply whose data needs no fields.
 */
package com.mivaro.newpos.entity;

public class SaveDisAndSubOrderResult {
}
