/*
 * Empty package-private class with no members or behavior.
 */
package com.samsung.systemui.splugins;

class SPluginLogicHelper$1 {}
