/*
 * Finishes a PDF download and must run on the UI thread, since it changes views and shows a toast.
 * Mode 2 means value holds an exception. Any other mode means value names a file in the app's
 * files directory, whose pages are rendered as ImageViews into pages. A reported failure and any
 * rendering error both end in the catch, which toasts the message and shows the retry view.
 */
package tasks;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.shriiaarya.polytechnic.activity.PdfActivity;

public final class UiTask implements Runnable {
    public final PdfActivity activity;
    public final int mode;
    public final Object value;

    public UiTask(PdfActivity activity, int mode, Object value) {
        this.activity = activity;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            if (mode == 2) {
                // Rethrowing sends the carried exception through the same catch as rendering
                // errors.
                throw (Exception) value;
            }
            // The layout is hidden before rendering starts, so if rendering then fails it stays
            // hidden and only the retry view shows.
            activity.progressLayout.setVisibility(View.GONE);
            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(
                    activity.getFileStreamPath((String) value), ParcelFileDescriptor.MODE_READ_ONLY));
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // This allots one pixel per page point at 4 bytes each. A 612 by 792 page takes
                // 612 × 792 × 4 = 1,938,816 bytes, and a bitmap is kept for every page.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage.
                page.close();
                ImageView image = new ImageView(activity);
                image.setImageBitmap(bitmap);
                activity.pages.addView(image);
            }
            renderer.close();
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            activity.retryView.setVisibility(View.VISIBLE);
        }
    }
}
