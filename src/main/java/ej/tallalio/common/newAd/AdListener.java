package ej.tallalio.common.newAd;

/**
 * Events of one ad, all optional. Written in Java so that callers may override adError with a
 * nullable or a non-null String.
 */
public abstract class AdListener {
    public void adLoad() {
    }

    public void adShow() {
    }

    public void adError(String error) {
    }

    public void adClick() {
    }

    public void adClose() {
    }
}
