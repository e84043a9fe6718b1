/*
 * Mutable fields; id defaults to 0, avatar and nickname to null.
 */
package com.jalrifen.mine.entity

/**
 * 修改工作人员资料的请求体：id 为用户 id，只发送有值的字段
 */
class StaffEntity {
    var id: Int = 0
    var avatar: String? = null
    var nickname: String? = null
}
