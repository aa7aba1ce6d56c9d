/*
 * Holds the title, subtitle, image, close listener and buttons of a suggest app bar and copies
 * them into a SuggestAppBarView when init is called. The view first receives the model itself,
 * then each field through its setters, and finally refreshes its resources.
 */
package com.google.android.material.appbar.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.android.material.appbar.model.view.SuggestAppBarView
import kotlin.reflect.KClass
import briralia.CollapsingLayoutContainer

/**
 * SuggestBarモデル
 */
@RequiresApi(Build.VERSION_CODES.M)
open class SuggestAppBarModel<T : SuggestAppBarView>(
    kclazz: KClass<T>,
    context: Context,
    val title: String?,
    val titleMaxLine: Int = 0,
    val subTitle: String? = null,
    val subTitleMaxLine: Int = 0,
    val imageDrawable: Drawable? = null,
    val closeClickListener: AppBarModel.OnClickListener? = null,
    val buttonListModel: ButtonListModel
) : AppBarModel<T>(kclazz, context) {

    /**
     * @see AppBarModel#init
     */
    override fun init(moduleView: T): T {
        // Inside run the view is the receiver, so this.context on the last call is the view's
        // context, not the one passed to this model.
        moduleView.run {
            setModel(this@SuggestAppBarModel)
            setTitle(title, titleMaxLine)
            setSubTitle(subTitle, subTitleMaxLine)
            setImage(imageDrawable)
            setCloseClickListener(closeClickListener)
            setButtonModules(buttonListModel)
            updateResource(this.context)
        }
        return moduleView
    }

    /**
     * SuggestAppBarModelのBuilder
     */
    class Builder(context: Context) {

        /**
         * 表示アイテム
         */
        val items: List<AppBarModel<out CollapsingLayoutContainer>> = listOf()
    }
}
