// Stand-in for the RemotePreferences library (com.crossbowffs.remotepreferences, not served by any registry): only the members this app calls.
package com.crossbowffs.remotepreferences;

/** Columns and value types shared by {@link RemotePreferences} and {@link RemotePreferenceProvider}. */
final class RemoteContract {
    private RemoteContract() {
    }

    static final String COLUMN_KEY = "key";
    static final String COLUMN_TYPE = "type";
    static final String COLUMN_VALUE = "value";
    static final String[] COLUMNS = {COLUMN_KEY, COLUMN_TYPE, COLUMN_VALUE};

    static final int TYPE_NULL = 0;
    static final int TYPE_STRING = 1;
    static final int TYPE_INT = 3;
    static final int TYPE_LONG = 4;
    static final int TYPE_FLOAT = 5;
    static final int TYPE_BOOLEAN = 6;
    /** Edit operations only: remove the key / clear the whole file. */
    static final int TYPE_REMOVE = -1;
    static final int TYPE_CLEAR = -2;
}
