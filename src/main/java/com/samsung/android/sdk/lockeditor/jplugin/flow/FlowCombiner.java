/*
 * Contract for merging two typed flows into one flow of a third result type.
 */
package com.samsung.android.sdk.lockeditor.jplugin.flow;

public interface FlowCombiner {
    <T1, T2, R> JFlow<R> combine(JFlow<T1> flow1, JFlow<T2> flow2);
}
