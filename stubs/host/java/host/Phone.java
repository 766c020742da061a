/*
 * Stand-in for the phone: Robolectric hosts the app the way a phone would. It starts the
 * application from the manifest, opens the launcher activity, prints what the screen shows and
 * carries out a user's steps (tap, type, pick a row, drag, back) and the phone's own answers
 * (permissions, a picked picture, a camera frame, an installed app). It follows the activities the app opens and
 * closes; the app's own code does everything else. Run by ./start.
 */
package host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.InputFilter;
import android.text.SpannedString;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> forResult = new ArrayList<>();
    private Intent outside;
    private Intent permissionRequest;
    private Activity asker;
    private int toasts;

    public static void main(String[] args) {
        System.setProperty("phone.steps", String.join("\n", args));
        for (Failure f : JUnitCore.runClasses(Phone.class).getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(0);
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("phone.steps", "");
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .getComponent().getClassName();
        push(Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)), null);
        settle();
        print();
        BufferedReader in = steps.isEmpty() ? new BufferedReader(new InputStreamReader(System.in)) : null;
        List<String> lines = Arrays.asList(steps.split("\n"));
        for (int i = 0; in != null || i < lines.size(); i++) {
            String line = in != null ? in.readLine() : lines.get(i);
            if (line == null || stack.isEmpty()) break;
            if (line.trim().isEmpty()) continue;
            System.out.println("> " + line);
            try {
                step(line.trim().split(" ", 3));
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            print();
        }
    }

    private void step(String[] a) throws Exception {
        switch (a[0]) {
            case "tap":
                View tapped = find(a[1]);
                // As under a finger: a disabled view takes no tap; a field that takes focus on
                // touch gets it.
                if (!tapped.isEnabled()) {
                    System.out.println("! " + a[1] + " is disabled");
                } else {
                    if (tapped.isFocusableInTouchMode()) tapped.requestFocus();
                    // Unlike a finger, the tap calls performClick directly and dispatches no touch
                    // events. OnTouchListeners therefore never run, and a view lying under another
                    // one is tapped all the same.
                    tapped.performClick();
                }
                break;
            case "type":
                type((EditText) find(a[1]), a.length > 2 ? a[2] : "");
                break;
            case "row":
            case "hold":
                row(find(a[1]), Integer.parseInt(a[2]), a[0].equals("hold"));
                break;
            case "back":
                back();
                break;
            case "grant":
            case "deny":
                permissions(a[0].equals("grant"));
                break;
            case "pick":
                answer(new Intent().setData(Uri.fromFile(new File(a[1]).getAbsoluteFile())));
                break;
            case "frame":
                frame(a[1]);
                break;
            case "install":
                install(a[1]);
                break;
            case "drag":
                drag(find(a[1]), Integer.parseInt(a[2]));
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(a[1])));
                break;
            default:
                System.out.println("! steps: tap ID | type ID TEXT | row ID N | hold ID N | back | grant | deny"
                        + " | pick FILE | frame IMAGE | install PACKAGE | drag ID DY | wait SECONDS");
        }
    }

    /** Types into a field as the phone's keyboard does: a field for numbers takes only what its key listener lets in. */
    public static void type(EditText field, CharSequence text) {
        if (field.getKeyListener() instanceof InputFilter) {
            CharSequence accepted = ((InputFilter) field.getKeyListener()).filter(text, 0, text.length(), new SpannedString(""), 0, 0);
            if (accepted != null) text = accepted;
        }
        // The whole text replaces the field's content in one setText, whereas a phone keyboard
        // inserts characters at the cursor one at a time. Text watchers therefore see a single
        // change.
        field.setText(text);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void push(ActivityController<? extends Activity> c, Intent forResultIntent) {
        if (!stack.isEmpty()) {
            surfaces(top().getWindow().getDecorView(), false);
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(c);
        forResult.add(forResultIntent);
        show(c);
        surfaces(c.get().getWindow().getDecorView(), true);
    }

    /**
     * Shows a new screen as a phone does: its first frame lays it out before anything else the app
     * posted meanwhile is handled (such as a quick reply from the local server), which a barrier in
     * the main queue holds back until then.
     */
    public static <T extends Activity> ActivityController<T> show(ActivityController<T> c) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        int barrier = queue.postSyncBarrier();
        try {
            return c.setup();
        } finally {
            queue.removeSyncBarrier(barrier);
        }
    }

    /** Runs the main looper until the app and its server calls are quiet, following activities. */
    private void settle() throws Exception {
        long quiet = 0;
        while (quiet < 400 && !stack.isEmpty()) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                busy |= thread.getName().startsWith("OkHttp http"); // okhttp names its thread after the call under way
            }
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            if (busy) quiet = 0;
            Thread.sleep(20);
            quiet += 20;
        }
    }

    private boolean follow() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                changed = true;
                open(activity, started.intent, started.requestCode >= 0);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) continue;
            changed = true;
            ActivityController<? extends Activity> c = stack.remove(i);
            Intent request = forResult.remove(i);
            boolean wasTop = i == stack.size();
            if (wasTop) surfaces(activity.getWindow().getDecorView(), false);
            c.pause().stop().destroy();
            if (request != null && i > 0) {
                shadowOf(stack.get(i - 1).get()).receiveResult(request,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) {
                stack.get(stack.size() - 1).restart().start().resume();
                surfaces(top().getWindow().getDecorView(), true);
            }
        }
        return changed;
    }

    /** The screen gives the SurfaceViews of the shown activity their surface, and takes it back. */
    private static void surfaces(View v, boolean shown) {
        if (v instanceof SurfaceView) {
            SurfaceHolder holder = ((SurfaceView) v).getHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks())) {
                if (shown) callback.surfaceCreated(holder);
                else callback.surfaceDestroyed(holder);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) surfaces(((ViewGroup) v).getChildAt(i), shown);
        }
    }

    private void open(Activity from, Intent intent, boolean withResult) {
        ComponentName component = intent.getComponent();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            permissionRequest = intent;
            asker = from;
            System.out.println("phone: the app asks for permission: " + String.join(", ",
                    intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (grant / deny)");
            return;
        }
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())
                && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
            outside = intent;
            System.out.println("phone: the app asks the phone for " + intent);
            return;
        }
        try {
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            push(Robolectric.buildActivity(cls, intent), withResult ? intent : null);
        } catch (ClassNotFoundException e) {
            System.out.println("! no activity " + component.getClassName());
        }
    }

    private void answer(Intent data) {
        if (outside == null) throw new IllegalStateException("the app asked the phone for nothing");
        shadowOf(top()).receiveResult(outside, Activity.RESULT_OK, data);
        outside = null;
    }

    /** The user installs another app (a bare package, e.g. a pay app); it does nothing of its own. */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The package has no activities, so an intent aimed at it still fails to resolve and is
        // kept as an ask of the phone. On a phone, an installed app would open its own screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The answer goes back as the framework hands it: the result of its request, which ends the request. */
    private void permissions(boolean grant) {
        if (permissionRequest == null) throw new IllegalStateException("no permission was asked for");
        String[] names = permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every permission in the request gets the same answer, while a phone's system dialog asks
        // about each one and lets the user grant some and deny others.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(asker).receiveResult(permissionRequest, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        permissionRequest = null;
    }

    /** The camera sees the given picture: it is handed to the app as one NV21 preview frame. */
    private void frame(String path) {
        Camera camera = null;
        for (Field f : top().getClass().getDeclaredFields()) {
            if (f.getType() != Camera.class) continue;
            f.setAccessible(true);
            try {
                camera = (Camera) f.get(top());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (camera == null) throw new IllegalStateException("no camera is open");
        Camera.Size size = camera.getParameters().getPreviewSize();
        Bitmap picture = BitmapFactory.decodeFile(path);
        Bitmap scaled = Bitmap.createScaledBitmap(picture, size.width, size.height, false);
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // Only the luma plane follows the picture, with weights 77, 150 and 29 over 256. The
        // chroma bytes all stay 128, so the app gets a grey frame, unlike a real camera whose
        // frames carry colour. The picture is also stretched to the preview size without keeping
        // its aspect ratio.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                int p = scaled.getPixel(x, y);
                nv21[y * size.width + x] = (byte) ((((p >> 16) & 255) * 77 + ((p >> 8) & 255) * 150 + (p & 255) * 29) >> 8);
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    /** A finger drags the view DY pixels down (a pull) or, with a negative DY, up (a scroll). */
    private void drag(View v, int dy) {
        long t = android.os.SystemClock.uptimeMillis();
        // The three events share one timestamp and there is a single move, so unlike a real finger
        // there is no speed to fling with. For dy -300 the finger goes down at y 310 and lifts at
        // y 10.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10 - Math.min(dy, 0), 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10 + Math.max(dy, 0), 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10 + Math.max(dy, 0), 0));
    }

    /** Taps row n of a list, turns a picker wheel to item n, or holds a finger on a row (hold). */
    private void row(View list, int n, boolean hold) {
        if (list instanceof ViewGroup && ((ViewGroup) list).getChildCount() == 1
                && ((ViewGroup) list).getChildAt(0) instanceof AdapterView) {
            list = ((ViewGroup) list).getChildAt(0); // a frame round its list, e.g. a pull-to-refresh view
        }
        if (list instanceof com.example.yunlian.view.wheel.WheelView) {
            ((com.example.yunlian.view.wheel.WheelView) list).setCurrentItem(n);
            return;
        }
        if (!(list instanceof ViewGroup)) {
            // A view inside a list row (not a list): tap the view of that id in row n.
            View up = list;
            while (!(up.getParent() instanceof AdapterView)) up = (View) up.getParent();
            AdapterView<?> rows = (AdapterView<?>) up.getParent();
            rows.getChildAt(n - rows.getFirstVisiblePosition()).findViewById(list.getId()).performClick();
            return;
        }
        View child;
        if (list instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            child = adapterView.getChildAt(n - adapterView.getFirstVisiblePosition());
            // A row with its own click handler takes the touch itself, as under a finger.
            if (!hold && !child.hasOnClickListeners()
                    && adapterView.performItemClick(child, n, adapterView.getItemIdAtPosition(n))) {
                return;
            }
        } else if (list instanceof android.support.v7.widget.RecyclerView) {
            child = ((android.support.v7.widget.RecyclerView) list).findViewHolderForAdapterPosition(n).itemView;
        } else {
            child = ((ViewGroup) list).getChildAt(n);
        }
        if (hold) {
            child.performLongClick();
        } else {
            clickable(child).performClick(); // the row's own click listener, or one in it
        }
    }

    /** The view itself if it takes taps, else the first view in it that does. */
    private static View clickable(View v) {
        for (int i = 0; !v.hasOnClickListeners() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) return c;
        }
        return v;
    }

    /** As on a phone, the key goes to the topmost window: a popup, a dialog or the activity. */
    private void back() {
        List<View> roots = roots();
        View last = roots.get(roots.size() - 1);
        last.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        last.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    /** The windows on the screen, bottom to top: the top activity, then its dialogs and popups. */
    @SuppressWarnings("unchecked")
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View v : new ArrayList<>((List<View>) views.get(instance))) {
                if (v.isShown() && (v == top().getWindow().getDecorView() || !isActivityWindow(v))) roots.add(v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (!roots.contains(top().getWindow().getDecorView())) roots.add(0, top().getWindow().getDecorView());
        return roots;
    }

    private boolean isActivityWindow(View v) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().getDecorView() == v) return true;
        }
        return false;
    }

    /** The shown view of that id name, topmost window first; "ID@N" is the N-th (from 0) of several. */
    private View find(String idName) {
        String[] at = idName.split("@");
        int[] skip = {at.length > 1 ? Integer.parseInt(at[1]) : 0};
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(at[0], "id",
                RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) id = RuntimeEnvironment.getApplication().getResources().getIdentifier(at[0], "id", "android");
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findShown(roots.get(i), id, skip);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + idName + " on the screen");
    }

    private View findShown(View v, int id, int[] skip) {
        if (!v.isShown()) return null;
        if (v.getId() == id && skip[0]-- == 0) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findShown(((ViewGroup) v).getChildAt(i), id, skip);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        System.out.println("== " + top().getClass().getSimpleName());
        List<View> roots = roots();
        for (View root : roots) {
            if (root != top().getWindow().getDecorView()) System.out.println("-- window " + root.getClass().getSimpleName());
            print(root, "");
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            Toast toast = shown.get(toasts);
            StringBuilder b = new StringBuilder();
            if (toast.getView() != null) {
                texts(toast.getView(), b);
            } else {
                b.append((String) org.robolectric.util.ReflectionHelpers.getField(shadowOf(toast), "text"));
            }
            String text = b.toString().trim();
            System.out.println("toast: " + text);
        }
    }

    private void texts(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append(' ');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
        }
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        if (v.getId() > 0) {
            try {
                line.append(v.getResources().getResourceEntryName(v.getId())).append(' ');
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (line.length() > 0 || text != null && text.length() > 0) {
            line.append(v.getClass().getSimpleName());
            if (text != null && text.length() > 0) line.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            if (v instanceof EditText && ((EditText) v).getHint() != null && text.length() == 0) {
                line.append(" hint \"").append(((EditText) v).getHint()).append('"');
            }
            if (v instanceof Checkable && ((Checkable) v).isChecked()) line.append(" [checked]");
            System.out.println(indent + line);
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            boolean list = v instanceof AbsListView || v instanceof android.support.v7.widget.RecyclerView;
            for (int i = 0; i < group.getChildCount(); i++) {
                String inner = indent + (line.length() > 0 ? "  " : "");
                if (list) {
                    int position = v instanceof AbsListView ? ((AbsListView) v).getFirstVisiblePosition() + i
                            : ((android.support.v7.widget.RecyclerView) v).getChildAdapterPosition(group.getChildAt(i));
                    System.out.println(inner + "[row " + position + "]");
                }
                print(group.getChildAt(i), inner);
            }
        }
    }
}
