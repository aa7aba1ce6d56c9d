package com.google.android.material.appbar.model

/**
 * ボタンモデル
 */
open class ButtonModel @JvmOverloads constructor(
    /**
     * 表示文字列
     */
    val text: String? = null,
    /**
     * イベントリスナ
     */
    val clickListener: AppBarModel.OnClickListener? = null,
    /**
     * 説明文
     */
    val contentDescription: String? = null
)
