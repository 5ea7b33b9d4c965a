/*
 * Mirrors a PdfActivity seek bar's progress as percent text. When the user releases the bar below
 * 100, it warns that the download is incomplete and shows the retry view.
 */
package app.handlers;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.shriiaarya.polytechnic.activity.PdfActivity;

public final class PdfSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PdfActivity activity;

    public PdfSeekBarListener(PdfActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        // Every change, whether from the user or from code, rewrites the label: progress 42 shows
        // "42 %".
        activity.percentText.setText(progress + " %");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Only a release below 100 reacts. Releasing at 99 shows the toast and retry view, while
        // at 100 nothing happens.
        if (seekBar.getProgress() < 100) {
            Toast.makeText(activity, "Download is not complete", Toast.LENGTH_SHORT).show();
            activity.retryView.setVisibility(View.VISIBLE);
        }
    }
}
