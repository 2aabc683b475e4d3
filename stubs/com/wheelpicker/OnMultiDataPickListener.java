// Stand-in for the com.wheelpicker province/city picker library (not served by any registry): only the members this app calls.
package com.wheelpicker;

import java.util.List;

public interface OnMultiDataPickListener<T> {
    void onDataPicked(List<Integer> selectIndex, List<String> selectData, List<T> selectItems);
}
