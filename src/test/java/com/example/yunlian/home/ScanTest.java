/*
 * Robolectric tests open the QR scanner from the home title and feed it synthetic camera frames.
 * openScan checks that Home asks for the camera permission, opens the scanner and fires its
 * surface callbacks; frame then builds one NV21 preview image, blank or carrying a QR code, and
 * hands it to the camera's preview callback. A decoded text finishes the scanner and opens the
 * result screen, which shows plain text as text and a web address in its WebView.
 */
package com.example.yunlian.home;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.example.yunlian.AppTest;
import com.example.yunlian.R;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.activity.ScanActivity;
import com.example.yunlian.activity.shoppingcar.ScanResultActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a QR code from the Home title. */
public class ScanTest extends AppTest {

    /** Opens the scan screen from Home; the phone gives its preview its surface, as ./start does. */
    private static ScanActivity openScan() {
        MainActivity main = open(MainActivity.class);
        // Opening Home requests runtime permissions, and the camera must be among them.
        assertTrue(Arrays.asList(started(main).getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .contains(Manifest.permission.CAMERA));
        tap(main, R.id.home_title_scan);
        ScanActivity scan = open(ScanActivity.class, started(main));
        SurfaceView surface = (SurfaceView) scan.findViewById(R.id.scan_surface);
        // Under Robolectric the preview has a fake holder, so every callback registered on it is
        // told by hand that the surface exists; frame reads the scanner's camera only after this.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        return scan;
    }

    /** The camera sees a QR code of the text (or a blank page if null): one NV21 preview frame. */
    private static void frame(ScanActivity scan, String text) throws Exception {
        // The scanner keeps its camera in a private field, read by reflection to reach the preview
        // size and callback.
        Field field = ScanActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scan);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 is a full-size luma plane followed by interleaved chroma at quarter resolution,
        // width*height*3/2 bytes; for 640x480 that is 307200 + 153600 = 460800.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // Luma 255 makes every pixel white and chroma 128 is the neutral value, so the frame is a
        // plain white page.
        Arrays.fill(nv21, 0, size.width * size.height, (byte) 255);
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 128);
        if (text != null) {
            // The code is drawn as a square the size of the shorter side, anchored at the top-left
            // corner.
            int side = Math.min(size.width, size.height);
            // UTF-8 is requested so the Chinese sample text decodes back unchanged.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) {
                        // Only luma changes: each dark module becomes a black pixel on the white
                        // page.
                        nv21[y * size.width + x] = 0;
                    }
                }
            }
        }
        // Delivers the frame to the preview callback the scanner registered on the camera.
        shadowOf(camera).invokePreviewCallback(nv21);
        settle();
    }

    @Test
    public void aScannedCodeOpensItsResult() throws Exception {
        ScanActivity scan = openScan();
        frame(scan, "你好，扫一扫");
        // Decoding plain text finishes the scanner and starts the result screen with that text.
        assertTrue(scan.isFinishing());
        ScanResultActivity result = open(ScanResultActivity.class, started(scan));
        assertEquals("你好，扫一扫", text(result, R.id.scan_result_tv));
        // Text that is not a web address is shown as text, with the WebView gone.
        assertEquals(View.GONE, result.findViewById(R.id.scan_result_webview).getVisibility());
    }

    @Test
    public void framesWithoutACodeKeepScanningAndAWebAddressIsShownAsAPage() throws Exception {
        ScanActivity scan = openScan();
        // A blank frame decodes nothing, so the scanner stays open and starts nothing.
        frame(scan, null);
        assertFalse(scan.isFinishing());
        assertNull(started(scan));

        frame(scan, "https://www.sharelink.example");
        Intent opened = started(scan);
        // A web address travels in scanUrl and is shown in the now visible WebView.
        assertEquals("https://www.sharelink.example", opened.getStringExtra("scanUrl"));
        assertEquals(View.VISIBLE, open(ScanResultActivity.class, opened).findViewById(R.id.scan_result_webview).getVisibility());
    }
}
