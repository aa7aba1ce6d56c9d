/*
 * Lifecycle contract for plugins: created with two contexts, later destroyed.
 */
package com.samsung.android.clockpack.plugins;

import android.content.Context;

public interface Plugin {
  void onCreate(Context appContext, Context res);
  void onDestroy();
}
