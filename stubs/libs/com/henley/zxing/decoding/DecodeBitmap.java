// Stand-in for the scanner library's com.henley.zxing.decoding.DecodeBitmap: decodes the codes in a picture
// through ZXing core (QR codes, several at once; else any one barcode format ZXing reads).
package com.henley.zxing.decoding;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.EnumMap;
import java.util.Map;

public final class DecodeBitmap {

    private DecodeBitmap() {
    }

    /** The codes found in the bitmap, or null when none decodes. */
    public static Result[] decodeQR(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeMultiReader().decodeMultiple(image, hints);
        } catch (NotFoundException e) {
            // not found as QR code(s): try the single-code readers of every format
        }
        try {
            return new Result[]{new MultiFormatReader().decode(image, hints)};
        } catch (NotFoundException e) {
            return null;
        }
    }
}
