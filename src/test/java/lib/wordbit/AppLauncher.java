/*
 * Boots the app under Robolectric from a JUnit test. It asks the package manager for the package's
 * launch intent, loads that intent's target class and drives it through Robolectric's activity
 * setup. It then prints the decor view tree depth-first, one line per view, and draws the same
 * decor view onto a bitmap that is saved as a PNG.
 */
package lib.wordbit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app in its host, Robolectric. It creates the Application, launches the
 * launcher activity of the manifest through onCreate/onStart/onResume, prints the view tree with ids and texts and
 * writes a PNG of the screen to target/screen.png. Surefire's default includes skip it: it runs only when named,
 * {@code mvn -q test -Dtest=AppLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // With no launcher entry the package manager returns null, so failing here gives a clear
        // message instead of a NullPointerException on getComponent.
        if (launch == null) throw new AssertionError("The manifest has no launcher activity");
        // asSubclass throws ClassCastException if the launch target is not an Activity, which
        // buildActivity requires.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the tree is attached and
        // laid out before it is printed and drawn.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("Launched: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, 0);
        // createBitmap rejects a zero width or height, so each side is raised to at least 1 for a
        // root that never got a size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The relative path resolves against the JVM's working directory, and FileOutputStream
        // throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    /**
     * Each view gets one line with two spaces per depth level: a child three levels down starts
     * with six spaces. After the indent come its class name, id, text and a visibility mark. The
     * method then recurses into the children of any ViewGroup.
     */
    private static void print(View v, int depth) {
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // An id with no resource entry makes getResourceEntryName throw a
                // RuntimeException, and the raw integer id is printed instead.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(v.getId());
            }
        }
        // Empty texts are skipped, so a TextView with no text prints no pair of quotes.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        // Visible views get no mark, and any state other than GONE is printed as invisible.
        if (v.getVisibility() != View.VISIBLE) line.append(v.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }
}
