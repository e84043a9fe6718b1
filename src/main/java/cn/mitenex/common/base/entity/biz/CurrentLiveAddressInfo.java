package cn.mitenex.common.base.entity.biz;

/**
 * 地区信息
 */
public class CurrentLiveAddressInfo {
}
