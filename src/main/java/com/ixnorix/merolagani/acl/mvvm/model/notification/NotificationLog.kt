/*
 * Room stores each notification as one row, with its read flag.
 */
package com.ixnorix.merolagani.acl.mvvm.model.notification

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NotificationLog(
    @PrimaryKey(autoGenerate = true)
    var newsId: Long,
    var title: String,
    var description: String,
    var type: String,
    var notifyTime: String,
    var isRead: Boolean,
    var adsLink: String,
    var icon: String
)
