/*
 * Lets tests drive PictureSelector's gallery with real image files. png and qr write PNGs into the
 * app's cache directory. add registers them in a SQLite-backed MediaStore provider and clears the
 * gallery's click guard. pick opens the started gallery activity, ticks each file's cell,
 * completes the pick and passes any crop result back to the gallery. uri turns an added file into
 * the content uri the app would receive. add must run before the app opens the gallery, because
 * the provider and permissions have to be in place when its loaders query.
 */
package com.jalrifen.merchant.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.activity.ImageCropActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

/** Pictures for PictureSelector's own gallery: picture files, a MediaStore stand-in, picking (and cropping). */
public final class Pictures {
    /**
     * Every row lives under this files uri; add and uri look the provider up by it, so it has to
     * fall under the authority Media is registered with.
     */
    private static final Uri FILES = MediaStore.Files.getContentUri("external");

    private Pictures() {
    }

    /** Writes a small PNG of colour rgb (e.g. 0x3366cc) with light noise, above PictureSelector's 1 KB minimum. */
    public static File png(String name, int rgb) {
        // Seeding the noise with the name's hash makes a given name produce the same bytes each
        // run; nextInt(16) flips only the low four bits of blue, e.g. 0x3366cc can become
        // 0x3366c3, so the colour stays visibly the same.
        BufferedImage image = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        Random noise = new Random(name.hashCode());
        for (int x = 0; x < 80; x++) for (int y = 0; y < 60; y++) image.setRGB(x, y, rgb ^ noise.nextInt(16));
        return write(name, image);
    }

    /** Writes a PNG holding a QR code of text (e.g. "name=...\nidNumber=...") into the app's cache dir. */
    public static File qr(String name, String text) {
        try {
            // The UTF-8 hint lets non-ASCII text round-trip; each set module becomes a black pixel
            // and each clear one a white pixel.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) {
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            }
            return write(name, image);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Writes name plus .png and replaces any earlier file of that name; an IO failure is rethrown
     * unchecked so callers need no throws clause.
     */
    private static File write(String name, BufferedImage image) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try {
            // The cache directory may not exist yet in a fresh test application.
            file.getParentFile().mkdirs();
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** Puts pictures in the MediaStore, grants the gallery's permissions, passes its double-click guard (call first). */
    public static void add(File... pictures) {
        // The provider is created on the first call and reused after that, so pictures from
        // several add calls collect in one table.
        ContentProvider provider = ShadowContentResolver.getProvider(FILES);
        Media media = provider instanceof Media ? (Media) provider
                : Robolectric.setupContentProvider(Media.class, "media");
        for (File picture : pictures) media.put(picture);
        Host.grant("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
        // Zeroing the static last click time and then advancing the clock a second keeps the
        // gallery's quick-repeat check from swallowing the first tick in pick.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        Host.idleFor(Duration.ofSeconds(1));
    }

    /** In the gallery the app just opened: ticks these pictures, completes, crops if asked; the app's listener gets them. */
    public static void pick(File... pictures) {
        // The gallery's intent must be the next in the queue; anything the app started before it
        // makes this check fail.
        Intent intent = Host.nextIntent();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), intent.getComponent().getClassName());
        Activity gallery = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, intent).setup().get();
        RecyclerView list = gallery.findViewById(com.luck.picture.lib.R.id.recycler);
        // Loading is asynchronous, so this waits until the adapter holds at least as many items as
        // pictures requested.
        Host.await(() -> list.getAdapter() != null && ((PictureImageGridAdapter) list.getAdapter()).getData().size()
                >= pictures.length);
        PictureImageGridAdapter adapter = (PictureImageGridAdapter) list.getAdapter();
        for (File picture : pictures) {
            int index = -1;
            ArrayList<LocalMedia> data = adapter.getData();
            // Matches on the real path; if one file shows up twice, the last index wins.
            for (int i = 0; i < data.size(); i++) if (picture.getPath().equals(data.get(i).getRealPath())) index = i;
            assertTrue("not in the gallery: " + picture, index >= 0);
            // When the grid shows a camera cell first, adapter positions are one past the data
            // index, e.g. data index 2 is position 3.
            int position = index + (adapter.isDisplayCamera() ? 1 : 0);
            // Scrolling makes the row bound, so its holder exists before its check button is
            // clicked.
            list.scrollToPosition(position);
            Host.await(() -> list.findViewHolderForAdapterPosition(position) != null);
            Host.click(((BaseRecyclerMediaHolder) list.findViewHolderForAdapterPosition(position)).btnCheck);
        }
        Host.click(gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        // Peeking leaves the intent queued: Host.next takes it when it is the crop screen, and any
        // other intent stays for the caller.
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (crop != null && ImageCropActivity.class.getName().equals(crop.getComponent().getClassName())) {
            ImageCropActivity cropper = Host.next(ImageCropActivity.class);
            Host.click(cropper.findViewById(cn.mitenex.common.R.id.btn_ok));
            assertTrue("ImageCropActivity did not finish", cropper.isFinishing());
            // The result code and data the crop screen set are read back from its shadow and
            // delivered to the gallery, the activity that started it.
            Host.finishWithResult(gallery, cropper, shadowOf(cropper).getResultCode(),
                    shadowOf(cropper).getResultIntent());
        }
    }

    /** The MediaStore content uri of a picture given to add(). */
    public static Uri uri(File picture) {
        // The cast needs the provider that add installed. The id is found by file path and
        // appended to the images uri, the same uri that put registered for reading.
        Media media = (Media) ShadowContentResolver.getProvider(FILES);
        try (Cursor c = media.query(FILES, new String[]{"_id"}, "_data=?", new String[]{picture.getPath()}, null)) {
            assertTrue("not in the MediaStore: " + picture, c.moveToFirst());
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
        }
    }

    /** The device's MediaStore (authority "media"): the rows PictureSelector's loaders query and their content uris. */
    public static class Media extends ContentProvider {
        /**
         * In-memory database opened in onCreate; it lives only as long as this provider instance.
         */
        private SQLiteDatabase db;
        /**
         * Counts the rows put so far, so each new row gets a larger timestamp.
         */
        private long added;

        @Override
        public boolean onCreate() {
            // The columns are the ones the gallery's loaders project and filter on.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
                    + " width INTEGER, height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER,"
                    + " bucket_display_name TEXT, _display_name TEXT, date_added INTEGER, date_modified INTEGER,"
                    + " orientation INTEGER)");
            return true;
        }

        /** A row for the picture; its content uri reads the file (a stream supplier: Robolectric's fds can't close). */
        void put(File file) {
            try {
                BufferedImage image = ImageIO.read(file);
                assertNotNull("not a picture: " + file, image);
                // Timestamps grow by one per picture from a fixed base, so they are distinct and
                // follow the order of add calls.
                long now = 1_700_000_000L + ++added;
                ContentValues v = new ContentValues();
                v.put("_data", file.getPath());
                // Only the .png suffix is checked; any other name is labelled JPEG.
                v.put("mime_type", file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
                v.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                v.put("width", image.getWidth());
                v.put("height", image.getHeight());
                v.put("duration", 0);
                v.put("_size", file.length());
                // Files from one directory share a bucket id and name, so the gallery groups them
                // into one album.
                v.put("bucket_id", file.getParent().hashCode());
                v.put("bucket_display_name", file.getParentFile().getName());
                v.put("_display_name", file.getName());
                v.put("date_added", now);
                v.put("date_modified", now);
                v.put("orientation", 0);
                // The row id becomes the picture's content uri; each read of that uri gets a new
                // stream on the file.
                long id = db.insert("files", null, v);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(uri, () -> {
                    try {
                        return new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                });
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // Paged queries arrive with a Bundle; without one the five-argument query below
            // answers.
            if (args == null) return query(uri, projection, null, null, null);
            String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT); // "count offset n": SQLite's "n,count"
            // Worked example: a limit of "60 offset 120" splits into 60 and 120 and becomes
            // "120,60"; a plain "60" passes through unchanged.
            String[] page = limit == null ? null : limit.split("\\s*offset\\s*");
            return db.query("files", projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
                    args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                    page == null ? null : page.length == 1 ? page[0] : page[1].trim() + "," + page[0].trim());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Thumbnail lookups get an empty cursor that still has the requested columns.
            if (uri.getPath().contains("thumbnails")) return new MatrixCursor(projection); // none: Glide reads the file
            // A uri ending in a number addresses one row: its id goes in front of the selection
            // and its arguments, e.g. images/media/5 with mime_type=? becomes _id=? AND
            // (mime_type=?) with arguments 5 and the mime type.
            if (!uri.getLastPathSegment().matches("\\d+")) {
                return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
            }
            String where = selection == null ? "_id=?" : "_id=? AND (" + selection + ")";
            List<String> args = new ArrayList<>(List.of(String.valueOf(ContentUris.parseId(uri))));
            if (selectionArgs != null) args.addAll(List.of(selectionArgs));
            return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            // Reuses the single-row query, so an image uri answers with the stored mime type and
            // an unknown id with null.
            try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        /**
         * Writes from the app are ignored: insert returns no uri, and delete and update report
         * zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
