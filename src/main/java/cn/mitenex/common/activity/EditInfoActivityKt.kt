/*
 * Result codes that EditInfoActivity passes to setResult on confirm, one for each title it
 * recognises.
 */
@file:JvmName("EditInfoActivityKt")

package cn.mitenex.common.activity

const val EDIT_ENTER_PRISE_SUCCESS = 1
const val EDIT_JOB_SUCCESS = 2
const val EDIT_GRADUATE_SCHOOL_SUCCESS = 3
const val EDIT_HOBBIES_SUCCESS = 4
const val EDIT_CONTACT_SUCCESS = 5
const val EDIT_COMPANY_NAME_SUCCESS = 6
const val EDIT_SITE_NAME_SUCCESS = 7
const val LOCATION_SUCCESS = 8
const val WEIXIN_SUCCESS = 9
const val EMAIL_SUCCESS = 10
