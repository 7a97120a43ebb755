/** Stand-in for the host's media store (authority "media"): image rows in memory, files in a folder, for Robolectric runs. */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    private static final String[] COLUMNS = {MediaColumns._ID, MediaColumns.DATA, MediaColumns.DISPLAY_NAME,
            MediaColumns.MIME_TYPE, MediaColumns.DATE_ADDED, MediaColumns.DATE_MODIFIED,
            MediaColumns.RELATIVE_PATH, MediaColumns.SIZE};

    private final List<ContentValues> mRows = new ArrayList<>();
    private long mNextId = 1;
    private File mDir;

    /** Registers a new provider for "media" in the running Robolectric app and adds the sample images. */
    public static MediaStoreProvider install(File... sampleImages) throws IOException {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        MediaStoreProvider provider = Robolectric.buildContentProvider(MediaStoreProvider.class).create(info).get();
        for (File f : sampleImages) provider.addImage(f);
        return provider;
    }

    /** Copies the image into the folder as a new row; returns its content uri. */
    public Uri addImage(File image) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaColumns.DISPLAY_NAME, image.getName());
        Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ContentValues row = row(uri);
        File file = new File(row.getAsString(MediaColumns.DATA));
        Files.copy(image.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        synchronized (this) {
            row.put(MediaColumns.SIZE, file.length());
        }
        return uri;
    }

    @Override
    public boolean onCreate() {
        mDir = new File(getContext().getFilesDir(), "media-store");
        return true;
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    private synchronized ContentValues row(Uri uri) {
        long id = ContentUris.parseId(uri);
        for (ContentValues r : mRows) {
            if (r.getAsLong(MediaColumns._ID) == id) return r;
        }
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = mNextId++;
        ContentValues r = new ContentValues(values);
        String name = values.getAsString(MediaColumns.DISPLAY_NAME);
        if (name == null) name = id + ".jpg";
        String rel = values.getAsString(MediaColumns.RELATIVE_PATH);
        File dir = rel == null ? mDir : new File(mDir, rel);
        File file = new File(dir, name);
        if (file.exists()) file = new File(dir, id + "_" + name);
        try {
            dir.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        r.put(MediaColumns._ID, id);
        r.put(MediaColumns.DATA, file.getAbsolutePath());
        r.put(MediaColumns.DISPLAY_NAME, name);
        if (r.getAsString(MediaColumns.MIME_TYPE) == null) {
            r.put(MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(name));
        }
        r.put(MediaColumns.DATE_ADDED, now);
        r.put(MediaColumns.DATE_MODIFIED, now);
        r.put(MediaColumns.SIZE, 0L);
        mRows.add(r);
        return ContentUris.withAppendedId(uri, id);
    }

    /** Selection is ignored; sortOrder may name one numeric column, optionally followed by DESC. */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] cols = projection != null ? projection : COLUMNS;
        List<ContentValues> rows = new ArrayList<>();
        if (isItem(uri)) {
            ContentValues r = row(uri);
            if (r != null) rows.add(r);
        } else {
            rows.addAll(mRows);
        }
        if (sortOrder != null && !sortOrder.trim().isEmpty()) {
            String[] p = sortOrder.trim().split("\\s+");
            Comparator<ContentValues> c = Comparator.comparingLong(r -> asLong(r, p[0]));
            c = c.thenComparingLong(r -> asLong(r, MediaColumns._ID));
            rows.sort(p.length > 1 && p[1].equalsIgnoreCase("DESC") ? c.reversed() : c);
        }
        MatrixCursor cursor = new MatrixCursor(cols);
        for (ContentValues r : rows) {
            Object[] values = new Object[cols.length];
            // A projection column that no row holds comes back as null in this stub, whereas the
            // platform media store rejects an unknown column with an exception.
            for (int i = 0; i < cols.length; i++) values[i] = r.get(cols[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    private static long asLong(ContentValues r, String col) {
        Long v = r.getAsLong(col);
        return v == null ? 0 : v;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Only a uri ending in a numeric id changes anything in this stub; a collection uri
        // returns 0 whatever the selection, whereas the platform media store updates every row the
        // selection matches.
        ContentValues r = isItem(uri) ? row(uri) : null;
        if (r == null) return 0;
        ContentValues v = new ContentValues(values);
        v.remove(MediaColumns._ID);
        v.remove(MediaColumns.DATA);
        r.putAll(v);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        // As in update, a collection uri deletes nothing and returns 0 in this stub, whereas the
        // platform media store deletes the rows its selection matches.
        ContentValues r = isItem(uri) ? row(uri) : null;
        if (r == null) return 0;
        mRows.remove(r);
        new File(r.getAsString(MediaColumns.DATA)).delete();
        return 1;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues r = isItem(uri) ? row(uri) : null;
        if (r == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(r.getAsString(MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized String getType(Uri uri) {
        ContentValues r = isItem(uri) ? row(uri) : null;
        return r != null ? r.getAsString(MediaColumns.MIME_TYPE) : "vnd.android.cursor.dir/image";
    }
}
