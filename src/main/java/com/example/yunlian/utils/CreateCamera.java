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

    public static void initCamera(SurfaceHolder surfaceHolder) {
        // The camera stays open across calls until releaseCamera.
        if (camera == null) {
            camera = Camera.open();
        }
        if (camera != null) {
            try {
                camera.stopPreview();
                Camera.Parameters myParameters = camera.getParameters();
                myParameters.setPictureFormat(ImageFormat.JPEG);
                camera.setParameters(myParameters);
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops the preview and lets other apps and later calls have the camera; a screen that called
     * initCamera calls this when it is left.
     */
    public static void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
