package com.example.yunlian.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the card camera writes its photo.
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
