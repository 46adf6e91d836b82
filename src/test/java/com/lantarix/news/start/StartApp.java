/*
 * Runs the app's launcher activity under Robolectric, following each activity it starts and
 * confirming each newly shown AlertDialog with its positive button, until nothing new has happened
 * for four seconds or a minute has passed. It then lists the last screen's visible texts in
 * reading order, found by walking the view tree, and draws that screen into a PNG file.
 */
package com.lantarix.news.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's host (scripts/start.sh runs it; not part of the test suite): Android's part under
 * Robolectric. It creates the app, launches the manifest's launcher activity, runs the main looper, opens
 * each activity the app starts, answers the first-start terms dialog as the user ("agree"), and once the
 * screen settles prints its visible texts top to bottom and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    // The package manager resolves the launcher intent from the manifest, so the run starts
    // wherever the app itself would.
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity current = launch(launcher);
    Dialog answered = null;
    long settledAt = System.currentTimeMillis();
    // Two limits: the loop ends 60 s after the start at the latest, or as soon as 4 s pass with no
    // dialog answered and no activity launched; a launch at second 10 pushes the earliest end to
    // second 14.
    long end = settledAt + 60000;
    while (System.currentTimeMillis() < end && System.currentTimeMillis() - settledAt < 4000) {
      // idleFor advances the main looper's clock by 50 ms and runs what is due, and the real sleep
      // lets network threads deliver replies meanwhile.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
      Dialog dialog = ShadowDialog.getLatestDialog();
      // getLatestDialog keeps returning the same dialog after it is answered, so remembering it
      // keeps each dialog from being clicked again on every pass.
      if (dialog instanceof AlertDialog && dialog.isShowing() && dialog != answered) {
        System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        answered = dialog;
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        System.out.println("answered: " + ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText());
        settledAt = System.currentTimeMillis();
      }
      Intent next = shadowOf(current).getNextStartedActivity();
      // An intent without a component names no class, and launch needs one, so such intents are
      // skipped.
      if (next != null && next.getComponent() != null) {
        // Only the most recently started activity is followed; its started intents are the only
        // ones checked on the next pass.
        current = launch(next);
        settledAt = System.currentTimeMillis();
      }
    }
    View root = current.getWindow().getDecorView();
    System.out.println("screen: " + current.getClass().getName());
    for (String text : texts(root)) {
      System.out.println("  " + text);
    }
    // createBitmap rejects a zero width or height, so at least one pixel is used when the root has
    // not been laid out.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The output path comes from the start.png system property, falling back to a file under
    // target.
    File png = new File(System.getProperty("start.png", "target/start-screen.png"));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("picture: " + png.getAbsolutePath());
  }

  @SuppressWarnings("unchecked")
  private static Activity launch(Intent intent) throws ClassNotFoundException {
    System.out.println("launch: " + intent.getComponent().getClassName());
    // The component's class name is loaded by reflection; the cast is unchecked because forName
    // returns a plain Class.
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Visible texts on the screen, top to bottom, then left to right. */
  private static List<String> texts(View root) {
    List<Object[]> found = new ArrayList<>();
    collect(root, found);
    // Sorted by the top edge first and the left edge on ties; List.sort is stable, so texts at the
    // same spot keep their tree order.
    found.sort((a, b) -> ((Rect) a[0]).top != ((Rect) b[0]).top
        ? Integer.compare(((Rect) a[0]).top, ((Rect) b[0]).top)
        : Integer.compare(((Rect) a[0]).left, ((Rect) b[0]).left));
    List<String> out = new ArrayList<>();
    for (Object[] item : found) {
      out.add((String) item[1]);
    }
    return out;
  }

  private static void collect(View view, List<Object[]> found) {
    // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
    // skipped whole.
    if (!view.isShown()) {
      return;
    }
    Rect rect = new Rect();
    // getGlobalVisibleRect fills window coordinates for the sort and is false for a view clipped
    // entirely away, which is then left out.
    if (view instanceof TextView && view.getGlobalVisibleRect(rect)) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        // Newlines become spaces so each text prints on a single line.
        found.add(new Object[] {rect, text.toString().trim().replace('\n', ' ')});
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), found);
      }
    }
  }
}
