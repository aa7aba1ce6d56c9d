package com.samsung.systemui.briralia.util

import com.google.gson.reflect.TypeToken

/**
 * JVMはジェネリクスを消してしまうので、Gsonがjsonへ変換する際ジェネリクスの型が消える問題の対策
 */
private val mapType = object : TypeToken<MutableMap<String, Any?>>() {}
