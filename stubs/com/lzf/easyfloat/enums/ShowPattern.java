// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served by any registry): only the members this app calls.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME
}
