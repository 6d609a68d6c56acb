/*
 * Runs the app from the command line under Robolectric and narrates it as text and pictures. main
 * hands the arguments to the nested JUnit class Run through a system property, clears old
 * pictures, and exits with 0 or 1 according to the test result. Run.start parses the target
 * activity, its extras and the steps, then launches the activity. After each step it calls settle,
 * which runs the looper, started services and toast printing, and then follow, which moves along
 * the activity stack the app builds. The screens deque, the service map and the notification,
 * toast and snackbar records are shared state these methods keep current so that each event is
 * printed once.
 */
package com.priletec.sikhi.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.priletec.sikhi.stubserver.StubServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of starting the app (README, "Start"): starts the stand-in server, launches an
 * activity under Robolectric (the launcher's by default) with the given extras, lets its timers,
 * network calls and the services it starts run, does each step as a user would, follows each
 * started activity, and after each step prints the toasts and snackbars shown, the new or changed
 * notifications and the visible screen and writes a PNG of it to target/screens/.
 * Arguments, comma separated: [Activity][,s:key=text][,i:key=1][,b:key=true] then steps:
 * tap=Visible text or description or menu title, type=text, enter, allow, deny, back,
 * notification=Action title or text
 */
public final class StartApp {
    /**
     * The shell splits at spaces, but the arguments are joined again with single spaces, so
     * tap=Daily Updates works unquoted; only commas separate arguments.
     */
    public static void main(String[] argv) {
        // Robolectric runs the test in its own class loader: hand the arguments over as a property.
        System.setProperty("start.args", String.join(" ", argv).trim());
        // Each start shows its own pictures only.
        File[] old = new File("target/screens").listFiles();
        // listFiles gives null when the folder does not exist yet, as on the first run.
        if (old != null) Arrays.stream(old).forEach(File::delete);
        // JUnitCore runs Run through its RobolectricTestRunner, so the app gets Robolectric's
        // Android environment.
        Result r = new JUnitCore().run(Run.class);
        r.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        // System.exit also ends any threads the app left running.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        /**
         * Step words that take no value; an opening argument matching one of them is a step, not
         * an activity name.
         */
        private static final String BARE_STEPS = "enter|allow|deny|back";
        /**
         * Counts printed screens and numbers both the console headers and the PNG file names.
         */
        private int step;
        /**
         * The startId handed to onStartCommand, counted across all services so it only grows.
         */
        private int starts;
        /**
         * The back stack as this tool models it: the head is the screen in front.
         */
        private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        /**
         * Live service controllers keyed by class name, so each service exists once at a time.
         */
        private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        /**
         * The shown text of each notification at the last look, keyed by tag/id and replaced whole
         * each time.
         */
        private Map<String, String> notifications = new HashMap<>();
        /**
         * How many entries of the shown-toast list have been printed.
         */
        private int toasts;
        /**
         * Snackbar views already printed; each view is printed once, however long it stays.
         */
        private final Set<View> snackbars = new HashSet<>();
        /**
         * The permission request last answered, kept so the same prompt is neither answered nor
         * announced again.
         */
        private PermissionsRequest answered;

        @Test
        public void start() throws Exception {
            // The property set by main, which is empty when the tool is started with no arguments.
            String all = System.getProperty("start.args", "");
            String[] args = all.isEmpty() ? new String[0] : all.split(",");
            StubServer server = StubServer.start();
            try {
                // Example: "SikhVideosActivity,tap=Live" names the activity, while "tap=Live" or
                // "back" as the first argument leaves name null and starts from the launcher.
                String name = args.length > 0 && !args[0].contains("=") && !args[0].trim().matches(BARE_STEPS)
                        ? args[0].trim() : null;
                // With no screen named, the app starts as its launcher icon does.
                Intent intent = name == null
                        ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.priletec.sikhi")
                        : new Intent().setClassName("com.priletec.sikhi",
                                name.contains(".") ? name : "com.priletec.sikhi.activities." + name);
                // A manifest with no launcher activity gives a null launch intent.
                if (intent == null) throw new AssertionError("the manifest names no launcher activity");
                List<String> steps = new ArrayList<>();
                // Arguments after the activity name: typed extras go on the launch intent, and
                // anything else is a step, kept in order.
                for (int i = name == null ? 0 : 1; i < args.length; i++) {
                    String a = args[i].trim();
                    // Example: i:range=5 puts the int 5 under "range"; b: values go through
                    // Boolean.parseBoolean, so anything other than "true" in any case gives false.
                    if (a.startsWith("s:")) intent.putExtra(key(a), value(a));
                    else if (a.startsWith("i:")) intent.putExtra(key(a), Integer.parseInt(value(a)));
                    else if (a.startsWith("b:")) intent.putExtra(key(a), Boolean.parseBoolean(value(a)));
                    else steps.add(a);
                }
                Activity activity = launch(intent);
                for (String step : steps) {
                    // A finished front screen means the app closed, so the remaining steps are
                    // skipped.
                    if (activity.isFinishing()) break;
                    System.out.println("== " + step);
                    if (step.startsWith("tap=")) tap(activity, step.substring(4));
                    else if (step.startsWith("type=")) editText(activity).append(step.substring(5));
                    else if (step.equals("enter")) enter(editText(activity));
                    else if (step.equals("allow") || step.equals("deny")) answer(activity, step.equals("allow"));
                    else if (step.equals("back")) back(activity);
                    else if (step.startsWith("notification=")) tapNotification(step.substring(13));
                    else throw new AssertionError("unknown step \"" + step + "\"");
                    // Three seconds of settling let the step's network replies, timers and started
                    // services show before the screen is followed and printed.
                    settle(3000);
                    // printAgain true prints the screen even when the step started nothing, so its
                    // changes are shown.
                    activity = follow(activity, true);
                }
            } finally {
                // The server is stopped even when a step fails an assertion.
                server.stop();
            }
        }

        private static String key(String a) {
            // The key is the text between the two-letter type prefix and the first '='.
            return a.substring(2, a.indexOf('='));
        }

        private static String value(String a) {
            // Everything after the first '=' is the value, so it may itself contain '='; for
            // "s:title=a=b" the key is "title" and the value "a=b".
            return a.substring(a.indexOf('=') + 1);
        }

        private Activity launch(Intent intent) throws Exception {
            // The class is loaded by name, so the named activity must be on the test class path.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume; the controller is pushed
            // so that follow and settle can reach it.
            screens.push(Robolectric.buildActivity(type, intent).setup());
            Activity activity = screens.peek().get();
            // Four seconds of settling before the first print let short start-up timers, such as
            // the splash's, run out.
            settle(4000);
            print(activity);
            // Printing first and then following with printAgain false shows each screen once, even
            // when it hands over at once.
            return follow(activity, false);
        }

        /**
         * Moves on to the activity that the current one started, or back to the one below when it
         * finished, as a user would see it; the one left is stopped (destroyed when it finished).
         */
        private Activity follow(Activity current, boolean printAgain) throws Exception {
            // getNextStartedActivity takes the intent off the queue, so each start is handled
            // once.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals("com.priletec.sikhi")) {
                System.out.println("== " + current.getClass().getSimpleName() + " started "
                        + next.getComponent().getShortClassName() + " " + next.getExtras());
                // The screen left behind is paused and stopped, as when another activity covers
                // it.
                screens.peek().pause().stop();
                // A screen that finished while starting the next one is removed from the stack and
                // destroyed.
                if (current.isFinishing()) screens.pop().destroy();
                // Recursing through launch follows chains such as splash to menu in one call.
                return launch(next);
            }
            if (next != null) System.out.println("== started outside the app: " + next);
            // A finished screen with another below it returns to that one, as Back would.
            if (current.isFinishing() && screens.size() > 1) {
                System.out.println("== " + current.getClass().getSimpleName() + " closed");
                screens.pop().pause().stop().destroy();
                // restart and resume bring the lower screen back to the front, and it gets a short
                // settle before printing.
                Activity below = screens.peek().restart().resume().get();
                settle(1000);
                print(below);
                // The screen shown again may itself start or finish something, so it is followed
                // too.
                return follow(below, false);
            }
            // Only the last screen finishing ends the app; start() then stops its step loop.
            if (current.isFinishing()) System.out.println("== the app closed");
            else if (printAgain) print(current);
            return current;
        }

        /**
         * Lets timers and network calls run, one message at a time so that a notification that
         * comes and goes within a step is seen too, and hands each service the app starts its starts.
         */
        private void settle(long ms) throws Exception {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            // Each round advances the app's clock by 100 ms but sleeps only 20 ms, so the app sees
            // more time pass than the wall clock does.
            for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(100));
                while (!looper.isIdle()) {
                    // Running one task at a time and checking notifications after each catches a
                    // notification posted and cancelled within the same round.
                    looper.runOneTask();
                    printNotifications();
                }
                printToastsAndSnackbars();
                // The sleep gives worker threads time to post their results to the main looper.
                Thread.sleep(20);
                // Services started since the last round are taken one by one from the application
                // shadow's queue.
                for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                    String type = i.getComponent().getClassName();
                    // As the system does, a service is created once, until it stops itself.
                    if (services.containsKey(type) && shadowOf(services.get(type).get()).isStoppedBySelf()) {
                        services.remove(type).destroy();
                    }
                    if (!services.containsKey(type)) {
                        // A new service is only created here; its start comes through
                        // onStartCommand below.
                        services.put(type, Robolectric.buildService(Class.forName(type).asSubclass(Service.class), i).create());
                    }
                    // Flags are 0 and startId is the next count, beginning at 1 across all
                    // services.
                    services.get(type).get().onStartCommand(i, 0, ++starts);
                }
            }
        }

        /** Prints each of the app's notifications that is new or changed since the last look. */
        private void printNotifications() {
            NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Map<String, String> now = new HashMap<>();
            for (StatusBarNotification s : nm.getActiveNotifications()) {
                String shown = shown(s.getNotification());
                // The key joins tag and id; a null tag appears as "null", so untagged
                // notifications are keyed by id alone.
                now.put(s.getTag() + "/" + s.getId(), shown);
                // A notification is printed only when its shown text differs from the last look,
                // so an update that changes its text is printed again.
                if (!shown.equals(notifications.get(s.getTag() + "/" + s.getId()))) {
                    System.out.println("  -- notification: " + shown);
                }
            }
            // Replacing the map drops cancelled notifications, so one posted again later is
            // printed as new.
            notifications = now;
        }

        /** A notification as the shade shows it: title: text [action]... */
        private static String shown(Notification n) {
            // A missing title or text appears as "null".
            StringBuilder shown = new StringBuilder(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            if (n.actions != null) for (Notification.Action a : n.actions) shown.append(" [").append(a.title).append(']');
            return shown.toString();
        }

        /**
         * As a user does in the notification shade: sends the action with this title of the newest
         * notification that has one, else the content intent of the one whose title or text holds it.
         */
        private static void tapNotification(String text) throws Exception {
            StatusBarNotification[] all = ((NotificationManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
            // Newest first, so an action title shared by several notifications reaches the latest
            // one.
            Arrays.sort(all, Comparator.comparingLong(StatusBarNotification::getPostTime).reversed());
            for (StatusBarNotification s : all) {
                // First pass: an exact match on an action title, which wins over any content
                // match.
                if (s.getNotification().actions == null) continue;
                for (Notification.Action a : s.getNotification().actions) {
                    if (text.contentEquals(a.title)) {
                        a.actionIntent.send();
                        return;
                    }
                }
            }
            // Second pass: a substring of the title or text sends the notification's content
            // intent.
            for (StatusBarNotification s : all) {
                Bundle extras = s.getNotification().extras;
                // String.valueOf turns a missing title or text into "null" instead of failing.
                if (String.valueOf(extras.getCharSequence(Notification.EXTRA_TITLE)).contains(text)
                        || String.valueOf(extras.getCharSequence(Notification.EXTRA_TEXT)).contains(text)) {
                    s.getNotification().contentIntent.send();
                    return;
                }
            }
            throw new AssertionError("no notification \"" + text + "\"");
        }

        /** Prints each toast shown and each snackbar that appeared since the last look. */
        private void printToastsAndSnackbars() {
            List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            // The shown-toast list only grows, so the counter prints each new toast once.
            for (; toasts < shown.size(); toasts++) {
                // The toast's text is read from its shadow's text field by reflection.
                System.out.println("  -- toast: " + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
            }
            for (ActivityController<? extends Activity> screen : screens) {
                // Every screen in the stack is checked, since a snackbar may appear on a screen
                // left behind.
                View bar = find(screen.get().getWindow().getDecorView(), v -> v instanceof SnackbarContentLayout);
                // add returns false for a view already printed.
                if (bar != null && snackbars.add(bar)) {
                    System.out.println("  -- snackbar: " + ((SnackbarContentLayout) bar).getMessageView().getText());
                }
            }
        }

        /** The topmost dialog that this activity shows, if any. */
        private static Dialog topDialog(Activity activity) {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // The search runs from the last shown dialog backwards, so the top one is found first.
            for (int i = shown.size() - 1; i >= 0; i--) {
                // Dialogs wrap the activity in context wrappers; unwrapping until the activity is
                // reached ties the dialog to it.
                Context c = shown.get(i).getContext();
                while (c != activity && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
                // A dismissed dialog can remain in the shown list, so isShowing is checked too.
                if (c == activity && shown.get(i).isShowing()) return shown.get(i);
            }
            return null;
        }

        private static View topRoot(Activity activity) {
            Dialog dialog = topDialog(activity);
            return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        }

        /**
         * Taps the visible view with this text or content description; else, with no dialog on top,
         * performs the toolbar's or the navigation drawer's item with this title, as opening the
         * menu and tapping it would.
         */
        private static void tap(Activity activity, String text) {
            // A TextView matches only on its whole text, while any view matches on its content
            // description.
            View target = find(topRoot(activity), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())
                    || v.getContentDescription() != null && text.contentEquals(v.getContentDescription()));
            if (target != null) {
                click(target);
            } else if (topDialog(activity) != null || !performMenuItem(activity.getWindow().getDecorView(), text)) {
                throw new AssertionError("no visible view or menu item \"" + text + "\"");
            }
        }

        private static boolean performMenuItem(View v, String title) {
            // Only Toolbar and NavigationView menus are searched, depth-first through the
            // activity's views.
            Menu menu = v instanceof Toolbar ? ((Toolbar) v).getMenu()
                    : v instanceof NavigationView ? ((NavigationView) v).getMenu() : null;
            if (menu != null && performMenuItem(menu, title)) return true;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    if (performMenuItem(((ViewGroup) v).getChildAt(i), title)) return true;
                }
            }
            return false;
        }

        private static boolean performMenuItem(Menu menu, String title) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && title.contentEquals(item.getTitle())) {
                    // Performing the item's id runs the same handler a tap on the item would.
                    menu.performIdentifierAction(item.getItemId(), 0);
                    return true;
                }
                // Submenus are searched even under an item that is hidden.
                if (item.hasSubMenu() && performMenuItem(item.getSubMenu(), title)) return true;
            }
            return false;
        }

        /** The focused text box, else the first visible one. */
        private static EditText editText(Activity activity) {
            View root = topRoot(activity);
            View box = root.findFocus() instanceof EditText ? root.findFocus() : find(root, v -> v instanceof EditText);
            if (box == null) throw new AssertionError("no visible text box");
            return (EditText) box;
        }

        /** Sends the box's keyboard action, as its Enter key does. */
        private static void enter(EditText box) {
            // Masking keeps only the action part of imeOptions and drops the flags.
            int action = box.getImeOptions() & EditorInfo.IME_MASK_ACTION;
            // An unspecified action is sent as DONE.
            box.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        }

        /** Answers the last system permission prompt and hands the result to the activity. */
        private void answer(Activity activity, boolean allow) {
            PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // The same request object as before means no new prompt has appeared.
            if (request == null || request == answered) throw new AssertionError("no permission prompt");
            answered = request;
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            // Granting on the application shadow as well makes later permission checks see the
            // grant.
            if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            // The activity's callback is called directly with the request's own code and
            // permissions.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }

        /** Presses the Back key: the dialog on top takes it, else the activity's window. */
        private static void back(Activity activity) {
            // A full press is a down and an up event, both sent to the top window, so an open
            // dialog handles Back first.
            topRoot(activity).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            topRoot(activity).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }

        /** Taps as a finger would: a list row through its list, else the nearest clickable view. */
        private static void click(View v) {
            // Walks up from the view found through its ancestors, stopping at the first that can
            // take the tap.
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                // A row's tap goes through its AdapterView so the list's item listener sees its
                // position and id.
                if (c.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) c.getParent();
                    int position = list.getPositionForView(c);
                    list.performItemClick(c, position, list.getItemIdAtPosition(position));
                    return;
                }
                if (c.isClickable()) {
                    c.performClick();
                    return;
                }
            }
            // With no clickable ancestor, the view itself is clicked.
            v.performClick();
        }

        private static View find(View v, Predicate<View> wanted) {
            // An invisible or gone view hides its whole subtree, so nothing under it is found.
            if (v.getVisibility() != View.VISIBLE) return null;
            // Depth-first, parent before children, returning the first match.
            if (wanted.test(v)) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View found = find(((ViewGroup) v).getChildAt(i), wanted);
                    if (found != null) return found;
                }
            }
            return null;
        }

        private void print(Activity activity) throws Exception {
            step++;
            String name = activity.getClass().getSimpleName();
            System.out.println("==== screen " + step + ": " + name + " \"" + activity.getTitle() + "\"");
            View root = activity.getWindow().getDecorView();
            dump(root, "");
            Dialog dialog = topDialog(activity);
            if (dialog != null) {
                System.out.println("  -- dialog on top --");
                dump(dialog.getWindow().getDecorView(), "  ");
            }
            PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // A prompt is announced only while it is unanswered.
            if (request != null && request != answered) {
                System.out.println("  -- permission prompt: " + String.join(", ", request.requestedPermissions)
                        + " (allow / deny) --");
            }
            // A window not yet laid out has zero size, so no picture is written.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                root.draw(canvas);
                if (dialog != null) {
                    // The dialog's window lies dimmed over the screen, centred as Android places it.
                    View top = dialog.getWindow().getDecorView();
                    // 0x99000000 is black at alpha 0x99 (153 of 255), the dim drawn over the
                    // screen.
                    canvas.drawColor(0x99000000);
                    // Example: a 1080 px wide root and a 900 px wide dialog shift the canvas by
                    // (1080 − 900) / 2 = 90 px.
                    canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
                    top.draw(canvas);
                }
                // Example: step 3 on MainActivity gives 03-MainActivity.png.
                File out = new File("target/screens/" + String.format("%02d-%s.png", step, name));
                // mkdirs creates target/screens when it is missing.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                System.out.println("  (png: " + out + ")");
            }
        }

        private static void dump(View v, String indent) {
            // Hidden subtrees are left out, as they are on screen.
            if (v.getVisibility() != View.VISIBLE) return;
            // An icon that can be tapped shows its description.
            if (v.isClickable() && v.getContentDescription() != null
                    && !(v instanceof TextView && ((TextView) v).getText().length() > 0)) {
                System.out.println(indent + "[" + v.getContentDescription() + "]");
            }
            // Text views print their text with line breaks flattened, plus hint and checked state
            // where present.
            if (v instanceof TextView) {
                CharSequence t = ((TextView) v).getText();
                String hint = v instanceof EditText && ((EditText) v).getHint() != null
                        ? " (hint: " + ((EditText) v).getHint() + ")" : "";
                String check = v instanceof CompoundButton
                        ? (((CompoundButton) v).isChecked() ? " [on]" : " [off]") : "";
                // Empty text views with no hint or checked state are skipped.
                if (t.length() > 0 || !hint.isEmpty() || !check.isEmpty()) {
                    System.out.println(indent + t.toString().replace('\n', ' ') + hint + check);
                }
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    // Children keep the same indent, so the dump is a flat list rather than a
                    // tree.
                    dump(((ViewGroup) v).getChildAt(i), indent);
                }
            }
        }
    }
}
