/*
 * Declares a type in the entity package that has no fields, methods or behavior.
 */
package com.jalrifen.merchant.entity;

public class DayList {
}
