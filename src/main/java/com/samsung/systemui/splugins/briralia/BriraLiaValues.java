/*
 * Lists the numbers and flags the host asks the plugin for when it lays out its lock screen.
 * Margins, paddings, gravity, colour, counts and a timeout all come back as plain ints.
 */
package com.samsung.systemui.splugins.briralia;

/**
 * Layout values the host lock screen reads from the plugin.
 */
public interface BriraLiaValues {
    int getIndicationBottomMargin();
    int getNotificationIconPaddingStart();
    int getNotificationTopMargin();
    int getNotificationIconGravity();
    int getNotificationIconPaddingEnd();
    int getPunchHoleColor();
    boolean getLockIconVisible();
    int getNotificationTranslationX();
    boolean getStatusBarVisible();
    int getDetailNotificationCardCount();
    int getLockScreenOffTimeoutSeconds();
}
