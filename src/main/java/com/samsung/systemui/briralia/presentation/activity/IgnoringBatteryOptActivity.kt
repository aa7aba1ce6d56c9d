package com.samsung.systemui.briralia.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import briralia.DelegateAdapter
import briralia.Loggable
import briralia.logInfoFor

internal class IgnoringBatteryOptActivity : AppCompatActivity(), Loggable {
    override val tag = "IgnoringBatteryOptActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logInfoFor("onCreate")

        // Registering in onCreate is required because the result API rejects a launcher registered
        // after the activity reaches STARTED.
        // Finishes on any result code, since this activity exists only to host the system prompt.
        @Suppress("UNCHECKED_CAST")
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DelegateAdapter(this, 0) as ActivityResultCallback<ActivityResult>
        )

        logInfoFor("requestIgnoringBatteryOptimization")
        launcher.launch(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(
                Uri.parse("package:com.samsung.systemui.briralia")
            )
        )
    }
}
