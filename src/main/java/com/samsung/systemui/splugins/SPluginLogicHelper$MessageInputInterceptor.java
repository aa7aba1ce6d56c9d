package com.samsung.systemui.splugins;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

/**
 * Installed as a Handler callback. Only QUERY_ALL is consumed; every other message falls through
 * to the original handler.
 */
class SPluginLogicHelper$MessageInputInterceptor implements Handler.Callback {
        private static final int PLUGIN_CONNECTED = 1;
        private static final int PLUGIN_DISCONNECTED = 2;
        private static final int PLUGIN_CONFIGURATION_CHANGED = 3;
        private static final int CONFIGURATION_CHANGED = 4;

        private static final int QUERY_ALL = 1;
        private static final int QUERY_PKG = 2;
        private static final int REMOVE_PKG = 3;

        private Handler mOrgHandler;
        private Handler mMainHandler;
        private ArrayList mPlugins;

        public SPluginLogicHelper$MessageInputInterceptor(Handler orgHandler, Handler mainHandler, ArrayList plugins) {
            this.mOrgHandler = orgHandler;
            this.mMainHandler = mainHandler;
            this.mPlugins = plugins;
        }

        @Override
        public boolean handleMessage(Message msg) {
            boolean stop = false;

            if (msg.what == QUERY_ALL) {
                // Plugins will be created. Let's disable them.
                stop = true;

                Log.i("SPluginLogicHelper", "Intercept QUERY_ALL. plugin size = " + mPlugins.size());

                // Walks backwards so removing index i does not shift entries not yet visited.
                for (int i = mPlugins.size() - 1; i >= 0; i--) {
                    Object plugin = mPlugins.get(i);
                    // Disconnects are queued on the main handler, so they run after this list has
                    // already been emptied.
                    mMainHandler.obtainMessage(PLUGIN_DISCONNECTED, plugin).sendToTarget();
                    mPlugins.remove(i);
                }

                // Runs the query directly, since returning true stops the handler from processing
                // this message itself.
                SPluginLogicHelper.callHandleQueryPlugins(mOrgHandler);
            }

            return stop;
        }
    }
