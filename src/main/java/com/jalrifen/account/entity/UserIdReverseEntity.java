package com.jalrifen.account.entity;

import cn.mitenex.common.base.entity.BaseEntity;

/**
 * 身份证反面
 */
public class UserIdReverseEntity extends BaseEntity {
}
