package standin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

/** Uploaded files (multipart in, bytes back out under files/) and the QR-code "OCR". */
final class Media {

    private Media() {
    }

    static final class Part {
        String name, filename, type;
        byte[] bytes;
    }

    /** The multipart/form-data part with this name, or null. */
    static Part part(String contentType, byte[] body, String wanted) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) return null;
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return null;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            for (String h : headers.split("\r\n")) {
                String lower = h.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(h, "name");
                    part.filename = param(h, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.type = h.substring(13).trim();
                }
            }
            int end = next - 2; // CRLF before the delimiter
            part.bytes = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            if (wanted.equals(part.name)) return part;
            pos = next;
        }
        return null;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Keeps the bytes and returns the URL that serves them back. */
    static String keep(String filename, String type, byte[] bytes) {
        String ext = "";
        if (filename != null && filename.lastIndexOf('.') > 0) {
            ext = filename.substring(filename.lastIndexOf('.')).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
        }
        String name = Long.toHexString(Backend.RND.nextLong() & Long.MAX_VALUE) + ext;
        if (type == null || type.isEmpty() || type.equals("application/octet-stream")) type = typeOf(ext);
        Backend.st.files.put(name, new Model.Blob(type, bytes));
        return Backend.base + "files/" + name;
    }

    static String typeOf(String ext) {
        switch (ext) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            case ".apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    /** The bytes of a file kept here, by its URL; null for anything else. */
    static byte[] bytesOf(String url) {
        if (url == null) return null;
        int i = url.indexOf("/files/");
        Model.Blob b = i < 0 ? null : Backend.st.files.get(url.substring(i + 7));
        return b == null ? null : b.bytes;
    }

    /**
     * Reads the QR code in the picture and returns its "key=value" lines; null when there is no
     * picture or no readable code in it.
     */
    static Map<String, String> qrFields(byte[] image) {
        if (image == null) return null;
        String text;
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
            if (img == null) return null;
            int w = img.getWidth(), h = img.getHeight();
            LuminanceSource src = new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, List.of(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            try {
                text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(src)), hints).getText();
            } catch (NotFoundException e) {
                text = new MultiFormatReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(src)), hints).getText();
            }
        } catch (IOException | NotFoundException e) {
            return null;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        for (String line : text.split("\\r?\\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        return fields;
    }
}
