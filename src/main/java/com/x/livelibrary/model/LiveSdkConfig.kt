/*
 * Holds the settings a live SDK session is set up with. Identity values for the app, server and
 * user are fixed at construction. The remaining fields start empty and stay mutable, so callers
 * can fill them in afterwards.
 */
package com.x.livelibrary.model

data class LiveSdkConfig(val appId: String, val appKey: String,
                         val serverHost: String, val serverSecret: String,
                         val userId: String, val nickname: String, val avatar: String,
                         val apiUrl: String,
                         var token: String = "",
                         var source: String = "",
                         var appcode: String = "",
                         var app_id: String = "",
                         var uuid: String = "",
                         var model: String = "",
                         var appVersion: String = "")
