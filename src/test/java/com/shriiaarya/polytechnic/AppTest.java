/*
 * Drives the real screens under Robolectric against the HTTP server at c_2.server. Each screen's
 * started intent is followed into the next screen, so extras travel exactly as the app sends them.
 * Work finishes on worker threads and posts back to the main looper, so checks go through waitFor,
 * which idles that looper between polls. DOWN is swapped into c_2.server to force refused
 * connections. PdfRenderer and Page are shadowed, so rendering only counts pages.
 */
package com.shriiaarya.polytechnic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.lifecycle.B_2;
import androidx.lifecycle.l_2;

import app.handlers.TaskRunnable;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.shriiaarya.polytechnic.activity.AppsActivity;
import com.shriiaarya.polytechnic.activity.BaseListActivity;
import com.shriiaarya.polytechnic.activity.BookActivity;
import com.shriiaarya.polytechnic.activity.ChaptersActivity;
import com.shriiaarya.polytechnic.activity.MainActivity;
import com.shriiaarya.polytechnic.activity.PdfActivity;

import java.io.File;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Runs with stubs/server.py serving. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTest.ShadowPdfRenderer.class, AppTest.ShadowPage.class})
public class AppTest {
    private static final String SERVER = c_2.server;
    private static final String DOWN = "http://127.0.0.1:1/";

    // c_2.server is static and outlives a test. Without this reset, a test that set DOWN would
    // break the tests after it.
    @After
    public void serverUp() {
        c_2.server = SERVER;
    }

    // Polls at most 400 times at 25 ms, about 10 s in all. The main looper is idled each time so
    // that posted work runs, and the final assert fails the test if the condition never held.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // Creates, starts and resumes the activity with one string extra, as when a screen is opened
    // directly.
    private static <T extends Activity> T start(Class<T> type, String key, String value) {
        return Robolectric.buildActivity(type, new Intent().putExtra(key, value)).setup().get();
    }

    // Takes the intent the previous screen started, checks its target class, and launches that
    // class with it.
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // loader going GONE marks showList as done. Row 1 is checked by its toString, which is the
    // model's name, and then the row at click is tapped.
    private static Activity loaded(BaseListActivity screen, String secondRow, int click) throws InterruptedException {
        waitFor(() -> screen.loader.getVisibility() == View.GONE);
        assertEquals(secondRow, screen.listView.getItemAtPosition(1).toString());
        screen.listView.performItemClick(null, click, click);
        return screen;
    }

    private static void failed(BaseListActivity screen, String toast) throws InterruptedException {
        waitFor(() -> screen.errorView.getVisibility() == View.VISIBLE);
        assertEquals(toast, getTextOfLatestToast());
    }

    @Test
    public void aNewUserGoesFromATypeToABookToAChaptersPagesThenSeesTheCache() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ListView) main.findViewById(R.id.list)).performItemClick(null, 0, 0);
        // Row 0 of the types list sends typeId "1".
        BookActivity books = next(main, BookActivity.class);
        ChaptersActivity chapters = next(loaded(books, "Applied Physics", 0), ChaptersActivity.class);
        PdfActivity pdf = next(loaded(chapters, "Calculus", 1), PdfActivity.class);
        pdf.downloadView.performClick();
        // Two children means the shadow counted two page objects in the downloaded file.
        waitFor(() -> pdf.pages.getChildCount() == 2);

        // From here on requests are refused, so these screens can fill only from the JSON kept in
        // preferences.
        c_2.server = DOWN;
        // This must run before the chapters line, because it sets BookActivity.typeId to "1", the
        // type part of the chapter key.
        loaded(start(BookActivity.class, "typeId", "1"), "Applied Physics", 0);
        // This hits the cache only if the book tapped above had id "1" (key
        // CHAPTER_MODEL_LIST1_1).
        loaded(start(ChaptersActivity.class, "bookId", "1"), "Calculus", 0);
    }

    @Test
    public void theAppsButtonListsTheAppsWhichOpenTheirLinks() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.apps).performClick();
        AppsActivity apps = next(main, AppsActivity.class);
        Intent link = shadowOf(loaded(apps, "Quiz", 1)).getNextStartedActivity();
        // c_2.icons was fixed when c_2 loaded and does not follow later changes to c_2.server.
        assertEquals(c_2.icons + "app2.png", apps.appList.get(1).icon);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/quiz", link.getDataString());
    }

    @Test
    public void aFailedRequestShowsTheToastAndTheErrorView() throws Exception {
        c_2.server = DOWN;
        failed(Robolectric.setupActivity(AppsActivity.class), "Check Your Internet Connection!");
        // BookActivity reads preferences first, so only a missing entry for type 2 lets it reach
        // the request.
        failed(start(BookActivity.class, "typeId", "2"), "java.net.ConnectException: Connection refused");
        // The key here is CHAPTER_MODEL_LIST3_2, because the line above set BookActivity.typeId to
        // "2".
        failed(start(ChaptersActivity.class, "bookId", "3"), "Check Your Internet Connection!");
    }

    @Test
    public void aFailedOrUnfinishedDownloadShowsRetryWhichDownloadsAgain() throws Exception {
        PdfActivity pdf = start(PdfActivity.class, "pdfUrl", DOWN + "pdf/one-page.pdf");
        pdf.downloadView.performClick();
        waitFor(() -> pdf.retryView.getVisibility() == View.VISIBLE);
        assertEquals("Connection refused", getTextOfLatestToast());
        // fileName stays as set in onCreate. This URL ends in the same segment, so the retry keeps
        // the file name.
        pdf.pdfUrl = SERVER + "pdf/one-page.pdf";
        pdf.retryView.performClick();
        waitFor(() -> pdf.pages.getChildCount() == 1);
        // VISIBLE is 0, INVISIBLE 4 and GONE 8, and only GONE has the 8 bit. So the AND equals
        // GONE only when both views are GONE; for example, GONE & VISIBLE is 0.
        assertEquals(View.GONE, pdf.retryView.getVisibility() & pdf.progressLayout.getVisibility());

        pdf.seekBar.setProgress(42);
        assertEquals("42 %", pdf.percentText.getText().toString());
        // Calls the stop-tracking callback directly, as if the user let go of the bar.
        shadowOf(pdf.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(pdf.seekBar);
        assertEquals("Download is not complete", getTextOfLatestToast());
        assertEquals(View.VISIBLE, pdf.retryView.getVisibility());
    }

    // Runs the task on the test thread, then idles the main looper so anything the task posted
    // runs before the asserts.
    private static void run(int taskId, Object target) {
        new TaskRunnable(taskId, target).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void taskRunnableCasesDoWhatTheirLinesSay() throws Exception {
        Context context = Robolectric.setupActivity(MainActivity.class);
        androidx.activity.j_2 holder = new androidx.activity.j_2();
        int[] runs = {0};
        holder.b = () -> runs[0]++;
        run(3, holder);
        run(3, holder);
        // Running case 3 twice on one holder must call its runnable only once.
        assertEquals(1, runs[0]);

        B_2 owner = new B_2();
        owner.a = owner.b = 1;
        run(6, owner);
        owner.a = owner.b = 0;
        run(6, owner);
        // After the runs with both counters at 1 and then at 0, the registry must hold exactly
        // ON_PAUSE then ON_STOP.
        assertEquals(Arrays.asList(l_2.ON_PAUSE, l_2.ON_STOP), owner.f.events);

        run(8, new View(context));
        assertTrue(shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        q1.j_2 delegate = new q1.j_2();
        delegate.h = new AutoCompleteTextView(context);
        delegate.a = delegate.m = true;
        run(11, delegate);
        assertTrue(!delegate.a && !delegate.m);

        // createTempFile makes an empty file, which serves as the font.
        Uri font = Uri.fromFile(File.createTempFile("font", ".ttf"));
        d_2 callback = new d_2();
        androidx.emoji2.text.s_2 loader = new androidx.emoji2.text.s_2(context, new H.k_2(font, 0), callback);
        run(5, loader);
        assertTrue(callback.a instanceof L0.e_2);
        // With status 0, the callback gets an L0.e_2 and the loader's callback field is cleared.
        assertEquals(null, loader.h);
        run(5, new androidx.emoji2.text.s_2(context, new H.k_2(font, 1), callback));
        // With status 1, the failure message must carry that status.
        assertEquals("fetchFonts result is not OK. (1)", ((Throwable) callback.a).getMessage());

        ActivityController<e.l_2> controller = Robolectric.buildActivity(e.l_2.class).setup();
        Activity activity = controller.get();
        run(99, activity);
        // Case 99 on a live activity must leave the controller holding a new instance.
        assertTrue(activity != controller.get());
        activity = controller.get();
        activity.finish();
        run(99, activity);
        // On a finished activity, case 99 must leave the same instance.
        assertTrue(activity == controller.get());
    }

    /** For the platform's PdfRenderer: blank pages, counted in the file. */
    @Implements(PdfRenderer.class)
    public static class ShadowPdfRenderer {
        private int pageCount;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws Exception {
            byte[] pdf = new byte[(int) input.getStatSize()];
            new ParcelFileDescriptor.AutoCloseInputStream(input).read(pdf);
            // ISO-8859-1 maps each byte to one char, so binary bytes survive the search. The \b
            // stops "/Type /Pages" from matching, because s is a word character. Two page objects
            // split the text into three parts, which gives a count of 2.
            pageCount = new String(pdf, "ISO-8859-1").split("/Type /Page\\b").length - 1;
        }

        @Implementation
        protected int getPageCount() {
            return pageCount;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // A null renderer works here because ShadowPage's constructor ignores both arguments.
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, null), ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            // Every page has this fixed size, so UiTask makes each bitmap 612 by 792 pixels.
            return 612;
        }

        @Implementation
        protected int getHeight() {
            return 792;
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
