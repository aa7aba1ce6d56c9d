/*
 * Exposes a fixed tag and a LifecycleRegistry as the lifecycle that plugin components observe.
 */
package com.samsung.systemui.briralia.presentation.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.samsung.android.sdk.lockeditor.support.core.HasTag;

import kotlin.Lazy;
import kotlin.LazyKt;

import briralia.LazyInvoker;

public final class PluginLifecycleOwner implements HasTag, LifecycleOwner {
    public final Lazy registryLazy = LazyKt.lazy(new LazyInvoker(this, 15));
    /**
     * Calling getValue here forces the lazy value during construction, so registryLazy must stay
     * declared above this field, and getLifecycle always returns this one registry.
     */
    public final LifecycleRegistry registry = (LifecycleRegistry) this.registryLazy.getValue();

    @Override
    public final String getTag() {
        return "PluginLifecycleOwner";
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
