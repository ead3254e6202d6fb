package com.quavator.hqnews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.base.common.net.HttpClientManager;
import com.quavator.cms.CmsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the stand-in CMS server and the app's launcher activity under Robolectric, then plays the user's part
 * from a script (one action a line: {@code tap <id>}, {@code type <id> <text>}, {@code back}, {@code wait <ms>};
 * {@code #} starts a comment). After each step it prints the screen (activity, visible texts) and saves a PNG
 * under target/launch/. Run: {@code mvn -B -ntp test -Dtest=LaunchRunner [-Dscript=FILE]}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchRunner {

    /** What a first-time user does: waits out the splash, agrees to the privacy terms, waits for the home tab. */
    private static final String FIRST_RUN = "wait 2000\ntap tv_privacy_agree\nwait 3000\n";

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int step;
    private String lastToast;

    @Test
    public void run() throws Exception {
        String file = System.getProperty("script");
        String script = file == null || file.isEmpty() ? FIRST_RUN
                : new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
        HttpClientManager.setServerUrl(CmsServer.start(0));
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            String launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
            stack.add(Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main).setup().visible());
            show("start");
            for (String line : script.split("\n")) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                play(line);
                show(line);
            }
        } finally {
            CmsServer.stop();
        }
    }

    private void play(String line) throws InterruptedException {
        List<String> words = Arrays.asList(line.split("\\s+", 3));
        switch (words.get(0)) {
            case "tap":
                find(words.get(1)).performClick();
                break;
            case "type":
                ((TextView) find(words.get(1))).setText(words.size() > 2 ? words.get(2) : "");
                break;
            case "back":
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                long end = System.currentTimeMillis() + Long.parseLong(words.get(1));
                while (System.currentTimeMillis() < end) {
                    settle();
                    Thread.sleep(50);
                }
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + line);
        }
        settle();
    }

    /** Runs what is due on the main thread, then follows the activities the app started or finished. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(top()).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                stack.add(Robolectric.buildActivity(cls, next).setup().visible());
            } catch (ClassNotFoundException e) {
                System.out.println("  (not a screen of the app: " + next + ")");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (stack.size() > 1 && top().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            stack.get(stack.size() - 1).resume();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The dialog showing over the top screen, if any. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return dialog != null && dialog.isShowing() && owner == top() ? dialog : null;
    }

    /** The windows on screen, topmost first: a showing dialog, then the activity. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = dialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private View find(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        for (View root : windows()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new IllegalStateException("no view '" + idName + "' on screen " + top().getClass().getSimpleName());
    }

    private void show(String action) throws Exception {
        step++;
        Activity activity = top();
        System.out.println("[" + step + "] " + action + " -> " + activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        List<View> roots = windows();
        for (View root : roots) {
            collect(root, texts);
        }
        System.out.println("    texts: " + texts);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("    toast: " + toast);
        }
        lastToast = toast;
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            int save = canvas.save();
            // a dialog's window is drawn centred over the activity, as the system places it
            canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        File out = new File("target/launch/step-" + String.format("%02d", step) + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("    screen: " + out.getPath());
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = view instanceof EditText && ((EditText) view).length() == 0
                    ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
