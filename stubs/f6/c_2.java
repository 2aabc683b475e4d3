// Stand-in for the obfuscated ad-callback layer f6 (vendor SDK, not served by any registry): only the members this app calls.
package f6;

/** Handle of a shown ad. */
public interface c_2 {
    void destroy();
}
