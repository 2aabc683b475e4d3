// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served by any registry): only the members this app calls; it reports "not supported".
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
