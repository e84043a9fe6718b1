package com.jalrifen.account.entity;

/**
 * 营业执照信息（SettledContract.View.showYyzz 的参数）
 */
public class BlEntity {
}
