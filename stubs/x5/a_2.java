// Stand-in for EasyFloat's obfuscated ShowPattern name (x5.a_2; EasyFloat is not served by any registry).
package x5;

import com.lzf.easyfloat.enums.ShowPattern;

public final class a_2 {
    public static final ShowPattern CURRENT_ACTIVITY = ShowPattern.CURRENT_ACTIVITY;
    public static final ShowPattern FOREGROUND = ShowPattern.FOREGROUND;
    public static final ShowPattern BACKGROUND = ShowPattern.BACKGROUND;
    public static final ShowPattern ALL_TIME = ShowPattern.ALL_TIME;

    private a_2() {
    }
}
