package com.yandex.passport.internal.push

import payload.Push

/**
 * A push that opens a page of the library's site ([webviewUrl]) in the web card for its account;
 * [protoVersion] is -1 when the push names none.
 */
data class WebScenarioPush(
    val protoVersion: Float,
    val service: String?,
    override val timestamp: Long,
    override val uid: Long,
    val pushId: String?,
    val title: String?,
    val body: String?,
    val subtitle: String?,
    val minAmVersion: String?,
    val isSilent: Boolean?,
    val webviewUrl: String,
    val requireWebAuth: Boolean?,
) : Push()
