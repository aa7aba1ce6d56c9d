/*
 * Holds platform versions of plugin modules and prints them for dumps. The single module version
 * reads 0 until initVersion sets it to 2001, so a dump before that prints 0.
 */
package com.samsung.systemui.splugins;

import java.io.PrintWriter;

/**
 * SPlugin modules and their platform versions.
 */
public class SPluginVersions {

    public static void dump(PrintWriter pw) {
        pw.println("SPlugin Platform Versions");
        pw.println("  " + "BRIRALIA" + " : " + PLATFORM_VERSION_BRIRALIA);
    }

    private static final int VERSION_BRIRALIA = 2001;
    private static int PLATFORM_VERSION_BRIRALIA;
    public static final String MODULE_BRIRALIA = "briralia";

    public static void initVersion() {
        PLATFORM_VERSION_BRIRALIA = VERSION_BRIRALIA;
    }
}
