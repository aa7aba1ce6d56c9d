/*
 * Holds the current screen type, orientation and AOD position as LiveData that outside code reads
 * through read-only views. The three setters are the only writers. Each setter compares the new
 * value with the held one, and only when they differ does it log and post it, so observers are not
 * notified of repeated equal values. Screen type and orientation start unset, and the AOD position
 * starts at (0, 0).
 */
package com.samsung.systemui.briralia.presentation.plugin.source

import briralia.TagProvider
import briralia.logDebug

import android.graphics.Point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType

class SystemUiPresentSource : TagProvider {

    private val screenType = MutableLiveData<ScreenType>()
    val screenTypeLiveData: LiveData<ScreenType> = screenType
    private val orientation = MutableLiveData<OrientationType>()
    val orientationLiveData: LiveData<OrientationType> = orientation
    private val aodPosition = MutableLiveData<Point>(Point(0, 0))
    val aodPositionLiveData: LiveData<Point> = aodPosition

    override val tag: String = "SystemUiPresentSource"


    fun setAodPosition(point: Point) {
        // Point compares by x and y, so a first call with (0, 0) matches the initial value and
        // changes nothing.
        if (aodPosition.value != point) {
            logDebug("setAODPosition: $point")
            // Assigning value goes through setValue, which LiveData requires to run on the main
            // thread.
            aodPosition.value = point
        }
    }


    fun setOrientation(orientation: OrientationType) {
        if (this.orientation.value != orientation) {
            logDebug("setOrientation: $orientation")
            this.orientation.value = orientation
        }
    }

    fun setScreenType(screenType: ScreenType) {
        if (this.screenType.value != screenType) {
            logDebug("setScreenType: $screenType")
            this.screenType.value = screenType
        }
    }
}
