/*
 * Declares an empty class, task, in the model package; it has no fields or methods.
 */
package com.mivaro.mobile.lsy.sales.pickup.model;

public class task {}
