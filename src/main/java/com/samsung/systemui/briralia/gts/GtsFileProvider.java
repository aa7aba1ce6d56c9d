package com.samsung.systemui.briralia.gts;

import androidx.core.content.FileProvider;

/**
 * Provide file uri to other process
 */
public class GtsFileProvider extends FileProvider {
}
