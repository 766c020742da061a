// Stand-in for the Baidu OCR SDK's bank-card request (not served by any registry): the image file.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
