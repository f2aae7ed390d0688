package com.renvovio.app.android.ui.start.home;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's media store as an app targeting SDK 25 sees it (legacy storage): rows carry the file path in
 * {@code _data}, which the app may insert, query and update. Robolectric's own media provider refuses {@code _data}.
 */
public class DeviceMediaStore extends ContentProvider {
    /**
     * Default projection for a null one; a column a row never received comes back null.
     */
    private static final String[] COLUMNS = {"_id", MediaStore.MediaColumns.DATA, "latitude", "longitude", "datetaken",
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};
    /**
     * Row ids are list positions plus one, and rows are never removed, so id n is always
     * rows.get(n - 1).
     */
    private final List<ContentValues> rows = new ArrayList<>();

    /** Puts this store in place of the media provider. */
    public static DeviceMediaStore install() {
        // Registered under the media authority, so resolver calls on MediaStore uris reach this
        // instance.
        return Robolectric.buildContentProvider(DeviceMediaStore.class).create(MediaStore.AUTHORITY).get();
    }

    /** Adds a file to the store, as the media scanner does; returns its uri. */
    public Uri add(Uri table, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, path);
        return insert(table, values);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Drops a trailing numeric id so an item uri matches its table's rows: .../images/media/3
     * gives .../images/media. The uri must have a path.
     */
    private static String table(Uri uri) {
        String path = uri.getPath();
        return uri.getLastPathSegment().matches("\\d+") ? path.substring(0, path.lastIndexOf('/')) : path;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            if (!row.getAsString("table").equals(table(uri))) {
                continue;
            }
            // Only a selection starting with _data is honoured, matched exactly against the first
            // argument; any other selection returns every row of the table.
            if (selection != null && selection.startsWith(MediaStore.MediaColumns.DATA)
                    && !row.getAsString(MediaStore.MediaColumns.DATA).equals(selectionArgs[0])) {
                continue;
            }
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // Overrides any _id the caller passed, so it matches the id appended to the returned uri.
        row.put("_id", rows.size() + 1);
        row.put("table", table(uri));
        // A datetaken given by the caller is kept; a missing file gives 0.
        if (!row.containsKey("datetaken") && row.containsKey(MediaStore.MediaColumns.DATA)) {
            // the scanner's date taken: the file's time when the file holds none
            row.put("datetaken", new java.io.File(row.getAsString(MediaStore.MediaColumns.DATA)).lastModified());
        }
        rows.add(row);
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only item uris can be updated, since a non-numeric last segment makes parseInt throw;
        // the selection is ignored and an unknown id changes nothing.
        int id = Integer.parseInt(uri.getLastPathSegment());
        if (id < 1 || id > rows.size()) {
            return 0;
        }
        rows.get(id - 1).putAll(values);
        return 1;
    }
}
