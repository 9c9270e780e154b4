/*
 * Group record with nullable id, name and code, each empty by default.
 */
package com.ixronia.vod.data.model

data class GroupType(
    var id:String?="",
    var name:String?="",
    var code:String?=""
)
