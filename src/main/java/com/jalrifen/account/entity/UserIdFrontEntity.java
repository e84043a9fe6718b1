package com.jalrifen.account.entity;

import cn.mitenex.common.base.entity.BaseEntity;

/**
 * 身份证正面
 */
public class UserIdFrontEntity extends BaseEntity {
}
