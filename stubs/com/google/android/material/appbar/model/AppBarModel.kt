// A stand-in for the Samsung UI-library class com.google.android.material.appbar.model.AppBarModel:
// a model that fills in an app-bar view of type T; only the members the project uses.
package com.google.android.material.appbar.model

import android.content.Context
import android.view.View
import kotlin.reflect.KClass

abstract class AppBarModel<T : View>(val kclazz: KClass<T>, val context: Context) {
    abstract fun init(moduleView: T): T

    fun interface OnClickListener {
        fun onClick(view: View, model: AppBarModel<*>)
    }
}
