/*
 * Declares no members of its own, so it carries only what BaseResult defines.
 */
package com.mivaro.newpos.entity;

public class LakalaPayResult extends BaseResult {
}
