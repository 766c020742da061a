// Stand-in for the Baidu OCR SDK's bank-card request (not served by any registry). The OCR service
// is not rebuilt, so nothing reads the image file.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    public void setImageFile(File imageFile) {
    }
}
