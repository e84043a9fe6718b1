package cn.mitenex.common.base;

/**
 * 事件基类
 */

public class BaseEvent {
}
