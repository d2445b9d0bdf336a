package com.mivaro.ormlite.field;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field stored as a table column (see TableConfigs for how it maps onto ORMLite).
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseField {

    /** Column name; the field name when empty. */
    String columnName() default "";

    /** Whether this field is the primary key. */
    boolean id() default false;

    boolean canBeNull() default true;

    /** Stores the id of another annotated object instead of the object. */
    boolean foreign() default false;
}
