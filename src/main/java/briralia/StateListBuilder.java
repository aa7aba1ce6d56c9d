/*
 * Collects pairs of int state sets and DrawableConstantState values in two parallel arrays that
 * grow together, and tracks a default value. The DrawableConstantState constructor seeds the
 * arrays and adds its value under StateSet.WILD_CARD, an empty set, so that value starts as the
 * default.
 */
package briralia;

import android.util.StateSet;

import java.io.Serializable;

// Stores state sets with matching values; the first entry or one with an empty state set becomes the default
public final class StateListBuilder {
    public Object defaultValue;
    public int size;
    public Object stateSets;
    public Serializable values;
    public Object cachedState;
    public Object cachedValue;
    public Object cachedMask;
    public Object cachedRect;

    /**
     * The no-argument constructor skips this, so initialize must run before addState or addState
     * throws NullPointerException.
     */
    public void initialize() {
        this.defaultValue = new DrawableConstantState();
        this.stateSets = new int[10][];
        this.values = new DrawableConstantState[10];
    }

    public StateListBuilder(DrawableConstantState value) {
        initialize();
        addState(StateSet.WILD_CARD, value);
    }

    public void addState(int[] stateSet, DrawableConstantState value) {
        // A later entry with an empty set replaces an earlier default, so the last empty set added
        // wins.
        if (this.size == 0 || stateSet.length == 0) {
            this.defaultValue = value;
        }
        int[][] stateSets = (int[][]) this.stateSets;
        // Capacity grows by 10 when full: the eleventh add copies 10 entries into arrays of length
        // 20.
        if (this.size >= stateSets.length) {
            int[][] newStateSets = new int[this.size + 10][];
            System.arraycopy(stateSets, 0, newStateSets, 0, this.size);
            this.stateSets = newStateSets;
            DrawableConstantState[] newValues = new DrawableConstantState[this.size + 10];
            System.arraycopy((DrawableConstantState[]) this.values, 0, newValues, 0, this.size);
            this.values = newValues;
        }
        ((int[][]) this.stateSets)[this.size] = stateSet;
        ((DrawableConstantState[]) this.values)[this.size] = value;
        this.size++;
    }

    public StateListBuilder() {
    }
}
