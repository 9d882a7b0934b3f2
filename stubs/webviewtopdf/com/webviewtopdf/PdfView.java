// Stands in for the webviewtopdf helper (com.webviewtopdf.PdfView): draws the whole page a WebView
// holds, one screen at a time, into pictures (as wide and as high as the view, A4 while it has no
// size) and writes them as the pages of a PDF file, then says where the file went.
package com.webviewtopdf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

public class PdfView {

    /** The page size in points when the view has not been laid out. */
    private static final int A4_WIDTH = 595;
    private static final int A4_HEIGHT = 842;

    public interface Callback {
        void success(String path);

        void failure();
    }

    /**
     * The library prints the page through the WebView's print adapter onto A4 PDF pages, but this
     * stub paints view-sized pictures of the WebView, so each page is one image with no selectable
     * text.
     */
    public static void createWebPrintJob(Activity activity, WebView webView, File directory, String fileName, Callback callback) {
        activity.runOnUiThread(() -> {
            int width = webView.getWidth() > 0 ? webView.getWidth() : A4_WIDTH;
            int pageHeight = webView.getHeight() > 0 ? webView.getHeight() : A4_HEIGHT;
            int contentHeight = Math.max(pageHeight, Math.round(webView.getContentHeight() * activity.getResources().getDisplayMetrics().density));
            if (!directory.exists() && !directory.mkdirs()) {
                callback.failure();
                return;
            }
            File file = new File(directory, fileName);
            try {
                List<byte[]> pages = new ArrayList<>();
                Bitmap bitmap = Bitmap.createBitmap(width, pageHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint background = new Paint();
                background.setColor(Color.WHITE);
                for (int top = 0; top < contentHeight; top += pageHeight) {
                    canvas.drawRect(0, 0, width, pageHeight, background);
                    int saveCount = canvas.save();
                    canvas.translate(0, -top);
                    webView.draw(canvas);
                    canvas.restoreToCount(saveCount);
                    pages.add(compressedRgb(bitmap));
                }
                bitmap.recycle();
                try (OutputStream out = new FileOutputStream(file)) {
                    writePdf(out, pages, width, pageHeight);
                }
            } catch (IOException | RuntimeException e) {
                callback.failure();
                return;
            }
            callback.success(file.getAbsolutePath());
        });
    }

    private static byte[] compressedRgb(Bitmap bitmap) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] row = new int[width];
        byte[] rgb = new byte[width * 3];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(bytes)) {
            for (int y = 0; y < height; y++) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                for (int x = 0; x < width; x++) {
                    rgb[x * 3] = (byte) (row[x] >> 16);
                    rgb[x * 3 + 1] = (byte) (row[x] >> 8);
                    rgb[x * 3 + 2] = (byte) row[x];
                }
                deflater.write(rgb);
            }
        }
        return bytes.toByteArray();
    }

    /** Objects: 1 catalog, 2 page tree, then per page: page, contents, image. */
    private static void writePdf(OutputStream out, List<byte[]> pages, int width, int height) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + i * 3).append(" 0 R ");
        }
        offsets.add(pdf.size());
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>\nendobj\n");
        for (int i = 0; i < pages.size(); i++) {
            int page = 3 + i * 3;
            offsets.add(pdf.size());
            write(pdf, page + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "] /Contents "
                    + (page + 1) + " 0 R /Resources << /XObject << /Im0 " + (page + 2) + " 0 R >> >> >>\nendobj\n");
            String contents = "q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q";
            offsets.add(pdf.size());
            write(pdf, (page + 1) + " 0 obj\n<< /Length " + contents.length() + " >>\nstream\n" + contents + "\nendstream\nendobj\n");
            byte[] image = pages.get(i);
            offsets.add(pdf.size());
            write(pdf, (page + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + image.length + " >>\nstream\n");
            pdf.write(image);
            write(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            write(pdf, String.format("%010d 00000 n \n", offset));
        }
        write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
