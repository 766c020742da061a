/*
 * Static helpers for toasts, storage paths and media lookup. getPathFromUri turns a content or
 * file Uri into a filesystem path. The path methods use external storage when it is mounted and
 * internal app files otherwise, and Config builds its constants from them. getLocalPictures scans
 * the MediaStore off the main thread and delivers every JPEG and PNG path plus per-folder
 * summaries to an OnLoadCompleteListenerEx.
 */
package com.example.yunlian.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yunlian.R;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.bean.ImageFolder;
import com.example.yunlian.net.OnLoadCompleteListenerEx;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContextUtil {
    /**
     * Inflates R.layout.myself_toast, puts the text in its message_toast view, and shows it
     * centered horizontally near the bottom, raised by a quarter of the screen height.
     */
    public static void displayByselfToast(Context content, CharSequence text, int duration){
        Toast result = new Toast(content);

        LayoutInflater inflater = (LayoutInflater)
                content.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.myself_toast, null);
        TextView tv = (TextView) layout.findViewById(R.id.message_toast);
        tv.setText(text);

        DisplayMetrics dm = content.getResources().getDisplayMetrics();
        // Example: on a screen 1920 pixels tall the toast sits 480 pixels above the bottom.
        int get_height =dm.heightPixels/4;
        result.setView(layout);
        result.setGravity(Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL, 0, get_height);
        result.setDuration(duration);
        result.show();

    }

    /**
     * When root is non-null the new view is attached to root, and root is what comes back, not the
     * inflated view.
     */
    public static final View inflate(Context context, int resource, ViewGroup root) {
        View view = LayoutInflater.from(context).inflate(resource, root);
        return view;
    }

    /**
     * Returns null for a null Uri, a scheme other than content or file, a query with no rows, or
     * any exception.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        try {
            String fileName = null;
            Uri filePathUri = uri;
            if (uri != null) {
                if (uri.getScheme().toString().compareTo("content") == 0) {
                    // Reads the DATA column, which holds the file path for media-store rows.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = context.getContentResolver().query(uri,
                            proj, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int column_index = cursor
                                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                fileName = cursor.getString(column_index);
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                } else if (uri.getScheme().compareTo("file") == 0) {
                    fileName = filePathUri.toString().replace("file://", "");
                    if (!new File(fileName).exists()) {
                        // If that path does not exist, everything before /sdcard is cut off, so
                        // /x/sdcard/a.jpg becomes /sdcard/a.jpg.
                        int index = fileName.indexOf("/sdcard");
                        if (index != -1) {
                            fileName = fileName.substring(index);
                        }
                    }
                }
                // A path that still does not exist and is not under /storage or /mnt gets /mnt in
                // front, e.g. /sdcard/a.jpg becomes /mnt/sdcard/a.jpg. The new path is not checked
                // again.
                if (null != fileName && !new File(fileName).exists()) {
                    if (null != fileName && !fileName.startsWith("/storage") && !fileName.startsWith("/mnt")) {
                        fileName = "/mnt" + fileName;
                    }
                }
            }
            return fileName;
        } catch (Exception t) {
            t.printStackTrace();
            try {
                return null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * True only for the exact MEDIA_MOUNTED state, so a read-only mount counts as absent.
     */
    public static boolean isSDCardExists() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getDataPath() {
        // Same storage choice as getDataPath(Context), but made through the application instance.
        return !isSDCardExists() ? BaseApplication.getInstance().getFilesDir().getAbsolutePath() : BaseApplication.getInstance().getExternalFilesDir("").getAbsolutePath();
    }

    public static String getDataBasePath() {
        // Example: with storage mounted this gives the app's external files directory followed by
        // /database/.
        String path = getDataPath() + Config.DATABASE_PATH;
        return path;
    }

    public static String getDataPath(Context context) {
        return !isSDCardExists() ? context.getFilesDir().getAbsolutePath() : context.getExternalFilesDir("").getAbsolutePath();
    }

    /**
     * Unlike getDataPath, the mounted case uses the shared external storage root, not the
     * app-specific directory, so photos go to a top-level photos folder.
     */
    public static String getPhotoPath(Context context) {
        return !isSDCardExists() ? context.getFilesDir().getAbsolutePath()
                + "/photos/" : Environment.getExternalStorageDirectory() + "/photos/";
    }

    /**
     * Returns at once; the listener runs later on the main thread, from onPostExecute.
     */
    public static final void getLocalPictures(final Context context, final OnLoadCompleteListenerEx<List<String>, List<ImageFolder>> listener) {
        AsyncTask<Intent, Void, Void> asyncExec = new AsyncTask<Intent, Void, Void>() {
            // Both lists are filled in doInBackground and read only in onPostExecute, which runs
            // after the background work is done.
            List<String> mImages = new ArrayList<>();
            List<ImageFolder> mImageFloders = new ArrayList<>();

            @Override
            protected Void doInBackground(Intent... params) {
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = context.getContentResolver();
                // Selects JPEG or PNG rows, newest modification first, so each folder's first
                // image is its most recent one.
                Cursor mCursor = mContentResolver.query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                Log.e("getLocalPictures", "" + mCursor.getCount());
                HashMap<String, ImageFolder> mDirPaths = new HashMap<>();
                while (mCursor.moveToNext()) {
                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    Log.e("getLocalPictures", path);
                    mImages.add(path);
                    File parentFile = new File(path).getParentFile();
                    String dirPath = parentFile.getAbsolutePath();
                    // The first image seen in a directory creates its ImageFolder; later images
                    // only raise the count. Example: three images in one directory give one folder
                    // with count 3 and the newest image as its cover.
                    ImageFolder imageFolder = mDirPaths.get(dirPath);
                    if (imageFolder != null) {
                        imageFolder.setCount(imageFolder.getCount() + 1);
                        continue;
                    } else {
                        imageFolder = new ImageFolder();
                        imageFolder.setDir(dirPath);
                        imageFolder.setFirstImagePath(path);
                        imageFolder.setCount(1);
                        mDirPaths.put(dirPath, imageFolder);
                        // The list keeps folders in the order of their newest image, while the map
                        // finds a folder by its directory.
                        mImageFloders.add(imageFolder);
                    }
                }
                mCursor.close();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                listener.onSuccess(mImages, mImageFloders);
            }
        };
        // Runs without Intent arguments; doInBackground does not read its params.
        asyncExec.execute();
    }
}
