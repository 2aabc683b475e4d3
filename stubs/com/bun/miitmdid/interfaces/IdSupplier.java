// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served by any registry): only the members this app calls; it reports "not supported".
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();

    String getVAID();

    String getAAID();
}
