/*
 * Unit tests for the app's small helpers, run under Robolectric but without the API server. They
 * cover the Task and TaskCompletionSource pair with its listeners and continuations, the toast
 * builder, the collection, string and null-check helpers, the version class, MD5 hashing and the
 * request builder. Every listener and continuation runs on DefaultExecutors.executor, and the
 * assertions read their effects as soon as setResult, setException or setCanceled returns.
 */
package alvetec.onligne.italia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import okhttp3.FormBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.ActivityHelper;
import app.shared.HashUtil;
import app.tasks.internal.DefaultExecutors;
import app.tasks.internal.Task;
import app.tasks.internal.TaskCompletionSource;
import app.tasks.internal.TaskExecutionException;
import app.toast.ToastUtils;
import collections.CollectionsKt;
import intrinsics.Intrinsics;
import semver.SemVersion;
import semver.UninitializedException;
import text.StringsKt;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * The tests depend on this executor running each callback before the completing call returns;
     * with a queued executor, heard would still be empty at the asserts.
     */
    private static final Executor NOW = DefaultExecutors.executor;

    /**
     * Registers one listener of each kind, and each one adds a line per call, so the list shows
     * which listeners fired and in what order. Each add method returns a Task, which lets the
     * calls chain.
     */
    private static Task<Integer> listen(Task<Integer> task, List<String> heard) {
        return task.addOnSuccessListener(NOW, result -> heard.add("success " + result))
                .addOnFailureListener(NOW, e -> heard.add("failure " + e.getMessage()))
                .addOnCanceledListener(NOW, () -> heard.add("canceled"))
                .addOnCompleteListener(NOW, t -> heard.add("complete"));
    }

    /**
     * The continuation returns a new task that is already completed with "got " plus the result.
     * The tests also check that the returned task takes the source's failure or cancellation.
     */
    private static Task<String> chain(Task<Integer> task) {
        return task.continueWithTask(NOW, result -> {
            TaskCompletionSource<String> next = new TaskCompletionSource<>();
            next.setResult("got " + result);
            return next.getTask();
        });
    }

    @Test
    public void eachOutcomeReachesJustItsListenersAndContinuationsFollow() {
        List<String> heard = new ArrayList<>();
        TaskCompletionSource<Integer> succeeding = new TaskCompletionSource<>();
        Task<String> next = chain(listen(succeeding.getTask(), heard));
        succeeding.setResult(7);
        assertEquals(Arrays.asList("success 7", "complete"), heard);
        assertEquals("got 7", next.getResult());
        // Listeners added after completion still fire at once with the stored result, which is why
        // the list grows to four entries.
        listen(succeeding.getTask(), heard);
        assertEquals(Arrays.asList("success 7", "complete", "success 7", "complete"), heard);

        heard.clear();
        TaskCompletionSource<Integer> failing = new TaskCompletionSource<>();
        next = chain(listen(failing.getTask(), heard));
        IOException down = new IOException("down");
        failing.setException(down);
        assertEquals(Arrays.asList("failure down", "complete"), heard);
        // getResult wraps a failure in TaskExecutionException with the original as its cause,
        // while the chained task keeps the bare IOException.
        assertEquals(down, assertThrows(TaskExecutionException.class, failing.getTask()::getResult).getCause());
        assertEquals(down, next.getException());

        heard.clear();
        TaskCompletionSource<Integer> canceling = new TaskCompletionSource<>();
        next = chain(listen(canceling.getTask(), heard));
        canceling.setCanceled();
        assertEquals(Arrays.asList("canceled", "complete"), heard);
        // For a canceled task, getResult throws CancellationException directly, without wrapping
        // it.
        assertThrows(CancellationException.class, canceling.getTask()::getResult);
        assertTrue(next.isCanceled());
    }

    @Test
    public void aThrowingOrNullContinuationFailsItsTask() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        IllegalStateException broken = new IllegalStateException("broken");
        // Both continuations hang on the same source, so the single setResult(1) settles both of
        // them.
        Task<String> throwing = source.getTask().continueWithTask(NOW, result -> {
            throw broken;
        });
        // A continuation that returns null instead of a task fails its task with
        // NullPointerException rather than succeeding with null.
        Task<String> returningNull = source.getTask().continueWithTask(NOW, result -> null);
        source.setResult(1);
        assertEquals(broken, throwing.getException());
        assertTrue(returningNull.getException() instanceof NullPointerException);
        assertFalse(returningNull.isSuccessful());
    }

    @Test
    public void warningToastCarriesTheMessageIconAndColours() {
        Context context = RuntimeEnvironment.getApplication();
        // The warning toast has white text, and both the icon and the nine-patch background are
        // tinted with the same colour using SRC_IN. The icon colour is read at pixel 12,12.
        View toast = ToastUtils.makeWarningToast(context, "Careful", Toast.LENGTH_SHORT, true).getView();
        TextView text = toast.findViewById(R.id.toast_text);
        assertEquals("Careful", text.getText().toString());
        assertEquals(0xFFFFFFFF, text.getCurrentTextColor());
        BitmapDrawable icon = (BitmapDrawable) toast.findViewById(R.id.toast_icon).getBackground();
        assertEquals(0xFFF57C00, icon.getBitmap().getPixel(12, 12));
        NinePatchDrawable background = (NinePatchDrawable) toast.getBackground();
        assertEquals(new PorterDuffColorFilter(0xFFF57C00, PorterDuff.Mode.SRC_IN), background.getPaint().getColorFilter());

        // makeToast rejects a null third argument with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> ToastUtils.makeToast(context, "x", null, 0, 0, Toast.LENGTH_SHORT, true, false));
    }

    @Test
    public void helpersFollowTheirRules() throws Exception {
        // countOf returns the size for a Collection. For a plain Iterable with no size it returns
        // the given default, here 9, even though the iterable holds one element.
        assertEquals(3, CollectionsKt.countOf(Arrays.asList("a", "b", "c"), 9));
        Iterable<String> unsized = () -> Arrays.asList("a").iterator();
        assertEquals(9, CollectionsKt.countOf(unsized, 9));

        // The third argument turns on case-insensitive matching: "NOT" matches "Notizie" only when
        // it is true.
        assertTrue(StringsKt.startsWith("Notizie", "NOT", true));
        assertFalse(StringsKt.startsWith("Notizie", "NOT", false));

        // The null-check messages name the value: checkNotNull builds "<name> must not be null",
        // and the message of checkNotNullParameter ends with "parameter <name>".
        assertEquals("channel must not be null",
                assertThrows(IllegalStateException.class, () -> Intrinsics.checkNotNull(null, "channel")).getMessage());
        assertTrue(assertThrows(IllegalArgumentException.class, () -> Intrinsics.checkNotNullParameter(null, "id"))
                .getMessage().endsWith("parameter id"));
        assertThrows(UninitializedException.class, Intrinsics::throwUninitialized);

        // 1.3.72 sorts before 1.4.0 because the minor part decides. SemVersion.current equals
        // 1.3.72, and a major part of 256 is rejected as out of range.
        assertTrue(new SemVersion(1, 3, 72).compareTo(new SemVersion(1, 4, 0)) < 0);
        assertEquals(SemVersion.current, new SemVersion(1, 3, 72));
        assertThrows(IllegalArgumentException.class, () -> new SemVersion(256, 0, 0));

        // md5 returns the digest as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtil.md5("abc"));
        ActivityHelper helper = new ActivityHelper(RuntimeEnvironment.getApplication());
        // A count below 1000 is formatted as a plain whole number, with no suffix and no decimals.
        assertEquals("999", helper.formatCount(999.0));
        // buildRequest stores its JSON, Base64-encoded, in the form's first field. Decoding it
        // gives back the method name "tv" and the tv_id "4", along with a salt that the builder
        // adds.
        FormBody body = (FormBody) helper.buildRequest("tv", 0, "", "4", "", "", "", "", "", "", "", "", "", "", "", "", "", null);
        JSONObject request = new JSONObject(new String(Base64.decode(body.value(0), Base64.DEFAULT)));
        assertTrue(request.has("salt"));
        assertEquals("tv", request.getString("method_name"));
        assertEquals("4", request.getString("tv_id"));
    }
}
