package com.samsung.systemui.briralia.provider;

import androidx.core.content.FileProvider;

/**
 * Provide the sticker and lock icon images under files/briralia to the plug-in's process
 */
public class BriraLiaFileProvider extends FileProvider {
}
