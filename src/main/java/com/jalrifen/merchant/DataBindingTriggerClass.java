/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalrifen.merchant;

public class DataBindingTriggerClass {}
