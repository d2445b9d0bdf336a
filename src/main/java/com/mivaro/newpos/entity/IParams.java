/*
 * Empty class with no fields or methods beyond the implicit default constructor.
 */
package com.mivaro.newpos.entity;

public class IParams {

}
