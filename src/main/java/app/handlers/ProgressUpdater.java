/*
 * Sets the PDF screen's seek bar to the percent given at construction when run; it changes a view,
 * so it must run on the UI thread.
 */
package app.handlers;

import com.shriiaarya.polytechnic.activity.PdfActivity;

public final class ProgressUpdater implements Runnable {
    public final PdfActivity activity;
    public final int percent;

    public ProgressUpdater(PdfActivity activity, int percent, long read, int length) {
        this.activity = activity;
        this.percent = percent;
    }

    @Override
    public void run() {
        activity.seekBar.setProgress(percent);
    }
}
