// Stand-in for the com.wheelpicker province/city picker library (not served by any registry): only the members this app calls.
package com.wheelpicker;

import java.util.List;

/** Gives the data of the wheel below [wheelIndex] for the current indexes. */
public interface OnCascadeWheelListener<T> {
    T onCascade(int wheelIndex, List<Integer> index);
}
