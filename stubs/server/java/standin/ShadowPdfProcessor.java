package standin;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stands in, under Robolectric, for the native PDF engine behind android.graphics.pdf.PdfRenderer (which has no
 * native library there): PDFBox reads the document, gives the page sizes in points and renders each page into
 * the bitmap that PdfRenderer.Page.render is given.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class ShadowPdfProcessor {
    private PDDocument document;

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        document = PDDocument.load(new FileInputStream(input.getFileDescriptor()));
    }

    @Implementation
    protected int getNumPages() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected int getPageWidth(int index) {
        return (int) document.getPage(index).getMediaBox().getWidth();
    }

    @Implementation
    protected int getPageHeight(int index) {
        return (int) document.getPage(index).getMediaBox().getHeight();
    }

    @Implementation
    protected void retainPage(int index) {
    }

    @Implementation
    protected void releasePage(int index) {
    }

    /**
     * Unlike PdfRenderer.Page.render, which draws through the given clip and transform, this stub
     * ignores clip, transform, params and forPrint. It only scales the page by the bitmap width
     * over the page width and copies the overlapping top-left pixels.
     */
    @Implementation
    protected void renderPage(int index, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forPrint) throws IOException {
        BufferedImage image = new PDFRenderer(document).renderImage(index, (float) bitmap.getWidth() / getPageWidth(index));
        int w = Math.min(image.getWidth(), bitmap.getWidth());
        int h = Math.min(image.getHeight(), bitmap.getHeight());
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    @Implementation
    protected void ensurePdfDestroyed() throws IOException {
        if (document != null) document.close();
    }
}
