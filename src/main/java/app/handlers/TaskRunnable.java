/*
 * Runs one of several unrelated jobs on a target object, with taskId choosing the job in run(), so
 * a single Runnable type can be handed to a thread, a Handler or runOnUiThread for each. Both
 * fields are final, so an instance repeats the same job on every run. The target must have the
 * type that the chosen case casts to, or run() throws ClassCastException. Id 0 downloads a PDF and
 * posts progress and outcome back to PdfActivity. Id 5 loads an emoji font and reports to a
 * callback. Any id outside 0 to 12 recreates an Activity.
 */
package app.handlers;

import C.h_2;

import H.k_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.j_2;
import androidx.emoji2.text.s_2;
import androidx.lifecycle.B_2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.shriiaarya.polytechnic.activity.PdfActivity;

import e.l_2;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.MappedByteBuffer;

import tasks.UiTask;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int i;
        Object obj = this.target;
        int i2 = this.taskId;
        switch (i2) {
            // Case 0 does network and file I/O on whatever thread runs it, and Android rejects
            // network access on the main thread. Each view change is therefore posted with
            // runOnUiThread.
            case 0:
                // Downloads the PDF into app storage, reporting progress on the UI thread
                PdfActivity activity = (PdfActivity) obj;
                String str = activity.fileName;
                activity.runOnUiThread(() -> activity.progressLayout.setVisibility(View.VISIBLE));
                activity.runOnUiThread(() -> activity.downloadView.setVisibility(View.GONE));
                // MODE_PRIVATE overwrites an existing file with this name.
                try (FileOutputStream openFileOutput = activity.openFileOutput(str, Context.MODE_PRIVATE);
                     InputStream inputStream = new BufferedInputStream(new URL(activity.pdfUrl).openStream())) {
                    // A second connection is opened just to read the length. getContentLength
                    // returns -1 when the server sends none.
                    URL url = new URL(activity.pdfUrl);
                    int contentLength = url.openConnection().getContentLength();
                    byte[] bArr = new byte[8192];
                    long j = 0;
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        j += read;
                        // Progress is bytes read so far over the total, scaled to 0-100 in long
                        // arithmetic: 16384 of 65536 bytes gives 25. With an unknown or zero
                        // length it stays 0.
                        i = contentLength > 0 ? (int) ((100 * j) / contentLength) : 0;
                        // One ProgressUpdater is posted for each chunk of up to 8192 bytes, before
                        // that chunk is written.
                        activity.runOnUiThread(new ProgressUpdater(activity, i, j, contentLength));
                        openFileOutput.write(bArr, 0, read);
                    }
                    openFileOutput.flush();
                    openFileOutput.close();
                    inputStream.close();
                    // Mode 1 with the file name is posted only after the whole stream has been
                    // written and flushed.
                    activity.runOnUiThread(new UiTask(activity, 1, str));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, network or file, posts mode 2 with the exception. Bytes already
                    // written stay in the file under the same name.
                    activity.runOnUiThread(new UiTask(activity, 2, e));
                }
                return;
            // Case 1, like cases 2, 4, 7, 10 and 12, makes one call on the cast target.
            case 1:
                ((CarouselLayoutManager) obj).l0();
                return;
            case 2:
                ((l_2) obj).invalidateOptionsMenu();
                return;
            case 3:
                j_2 holder = (j_2) obj;
                Runnable runnable = holder.b;
                // The held runnable is cleared after it runs, so a later run of this task does
                // nothing until holder.b is set again.
                if (runnable != null) {
                    runnable.run();
                    holder.b = null;
                    return;
                }
                return;
            case 4:
                androidx.activity.l_2.a((androidx.activity.l_2) obj);
                return;
            case 5:
                // Loads the emoji font and hands the result (or the failure) to the callback
                s_2 fontLoader = (s_2) obj;
                // Returns early when no callback is set. Every read of fontLoader.h here is made
                // under the lock on fontLoader.d.
                synchronized (fontLoader.d) {
                    if (fontLoader.h == null) {
                        return;
                    }
                }
                try {
                    k_2 fd = fontLoader.d();
                    int status = fd.e;
                    if (status == 2) {
                        synchronized (fontLoader.d) {
                        }
                    }
                    // Only status 0 continues. Any other, such as 1, throws and reaches the catch,
                    // which reports it to the callback.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    L0.e_2 repo;
                    try {
                        // The nested Trace sections end in finally blocks, so each beginSection is
                        // paired with an endSection even when building throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.a;
                        Typeface typeface = h_2.a.o(context, new k_2[]{fd}, 0);
                        MappedByteBuffer buffer = com.bumptech.glide.c_2.M(fontLoader.a, fd.a);
                        // A null typeface or buffer becomes an exception, so it is reported
                        // through the failure path.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new L0.e_2(typeface, com.bumptech.glide.d_2.U(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have changed since
                    // the first check. If it is now null, the result is dropped.
                    synchronized (fontLoader.d) {
                        com.bumptech.glide.d_2 callback = fontLoader.h;
                        if (callback != null) {
                            callback.S(repo);
                        }
                    }
                    // fontLoader.b() runs after the callback on both the success and failure
                    // paths.
                    fontLoader.b();
                } catch (Throwable th) {
                    synchronized (fontLoader.d) {
                        com.bumptech.glide.d_2 callback = fontLoader.h;
                        if (callback != null) {
                            callback.P(th);
                        }
                    }
                    fontLoader.b();
                }
                return;
            case 6:
                B_2 b2 = (B_2) obj;
                // Worked through: with b2.b and b2.a both 0, ON_PAUSE then ON_STOP are dispatched
                // and c and d are set. With b2.b 0 and b2.a 1, only ON_PAUSE is dispatched.
                // ON_STOP also fires when c was set by an earlier run.
                if (b2.b == 0) {
                    b2.c = true;
                    b2.f.d(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (b2.a == 0 && b2.c) {
                    b2.f.d(androidx.lifecycle.l_2.ON_STOP);
                    b2.d = true;
                    return;
                }
                return;
            case 7:
                ((com.google.android.material.timepicker.e_2) obj).g();
                return;
            case 8:
                View view = (View) obj;
                Context context2 = view.getContext();
                Object obj2 = null;
                String str2;
                // From API 23 the manager comes from A.b.b. Below that, a service name is looked
                // up in a class-keyed map and, if found, passed to getSystemService. The flag 1
                // given to showSoftInput is InputMethodManager.SHOW_IMPLICIT.
                if (Build.VERSION.SDK_INT >= 23) {
                    obj2 = A.b.b(context2, InputMethodManager.class);
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        str2 = A.b.c(context2, InputMethodManager.class);
                    } else {
                        str2 = (String) A.d_2.a.get(InputMethodManager.class);
                    }
                    if (str2 != null) {
                        obj2 = context2.getSystemService(str2);
                    }
                }
                ((InputMethodManager) obj2).showSoftInput(view, 1);
                return;
            case 9:
                Y0.e_2 settleTask = (Y0.e_2) obj;
                // The c flag is cleared first, so it is false whichever branch follows.
                settleTask.c = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTask.e;
                S.e_2 dragHelper = sideSheetBehavior.i;
                // If the drag helper is absent or f() reports false, the behavior's r() is called
                // with settleTask.b, but only when its h field equals 2. Otherwise the task calls
                // its own a() with the same b.
                if (dragHelper == null || !dragHelper.f()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(settleTask.b);
                        return;
                    }
                    return;
                }
                settleTask.a(settleTask.b);
                return;
            case 10:
                ((q1.d_2) obj).t(true);
                return;
            case 11:
                q1.j_2 popupDelegate = (q1.j_2) obj;
                // The popup's current showing state is passed to t() and stored in m, so m matches
                // the popup as of this run.
                boolean isPopupShowing = popupDelegate.h.isPopupShowing();
                popupDelegate.t(isPopupShowing);
                popupDelegate.m = isPopupShowing;
                return;
            case 12:
                ((TextInputLayout) obj).d.requestLayout();
                return;
            default:
                // Recreates the activity, relaunching it reflectively on API 26 and 27
                Activity activity2 = (Activity) obj;
                // Nothing happens when the activity is already finishing. From API 28 recreate()
                // is called directly. On 26 and 27 the reflective method z.b.f is needed, and
                // recreate() is used when it is null.
                if (!activity2.isFinishing()) {
                    boolean needsRelaunch = true;
                    int i4 = Build.VERSION.SDK_INT;
                    if (i4 >= 28) {
                        activity2.recreate();
                        return;
                    }
                    if (i4 != 26 && i4 != 27) {
                        needsRelaunch = false;
                    }
                    Method method = z.b.f;
                    if (needsRelaunch) {
                        if (method == null) {
                            activity2.recreate();
                            return;
                        }
                    }
                    // recreate() is also the fallback when z.b.e and z.b.d are both null, or when
                    // either of the two fields read from the activity is null.
                    if (z.b.e == null) {
                        if (z.b.d == null) {
                            activity2.recreate();
                            return;
                        }
                    }
                    try {
                        Object obj3 = z.b.c.get(activity2);
                        if (obj3 == null) {
                            activity2.recreate();
                            return;
                        }
                        Object obj4 = z.b.b.get(activity2);
                        if (obj4 == null) {
                            activity2.recreate();
                            return;
                        }
                        Application application = activity2.getApplication();
                        z.a_2 callbacks = new z.a_2(activity2);
                        // The callbacks are registered and the first task is posted before the
                        // relaunch call. The second post sits in finally, so it is queued even if
                        // invoke throws.
                        application.registerActivityLifecycleCallbacks(callbacks);
                        Handler handler = z.b.g;
                        handler.post(new H.a_2(callbacks, 8, obj3));
                        try {
                            // Worked through: on API 27 with every reflective member present, the
                            // method is invoked with obj3 and fixed arguments. On API 24 the same
                            // registration and posts happen, but recreate() is called instead.
                            if (needsRelaunch) {
                                method.invoke(obj4, obj3, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                            } else {
                                activity2.recreate();
                            }
                        } finally {
                            handler.post(new H.a_2(application, 9, callbacks));
                        }
                    } catch (Throwable unused) {
                        activity2.recreate();
                        return;
                    }
                }
                return;
        }
    }
}
