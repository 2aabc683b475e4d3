// Stand-in for the Pangle ad SDK (not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
