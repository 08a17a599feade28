package uk.org.sytevo.pascofi.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.net.URL;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.utils.UiUtils;
import uk.org.sytevo.pascofi.logging.PlatformLogger;

@SuppressWarnings("unused")
public class PlatformUtils {
    private static final String IMAGE_DIR = "images";

    public static boolean permissionsGranted(int[] grantResults) {
        // An explicit DENIED result fails. An empty array, as when a request is cancelled,
        // counts as not granted.
        if (grantResults.length == 0) {
            return false;
        }

        for (int i : grantResults) {
            if (i == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    public static File getDownloadPath(String filename) {
        // Returns null when the public Downloads directory is missing or not a directory. The
        // returned file is not created here.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        if (path != null && path.exists() && path.isDirectory()) {
            return new File(path, filename);
        }

        return null;
    }

    public static void debugPrintStacktrace(Exception e) {
    }

    public static void printStackTrace(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void debugLog(String message, Object... params) {
    }

    public static void error(String tag, String message, Object... params) {
        // Timber.tag applies only to the next log call, so the tag must be set on each call.
        Timber.tag(tag).e(message, params);
    }

    public static void errorLog(String message, Object... params) {
        Timber.tag(getMethodName()).e(message, params);
    }

    public static void errorLog(Throwable throwable, String message, Object... params) {
        Timber.tag(getMethodName()).e(throwable, message, params);
    }

    /**
     * Index 0 is this method and index 1 is the errorLog overload that called it, so index 2 is
     * the caller being tagged. This only holds while errorLog calls it directly; any extra wrapper
     * layer shifts the frame.
     */
    private static String getMethodName() {
        try {
            throw new RuntimeException();
        } catch (Exception e) {
            StackTraceElement trace = e.getStackTrace()[2];
            if (null != trace) {
                // Keeps only the simple class name, e.g. "a.b.Foo" with method "load" gives
                // "Foo.load". Nested classes keep their "$" suffix.
                final String[] className = trace.getClassName().split("\\.");
                return className[className.length - 1] + "." + trace.getMethodName();
            } else {
                return "??.??";
            }
        }
    }

    public static <T> DynamicSwitch<T> dynamicSwitchOn(T value) {
        return new DynamicSwitch<>(value);
    }

    /**
     * C is not tied to the argument, so it is inferred from the assignment or from the
     * is/otherwise calls.
     */
    public static <T, C> DynamicIf<T, C> when(T value) {
        return new DynamicIf<>(value);
    }

    public static File getBaseDirectory(Context context) {
        // The "sctp" folder is created on demand under app-specific external storage. Null is
        // returned if it cannot be created, for example when a plain file already has that name,
        // and callers must handle null.
        final File path = new File(context.getExternalFilesDir(null), "sctp");

        if (!path.isDirectory()) {
            if (!path.mkdirs()) {
                errorLog("failed to create directory %s", path);
                return null;
            }
        }

        return path;
    }

    public static File getRecipientImageDirectory(Context context) {
        // Built on getBaseDirectory, and "images" is created on demand in the same way. Null is
        // returned on failure.
        final File path = new File(getBaseDirectory(context), IMAGE_DIR);

        if (!path.isDirectory()) {
            if (!path.mkdirs()) {
                errorLog("failed to create directory %s", path);
                return null;
            }
        }

        return path;
    }

    public static boolean fileExists(String path) {
        File _f = new File(path);

        // isFile is false for directories, so directory paths report false.
        return _f.isFile() && _f.exists();
    }

    public static void copyToClipboard(ClipboardManager mgr, String data, String... label) {
        // Only the first label is used, and with none the clip has a null label.
        final ClipData clip = ClipData.newPlainText(label.length > 0 ? label[0] : null, data);
        mgr.setPrimaryClip(clip);
    }

    public interface Function {
        void call();
    }

    public static String getFileProviderName() {
        return "uk.org.sytevo.pascofi.fileprovider";
    }

    public static void checkPermissions(Activity context, String[] permissions, Function granted, Function failed) {
        // granted runs only when every permission is already held. An empty array counts as
        // granted. Nothing is requested from the user here.
        if (checkPermissions(context, permissions)) {
            granted.call();
        } else {
            failed.call();
        }
    }

    private static boolean checkPermissions(Activity context, String[] permissions) {
        // Stops at the first permission not granted.
        for (String permission : permissions) {
            int permissionCheck = ActivityCompat.checkSelfPermission(context, permission);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * A class similar to a common switch statement (or pattern match), but allows for dynamic evaluation
     * of the immediate value. This class does not optimize the chain of comparisons that are executed
     * and should be optimized by the caller or take the least amount of time possible.
     *
     * @param <T> The implementing type of the immediate value
     */
    public static final class DynamicSwitch<T> {
        private enum Op {
            eq {
                <K> boolean eval(K lhs, K rhs) {
                    return Objects.equals(lhs, rhs);
                }
            },
            gt {
                <K> boolean eval(K lhs, K rhs) {
                    // A null operand fails instanceof, so ordering tests throw on null values.
                    // Only eq accepts null.
                    if (!(lhs instanceof Comparable) || !(rhs instanceof Comparable)) {
                        throw new RuntimeException("objects do not implement comparable interface");
                    }
                    // Raw cast: operands of different Comparable types, such as Integer and Long,
                    // fail inside compareTo with ClassCastException.
                    return ((Comparable) lhs).compareTo(rhs) > 0;
                }
            },
            gte {
                <K> boolean eval(K lhs, K rhs) {
                    if (!(lhs instanceof Comparable) || !(rhs instanceof Comparable)) {
                        throw new RuntimeException("objects do not implement comparable interface");
                    }
                    return ((Comparable) lhs).compareTo(rhs) >= 0;
                }
            },
            lt {
                <K> boolean eval(K lhs, K rhs) {
                    if (!(lhs instanceof Comparable) || !(rhs instanceof Comparable)) {
                        throw new RuntimeException("objects do not implement comparable interface");
                    }
                    return ((Comparable) lhs).compareTo(rhs) < 0;
                }
            },
            lte {
                <K> boolean eval(K lhs, K rhs) {
                    if (!(lhs instanceof Comparable) || !(rhs instanceof Comparable)) {
                        throw new RuntimeException("objects do not implement comparable interface");
                    }
                    return ((Comparable) lhs).compareTo(rhs) <= 0;
                }
            };

            abstract <K> boolean eval(K lhs, K rhs);
        }

        /**
         * Orders values by their own compareTo, so null elements throw NullPointerException.
         */
        static class NaturalComparator<T extends Comparable<T>> implements Comparator<T> {
            @Override
            public int compare(T a, T b) {
                return a.compareTo(b);
            }
        }

        private static class Evaluator<T> implements Runnable {
            private final Runnable callback;
            private final Op op;
            private final List<T> values;

            private Evaluator(Runnable delegate, Op op, List<T> values) {
                callback = delegate;
                this.op = op;
                this.values = values;
            }

            boolean ok(T other) {
                for (T value : this.values) {
                    // The switch value is the left operand and the expected value the right, so
                    // gt(5, a) runs a when the value is greater than 5. With an array, one
                    // matching element is enough.
                    if (this.op.eval(other, value)) {
                        return true;
                    }
                }

                return false;
            }

            @Override
            public void run() {
                this.callback.run();
            }
        }

        private final T value;
        private final LinkedList<Evaluator<T>> evaluators;
        private Runnable _else;
        private Runnable then;

        private DynamicSwitch(T value) {
            this.value = value;
            this.evaluators = new LinkedList<>();
        }

        /**
         * Adds an equality comparison to the lazy evaluation queue. This will evaluate through the
         * Objects.equals function
         *
         * @param expected value to evaluate against
         * @param action function to carry out on successful evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> when(T expected, Runnable action) {
            // List.of rejects null elements, so a null expected value throws NullPointerException
            // here and cannot be used to match a null switch value. A null action is rejected by
            // requireNonNull.
            this.evaluators.add(new Evaluator<>(Objects.requireNonNull(action), Op.eq, List.of(expected)));
            return this;
        }

        /**
         * Adds an equality comparison to the lazy evaluation queue. This will evaluate through the
         * Objects.equals function
         *
         * @param expected array of values to match against
         * @param action function to carry out on successful evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> when(T[] expected, Runnable action) {
            // List.of over the array yields one entry per element, and the evaluator matches if
            // any of them matches.
            this.evaluators.add(new Evaluator<>(Objects.requireNonNull(action), Op.eq, List.of(expected)));
            return this;
        }

        /**
         * Adds a greater than or equals comparison to the lazy evaluation queue.
         *
         * <p>
         * This only works with objects that implement Comparable. If an object does not
         * implement this interface, a RuntimeException wil be thrown
         *
         * @param expected value to evaluate against
         * @param action function to carry out on successful evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> gte(T expected, Runnable action) {
            this.evaluators.add(new Evaluator<>(Objects.requireNonNull(action), Op.gte, List.of(expected)));
            return this;
        }

        /**
         * Adds a greater than or equals comparison to the lazy evaluation queue.
         *
         * <p>
         * This only works with objects that implement Comparable. If an object does not
         * implement this interface, a RuntimeException wil be thrown
         *
         * @param expected array of values to match against
         * @param action function to carry out on successful evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> gte(T[] expected, Runnable action) {
            this.evaluators.add(new Evaluator<>(Objects.requireNonNull(action), Op.gte, List.of(expected)));
            return this;
        }

        /**
         * Adds a greater than comparison to the lazy evaluation queue.
         *
         * <p>
         * This only works with objects that implement Comparable. If an object does not
         * implement this interface, a RuntimeException wil be thrown
         *
         * @param expected value to evaluate against
         * @param action function to carry out on successful evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> gt(T expected, Runnable action) {
            this.evaluators.add(new Evaluator<>(Objects.requireNonNull(action), Op.gt, List.of(expected)));
            return this;
        }

        /**
         * Adds a less than or equals comparison to the lazy evaluation queue.
         *
         * <p>
         * This only works with objects that implement Comparable. If an object does not
         * implement this interface, a RuntimeException wil be thrown
         *
         * @param expected value to evaluate against
         * @param action function to carry out on successful evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> lte(T[] expected, Runnable action) {
            this.evaluators.add(new Evaluator<>(Objects.requireNonNull(action), Op.lte, List.of(expected)));
            return this;
        }

        /**
         * Adds a less than or equals comparison to the lazy evaluation queue.
         *
         * <p>
         * This only works with objects that implement Comparable. If an object does not
         * implement this interface, a RuntimeException wil be thrown
         *
         * @param expected value to evaluate against
         * @param action function to carry out on successful evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> lte(T expected, Runnable action) {
            this.evaluators.add(new Evaluator<>(Objects.requireNonNull(action), Op.lte, List.of(expected)));
            return this;
        }

        /**
         * Adds a greater than comparison to the lazy evaluation queue.
         *
         * <p>
         * This only works with objects that implement Comparable. If an object does not
         * implement this interface, a RuntimeException wil be thrown
         *
         * @param expected array of values to evaluate against
         * @param action function to carry out on successful evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> gt(T[] expected, Runnable action) {
            this.evaluators.add(new Evaluator<>(Objects.requireNonNull(action), Op.gt, List.of(expected)));
            return this;
        }

        /**
         * Adds a less than comparison to the lazy evaluation queue.
         *
         * <p>
         * This only works with objects that implement Comparable. If an object does not
         * implement this interface, a RuntimeException wil be thrown
         *
         * @param expected array of values to evaluate against
         * @param action function to carry out on successful evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> lt(T[] expected, Runnable action) {
            this.evaluators.add(new Evaluator<>(Objects.requireNonNull(action), Op.lt, List.of(expected)));
            return this;
        }

        /**
         * Adds a less than comparison to the lazy evaluation queue.
         *
         * <p>
         * This only works with objects that implement Comparable. If an object does not
         * implement this interface, a RuntimeException wil be thrown
         *
         * @param expected value to evaluate against
         * @param action function to carry out on successful evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> lt(T expected, Runnable action) {
            this.evaluators.add(new Evaluator<>(Objects.requireNonNull(action), Op.lt, List.of(expected)));
            return this;
        }

        /**
         * Runs when no other evaluations hit true. While multiple evaluations may hit true, this
         * will only run if none of them do
         *
         * @param action function to carry out when no evaluations hit true
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> otherwise(Runnable action) {
            // Only one fallback is kept, and a later call replaces the earlier one. Null means no
            // fallback.
            this._else = action;

            return this;
        }

        /**
         * Runs after all evaluations, whether or not any of them hit true
         *
         * @param action function to carry out at the end of the evaluation
         * @return the current Dynamic Switch
         */
        public DynamicSwitch<T> then(Runnable action) {
            // Only one final action is kept, and a later call replaces it.
            this.then = action;

            return this;
        }

        /**
         * Evaluates the dynamic switch and runs the appropriate callbacks. This is equivalent to a
         * switch statement with return type void. This method should only be called once per usage
         *
         * @throws RuntimeException if any of the evaluations throw
         */
        public void eval() {
            // Unlike a Java switch there is no break. Every evaluator whose test passes runs, in
            // the order it was added.
            var didRun = false;
            // The evaluator list is never cleared, so calling eval again runs every matching
            // callback a second time.
            for (var evaluator : this.evaluators) {
                if (evaluator.ok(this.value)) {
                    didRun = true;
                    evaluator.run();
                }
            }

            // otherwise runs only when no evaluator matched. then runs last in every case, after
            // either path.
            if (!didRun && this._else != null) {
                this._else.run();
            }

            if (this.then != null) {
                this.then.run();
            }
        }
    }

    public static final class DynamicIf<T, C> {
        private static class Matcher<I, R> {
            private final DynamicSwitch.Op op;
            private final R result;
            private final I input;

            Matcher(I input, R result, DynamicSwitch.Op op) {
                this.op = op;
                this.result = result;
                this.input = input;
            }

            boolean match(I test) {
                // Equality via Objects.equals, so types that are not Comparable and null values
                // are both accepted.
                return this.op.eval(test, this.input);
            }

            /**
             * Placeholder whose null result makes DynamicIf.eval return null when nothing matched
             * and no fallback was set.
             */
            static <Y, Z> Matcher<Y, Z> nullMatcher() {
                return new Matcher<>(null, null, DynamicSwitch.Op.eq);
            }
        }

        private final T value;
        private final LinkedList<Matcher<T, C>> matchers;
        private C _else;

        private DynamicIf(T value) {
            this.value = value;
            this.matchers = new LinkedList<>();
        }

        /**
         * Evaluates if the input values are equal and does not throw for types that do not implement
         * Comparable
         *
         * @param input value to pattern match against
         * @param result if the input value and inner value are equivalent, this will be stored for later
         *               processing
         *
         * @return this
         */
        public DynamicIf<T, C> is(T input, C result) {
            this.matchers.add(new Matcher<>(input, result, DynamicSwitch.Op.eq));
            return this;
        }

        /**
         * Sets the value that will be returned if none of the matchers evaluate to truthy.
         *
         * @param result value which will be returned if no other values are found to be equal
         *
         * @return this
         */
        public DynamicIf<T, C> otherwise(C result) {
            this._else = result;
            return this;
        }

        /**
         * Returns the result of the first match or the result of the otherwise. If neither of those
         * are present, this will return null.
         *
         * @return the result of the evaluation chain
         */
        public C eval() {
            // Unlike DynamicSwitch, only the first match in insertion order is used. Later
            // matchers are not evaluated.
            var result =
                this.matchers.stream()
                    .filter(x -> x.match(this.value))
                    .findFirst()
                    .orElseGet(
                        () -> {
                            // A null fallback and no fallback behave the same, since both give a
                            // null result.
                            if (_else != null) {
                                // The input of this placeholder is never tested. Only its result
                                // is read.
                                return new Matcher<>(null, _else, DynamicSwitch.Op.eq);
                            } else {
                                return Matcher.nullMatcher();
                            }
                        });

            return result.result;
        }
    }

    public static void openLink(Context ctx, URL url) {
        // Any failure to start the viewer, such as no app handling the URL, is logged and shown as
        // a short toast instead of propagating.
        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString())));
        } catch (Exception e) {
            PlatformLogger.getInstance().e(e, "Exception opening link");
            UiUtils.showShortToast(ctx, R.string.error_opening_link);
        }
    }
}
