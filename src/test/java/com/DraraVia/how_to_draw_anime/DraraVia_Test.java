/*
 * Robolectric tests drive the app's screens: the launcher list and the tap into a lesson, the
 * lesson screen's step buttons and counter, pinch zoom on a step's picture, and lookup by id in
 * the model. The helpers open a lesson screen for a folder, read its step label and click a view
 * by id.
 */
package com.DraraVia.how_to_draw_anime;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DraraVia_Test {
	
	static DraraVia_Detail open(String folder) {
		return Robolectric.buildActivity(DraraVia_Detail.class, new Intent().putExtra("Folder", folder)).setup().get();
	}
	
	static String step(Activity a) {
		return ((TextView) a.findViewById(R.id.textView_stepsize)).getText().toString();
	}
	
	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}
	
	@Test
	public void launcherListsLessonsAndOpensTappedOne() throws Exception {
		// The launcher is found through the package manager and built from its class name, so the
		// test checks which activity the package launches.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.DraraVia.how_to_draw_anime");
		Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		ListView list = (ListView) main.findViewById(android.R.id.list);
		assertEquals(12, list.getCount());
		assertEquals("Draw Anime 6", list.getItemAtPosition(0));
		assertEquals("Draw Anime 12", list.getItemAtPosition(11));
		// Position 9 must hand folder Draw10 to the lesson screen, which then shows 3 steps.
		list.performItemClick(null, 9, 9);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals("Draw10", next.getStringExtra("Folder"));
		DraraVia_Detail detail = Robolectric.buildActivity(DraraVia_Detail.class, next).setup().get();
		assertEquals("Step:1/3", step(detail));
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
	}
	
	@Test
	public void buttonsTurnStepsWithinTheFolder() {
		DraraVia_Detail detail = open("Draw3");
		DraraVia_View pager = (DraraVia_View) detail.findViewById(R.id.view_pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(0, pager.getCurrentItem());
		assertNotNull(((DraraVia_Touch) pager.getChildAt(0)).getDrawable());
		assertEquals("Step:1/3", step(detail));
		// On the first step, prev stays at index 0.
		click(detail, R.id.prev_image);
		assertEquals(0, pager.getCurrentItem());
		click(detail, R.id.next_image);
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Step:2/3", step(detail));
		// From step 2 of 3, two more clicks stop at the last index, 2.
		click(detail, R.id.next_image);
		click(detail, R.id.next_image);
		assertEquals(2, pager.getCurrentItem());
		assertEquals("Step:3/3", step(detail));
		click(detail, R.id.prev_image);
		assertEquals(1, pager.getCurrentItem());
		// The position extra opens the screen at index 2 straight away.
		assertEquals("Step:3/3", step(Robolectric.buildActivity(DraraVia_Detail.class, new Intent().putExtra("Folder", "Draw3").putExtra("position", 2)).setup().get()));
	}
	
	/**
	 * Holds one pointer at the origin and moves a second one along x from 'from' to 'to' in ten 20
	 * ms steps, so the span between them changes by the ratio to/from; for example, 180 to 300
	 * passes 240 at i=5. Returns the picture's x scale once the main looper is idle.
	 */
	static float pinch(DraraVia_Touch img, float from, float to) {
		PointerProperties[] p = { new PointerProperties(), new PointerProperties() };
		p[1].id = 1;
		for (int i = 0; i <= 11; i++) {
			PointerCoords a = new PointerCoords(), b = new PointerCoords();
			b.x = from + (to - from) * Math.min(i, 10) / 10;
			// The first event adds pointer index 1, the next ten are moves, and i=11 is a cancel
			// that repeats the end point.
			int action = i == 0 ? ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT : i < 11 ? ACTION_MOVE : ACTION_CANCEL;
			img.dispatchTouchEvent(obtain(0, i * 20, action, 2, p, new PointerCoords[] { a, b }, 0, 0, 1, 1, 0, 0, 0, 0));
		}
		shadowOf(Looper.getMainLooper()).idle();
		float[] v = new float[9];
		img.getImageMatrix().getValues(v);
		return v[Matrix.MSCALE_X];
	}
	
	@Test
	public void pinchZoomsPictureNeverBelowFittedSize() {
		DraraVia_View pager = (DraraVia_View) open("Draw1").findViewById(R.id.view_pager);
		DraraVia_Touch img = (DraraVia_Touch) pager.getChildAt(0);
		// An unchanged span leaves the fitted scale as the baseline.
		float fitted = pinch(img, 200, 200);
		float zoomed = pinch(img, 180, 300);
		assertTrue(zoomed > fitted * 1.2f);
		assertTrue(pinch(img, 300, 240) < zoomed);
		// Going from 310 to 170 would shrink the picture below its fitted size, so the scale is
		// clamped back to the fitted size.
		assertEquals(fitted, pinch(img, 310, 170), 0.001f);
	}
	
	@Test
	public void modelLooksUpById() {
		DraraVia_Model.LoadModel();
		// Id 13 matches no lesson and gives null.
		assertEquals("Draw10", DraraVia_Model.GetbyId(1).Folder);
		assertNull(DraraVia_Model.GetbyId(13));
	}
}
