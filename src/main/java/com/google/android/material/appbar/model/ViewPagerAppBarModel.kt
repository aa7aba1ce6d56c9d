/*
 * Model for a ViewPagerAppBarView that keeps a list of child app bar models, empty by default. Its
 * init returns the given view unchanged, so the stored models are not applied to the view there.
 */
package com.google.android.material.appbar.model

import android.content.Context
import com.google.android.material.appbar.model.view.ViewPagerAppBarView
import kotlin.reflect.KClass
import briralia.CollapsingLayoutContainer

/**
 * ViewPagerAppBarモデル
 */
open class ViewPagerAppBarModel<T : ViewPagerAppBarView>(
    kclazz: KClass<T>,
    context: Context,
    private val appBarModels: List<AppBarModel<out CollapsingLayoutContainer>> = listOf()
) : AppBarModel<T>(kclazz, context) {

    override fun init(moduleView: T): T {
        return moduleView
    }

    /**
     * ViewPagerAppBarModelのBuilder
     */
    class Builder(context: Context) {

        /**
         * 表示アイテム
         */
        val items: List<AppBarModel<out CollapsingLayoutContainer>> = listOf()
    }
}
