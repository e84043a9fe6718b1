/*
 * Serializable holder pairing a help entry's title with its URL.
 */
package com.jalrifen.account.entity

import java.io.Serializable

data class UserHelpCenterInfo(
    var helpTitle: String,
    var helpUrl: String,
) : Serializable
