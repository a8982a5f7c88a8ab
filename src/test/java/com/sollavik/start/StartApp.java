/*
 * Launches one activity through Robolectric and saves a picture of its window. The component name
 * comes from a system property, or else from the first launcher activity resolved for the app's
 * own package. Its class is loaded by name and run through startup, and once the main looper is
 * idle the decor view is laid out, drawn into a bitmap and written as a PNG.
 */
package com.sollavik.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host (see README): launches the activity named by the
 * system property start.component (default: the launcher activity) and writes a PNG of its screen
 * to start.png (default: target/start.png). Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		Intent intent;
		String component = System.getProperty("start.component", "");
		if (component.isEmpty())
		{
			Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(RuntimeEnvironment.getApplication().getPackageName());
			// Throws IndexOutOfBoundsException when the manifest declares no launcher activity;
			// when there are several, the first one resolved is used.
			ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
			component = info.activityInfo.name;
		}
		intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), component);
		@SuppressWarnings("unchecked")
		Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(component);
		// setup() runs create, start, postCreate, resume and visible, so the window has its
		// content before it is drawn.
		Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
		// Runs the work that startup posted to the main looper, so that work shows in the picture.
		shadowOf(Looper.getMainLooper()).idle();

		View screen = activity.getWindow().getDecorView();
		// The decor view can still have no size here; a width or height of 0 falls back to 480 by
		// 800.
		int width = screen.getWidth() > 0 ? screen.getWidth() : 480;
		int height = screen.getHeight() > 0 ? screen.getHeight() : 800;
		screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// A relative path resolves against the working directory, and FileOutputStream fails when
		// the folder does not exist.
		File png = new File(System.getProperty("start.png", "target/start.png"));
		try (FileOutputStream out = new FileOutputStream(png))
		{
			// PNG is lossless, so the quality argument is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + component + "; screen written to " + png.getAbsolutePath());
	}
}
