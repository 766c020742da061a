// Stand-in for the Baidu OCR SDK's error (not served by any registry).
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {
    public OCRError(String message) {
        super(message);
    }
}
