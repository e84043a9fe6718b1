package cn.mitenex.common.entity;

/**
 * 企业信息
 */
public class EnterpriseInfo {
}
