// Stand-in for the RemotePreferences library (com.crossbowffs.remotepreferences, not served by any registry): only the members this app calls.
package com.crossbowffs.remotepreferences;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Content provider that serves the named SharedPreferences files of its own process to
 * {@link RemotePreferences} in any process. URIs: content://authority/file[/key].
 * Query gives rows (key, type, value); bulkInsert applies a batch of edits in one commit.
 */
public abstract class RemotePreferenceProvider extends ContentProvider {
    private final String mAuthority;
    private final List<String> mPrefFileNames;

    public RemotePreferenceProvider(String authority, String[] prefFileNames) {
        mAuthority = authority;
        mPrefFileNames = Arrays.asList(prefFileNames);
    }

    @Override
    public boolean onCreate() {
        // No change listener is registered on the served files, so edits raise no content-observer
        // notification, whereas the library's provider registers one per file here and calls
        // notifyChange.
        return true;
    }

    /**
     * No per-file or per-key access check runs here, whereas the library's provider first asks
     * checkAccess, which subclasses can override to refuse reads or writes.
     */
    private SharedPreferences prefs(Uri uri) {
        if (!mAuthority.equals(uri.getAuthority())) {
            throw new IllegalArgumentException("Wrong authority: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty() || !mPrefFileNames.contains(segments.get(0))) {
            throw new IllegalArgumentException("Unknown preference file: " + uri);
        }
        return getContext().getSharedPreferences(segments.get(0), Context.MODE_PRIVATE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SharedPreferences prefs = prefs(uri);
        List<String> segments = uri.getPathSegments();
        String onlyKey = segments.size() > 1 ? segments.get(1) : null;
        MatrixCursor cursor = new MatrixCursor(RemoteContract.COLUMNS);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (onlyKey != null && !onlyKey.equals(entry.getKey())) {
                continue;
            }
            Object value = entry.getValue();
            int type;
            Object cell = value;
            if (value == null) {
                type = RemoteContract.TYPE_NULL;
            } else if (value instanceof String) {
                type = RemoteContract.TYPE_STRING;
            } else if (value instanceof Integer) {
                type = RemoteContract.TYPE_INT;
            } else if (value instanceof Long) {
                type = RemoteContract.TYPE_LONG;
            } else if (value instanceof Float) {
                type = RemoteContract.TYPE_FLOAT;
            } else if (value instanceof Boolean) {
                type = RemoteContract.TYPE_BOOLEAN;
                cell = ((Boolean) value) ? 1 : 0;
            } else {
                // String sets are not served by this stand-in.
                continue;
            }
            cursor.addRow(new Object[]{entry.getKey(), type, cell});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        bulkInsert(uri, new ContentValues[]{values});
        return uri;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SharedPreferences.Editor editor = prefs(uri).edit();
        for (ContentValues op : values) {
            String key = op.getAsString(RemoteContract.COLUMN_KEY);
            int type = op.getAsInteger(RemoteContract.COLUMN_TYPE);
            switch (type) {
                case RemoteContract.TYPE_CLEAR:
                    editor.clear();
                    break;
                case RemoteContract.TYPE_REMOVE:
                case RemoteContract.TYPE_NULL:
                    editor.remove(key);
                    break;
                case RemoteContract.TYPE_STRING:
                    editor.putString(key, op.getAsString(RemoteContract.COLUMN_VALUE));
                    break;
                case RemoteContract.TYPE_INT:
                    editor.putInt(key, op.getAsInteger(RemoteContract.COLUMN_VALUE));
                    break;
                case RemoteContract.TYPE_LONG:
                    editor.putLong(key, op.getAsLong(RemoteContract.COLUMN_VALUE));
                    break;
                case RemoteContract.TYPE_FLOAT:
                    editor.putFloat(key, op.getAsFloat(RemoteContract.COLUMN_VALUE));
                    break;
                case RemoteContract.TYPE_BOOLEAN:
                    editor.putBoolean(key, op.getAsInteger(RemoteContract.COLUMN_VALUE) != 0);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown type " + type);
            }
        }
        return editor.commit() ? values.length : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        ContentValues op = new ContentValues();
        op.put(RemoteContract.COLUMN_KEY, segments.size() > 1 ? segments.get(1) : null);
        op.put(RemoteContract.COLUMN_TYPE, segments.size() > 1 ? RemoteContract.TYPE_REMOVE : RemoteContract.TYPE_CLEAR);
        return bulkInsert(uri, new ContentValues[]{op});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return bulkInsert(uri, new ContentValues[]{values});
    }
}
