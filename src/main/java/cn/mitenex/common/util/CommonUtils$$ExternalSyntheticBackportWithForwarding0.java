/*
 * Declares an empty, final class in the utility package that holds no members.
 */
package cn.mitenex.common.util;

public final class CommonUtils$$ExternalSyntheticBackportWithForwarding0 {}
