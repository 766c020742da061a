package com.example.yunlian.utils;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the default camera once and starts a preview on the given surface.
 */
public class CreateCamera {
    private static Camera camera;
    private static boolean isView = false;

    public static void initCamera(SurfaceHolder surfaceHolder) {
        // isView stops later calls from reopening the camera, and nothing here resets it.
        if (!isView) {
            camera = Camera.open();
        }
        if (camera != null && !isView) {
            try {
                Camera.Parameters myParameters = camera.getParameters();
                myParameters.setPictureFormat(ImageFormat.JPEG);
                camera.setParameters(myParameters);
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Set even when preview setup threw, so later calls do not try again.
            isView = true;
        }
    }
}
