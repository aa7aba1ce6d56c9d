// A stand-in for the Samsung GTS cell library class com.samsung.android.gtscell.data.GtsConfiguration:
// the sending device and package (GtsConfigProvider builds one; GtsLockScreenProvider reads
// sepVersion); field order as MultiParcelCreator reads it.
package com.samsung.android.gtscell.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class GtsConfiguration(
    val packageName: String,
    val versionCode: Long,
    val signature: String,
    val deviceModel: String,
    val deviceName: String,
    val countryCode: String,
    val salesCode: String,
    val language: String,
    val sdkVersion: Int,
    val sepVersion: Int,
    val extras: Map<String, String> = emptyMap(),
) : Parcelable
