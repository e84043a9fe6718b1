/*
 * Empty class whose instances carry shop image results to SettledContract.View.
 */
package com.jalrifen.account.entity;

public class SingImageEntity {
}
