/*
 * Fragment base for plugins whose UI comes from the plugin's own package. The plugin context
 * passed to onCreate(Context, Context) is what getContext returns, and it is used to clone the
 * layout inflater. Destroy and version calls fall through to the no-op defaults in SPlugin$, so
 * getVersion yields -1.
 */
package com.samsung.systemui.splugins;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class SPluginFragment extends Fragment implements SPlugin {
    private Context mSPluginContext;

    @Override
    public void onCreate(Context sysuiContext, Context pluginContext) {
        mSPluginContext = pluginContext;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SPlugin$.onDestroy(this);
    }

    @Override
    public int getVersion() {
        return SPlugin$.getVersion(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
           super.onSaveInstanceState(bundle);
       }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with getContext binds inflation to the plugin context, which is null until
        // onCreate(Context, Context) has run.
        return layoutInflater.cloneInContext(getContext());
    }

    @Override
    public Context getContext() {
        return mSPluginContext;
    }

}
