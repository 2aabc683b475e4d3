// Stand-in for EasyFloat's obfuscated ShowPattern name (x5.ShowPattern; EasyFloat is not served by any registry).
package x5;

public final class ShowPattern {
    public static final com.lzf.easyfloat.enums.ShowPattern CURRENT_ACTIVITY = com.lzf.easyfloat.enums.ShowPattern.CURRENT_ACTIVITY;
    public static final com.lzf.easyfloat.enums.ShowPattern FOREGROUND = com.lzf.easyfloat.enums.ShowPattern.FOREGROUND;
    public static final com.lzf.easyfloat.enums.ShowPattern BACKGROUND = com.lzf.easyfloat.enums.ShowPattern.BACKGROUND;
    public static final com.lzf.easyfloat.enums.ShowPattern ALL_TIME = com.lzf.easyfloat.enums.ShowPattern.ALL_TIME;

    private ShowPattern() {
    }
}
