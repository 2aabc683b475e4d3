// Stand-in for the obfuscated ad-callback layer f6 (vendor SDK, not served by any registry): only the members this app calls.
package f6;

/** Load / show callbacks of one ad. */
public interface a_2 {
    void onLoaded();

    void onError(int code, String message);

    void onShow();

    void onClick();

    void onClose();
}
