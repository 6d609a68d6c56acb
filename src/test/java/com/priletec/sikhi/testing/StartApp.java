package com.priletec.sikhi.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import com.priletec.sikhi.stubserver.StubServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of starting the app (README, "Start"): starts the stand-in server, launches an
 * activity under Robolectric (FirstScreen by default) with the given extras, lets its timers and
 * network calls run, taps views by their visible text, follows each started activity, and after
 * each step prints the visible screen and writes a PNG of it to target/screens/.
 * Arguments, comma separated: [Activity][,s:key=text][,i:key=1][,b:key=true][,tap=Visible text]
 */
public final class StartApp {
    public static void main(String[] argv) {
        // Robolectric runs the test in its own class loader: hand the arguments over as a property.
        System.setProperty("start.args", String.join(" ", argv).trim());
        Result r = new JUnitCore().run(Run.class);
        r.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        private int step;

        @Test
        public void start() throws Exception {
            String all = System.getProperty("start.args", "");
            String[] args = all.isEmpty() ? new String[0] : all.split(",");
            StubServer server = StubServer.start();
            try {
                String name = args.length > 0 && !args[0].contains("=") ? args[0].trim() : "FirstScreen";
                Intent intent = new Intent();
                intent.setClassName("com.priletec.sikhi",
                        name.contains(".") ? name : "com.priletec.sikhi.activities." + name);
                List<String> taps = new ArrayList<>();
                for (String a : args) {
                    a = a.trim();
                    if (a.startsWith("tap=")) taps.add(a.substring(4));
                    else if (a.startsWith("s:")) intent.putExtra(key(a), value(a));
                    else if (a.startsWith("i:")) intent.putExtra(key(a), Integer.parseInt(value(a)));
                    else if (a.startsWith("b:")) intent.putExtra(key(a), Boolean.parseBoolean(value(a)));
                }
                Activity activity = launch(intent);
                for (String tap : taps) {
                    View target = find(topRoot(activity), tap);
                    if (target == null) throw new AssertionError("no visible view with text \"" + tap + "\"");
                    System.out.println("== tap \"" + tap + "\"");
                    click(target);
                    Loopers.settle(3000);
                    activity = follow(activity, true);
                }
            } finally {
                server.stop();
            }
        }

        private static String key(String a) {
            return a.substring(2, a.indexOf('='));
        }

        private static String value(String a) {
            return a.substring(a.indexOf('=') + 1);
        }

        private Activity launch(Intent intent) throws Exception {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Loopers.settle(4000);
            print(activity);
            return follow(activity, false);
        }

        /** Moves on to the activity that the current one started, as a user would see it. */
        private Activity follow(Activity current, boolean printAgain) throws Exception {
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null || next.getComponent() == null
                    || !next.getComponent().getPackageName().equals("com.priletec.sikhi")) {
                if (next != null) System.out.println("== started outside the app: " + next);
                if (printAgain) print(current);
                return current;
            }
            System.out.println("== " + current.getClass().getSimpleName() + " started "
                    + next.getComponent().getShortClassName() + " " + next.getExtras());
            return launch(next);
        }

        private static View topRoot(Activity activity) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
            return activity.getWindow().getDecorView();
        }

        /** Taps as a finger would: a list row through its list, else the nearest clickable view. */
        private static void click(View v) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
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
            v.performClick();
        }

        private static View find(View v, String text) {
            if (v.getVisibility() != View.VISIBLE) return null;
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    View found = find(((ViewGroup) v).getChildAt(i), text);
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
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  -- dialog on top --");
                dump(dialog.getWindow().getDecorView(), "  ");
            }
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File out = new File("target/screens/" + String.format("%02d-%s.png", step, name));
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                System.out.println("  (png: " + out + ")");
            }
        }

        private static void dump(View v, String indent) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView) {
                CharSequence t = ((TextView) v).getText();
                String hint = v instanceof EditText && ((EditText) v).getHint() != null
                        ? " (hint: " + ((EditText) v).getHint() + ")" : "";
                String check = v instanceof CompoundButton
                        ? (((CompoundButton) v).isChecked() ? " [on]" : " [off]") : "";
                if (t.length() > 0 || !hint.isEmpty() || !check.isEmpty()) {
                    System.out.println(indent + t.toString().replace('\n', ' ') + hint + check);
                }
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    dump(((ViewGroup) v).getChildAt(i), indent);
                }
            }
        }
    }
}
