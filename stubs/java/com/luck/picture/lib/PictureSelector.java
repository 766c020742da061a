// Stand-in for the PictureSelector picker library (not served by any registry): picks pictures
// through the phone's own picker (ACTION_GET_CONTENT, image/*) or camera (ACTION_IMAGE_CAPTURE,
// which returns a small picture), and turns the result into files in the app's cache dir. The
// options for the library's own picker screens (theme, crop, compress, preview, ...) have nothing
// to act on and are only accepted. In multiple mode the result keeps the picks passed in by
// selectionMedia, followed by the new ones, up to maxSelectNum.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static Context appContext;
    private static boolean pendingMultiple;
    private static int pendingMax;
    private static List<LocalMedia> pendingSelected = new ArrayList<LocalMedia>();

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mimeType argument is ignored, so the phone's picker is always asked for images only. The
     * library's own picker also offers video and audio kinds for this argument.
     */
    public Model openGallery(int mimeType) {
        return new Model(activity, false);
    }

    public Model openCamera(int mimeType) {
        return new Model(activity, true);
    }

    public static class Model {
        private final Activity activity;
        private final boolean camera;
        private int max = Integer.MAX_VALUE;
        private int mode = PictureConfig.SINGLE;
        private List<LocalMedia> selected = new ArrayList<LocalMedia>();

        Model(Activity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        public Model maxSelectNum(int max) {
            this.max = max;
            return this;
        }

        public Model selectionMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Model selectionMedia(List<LocalMedia> selected) {
            this.selected = new ArrayList<LocalMedia>(selected);
            return this;
        }

        public Model theme(int id) { return this; }
        public Model minSelectNum(int n) { return this; }
        public Model previewImage(boolean b) { return this; }
        public Model previewVideo(boolean b) { return this; }
        public Model enablePreviewAudio(boolean b) { return this; }
        public Model isCamera(boolean b) { return this; }
        public Model enableCrop(boolean b) { return this; }
        public Model compress(boolean b) { return this; }
        public Model glideOverride(int w, int h) { return this; }
        public Model withAspectRatio(int x, int y) { return this; }
        public Model hideBottomControls(boolean b) { return this; }
        public Model isGif(boolean b) { return this; }
        public Model freeStyleCropEnabled(boolean b) { return this; }
        public Model circleDimmedLayer(boolean b) { return this; }
        public Model showCropFrame(boolean b) { return this; }
        public Model showCropGrid(boolean b) { return this; }
        public Model openClickSound(boolean b) { return this; }

        public void forResult(int requestCode) {
            appContext = activity.getApplicationContext();
            pendingMultiple = mode == PictureConfig.MULTIPLE;
            pendingMax = max;
            pendingSelected = selected;
            Intent intent;
            if (camera) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, pendingMultiple && max > 1);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The library reads the picks from the extras of the returned Intent. This version reads the
     * static state saved by the latest forResult call instead, so forResult must run first in the
     * same process. Copying a content pick into the cache needs the application context that
     * forResult stores.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<LocalMedia>();
        if (pendingMultiple) {
            result.addAll(pendingSelected);
        }
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    add(result, clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                add(result, data.getData());
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                try {
                    File file = newCacheFile();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } finally {
                        out.close();
                    }
                    result.add(new LocalMedia(file.getPath()));
                } catch (IOException e) {
                    // an unsaved photo is left out
                }
            }
        }
        int max = pendingMultiple ? pendingMax : 1;
        return result.size() > max ? new ArrayList<LocalMedia>(result.subList(0, max)) : result;
    }

    /** A file: Uri gives its path; other content is copied into the app's cache dir. */
    private static void add(List<LocalMedia> result, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            result.add(new LocalMedia(uri.getPath()));
            return;
        }
        try {
            InputStream in = appContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                return;
            }
            File file = newCacheFile();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            result.add(new LocalMedia(file.getPath()));
        } catch (IOException e) {
            // an unreadable pick is left out
        }
    }

    private static File newCacheFile() throws IOException {
        return File.createTempFile("picture", ".jpg", appContext.getCacheDir());
    }
}
