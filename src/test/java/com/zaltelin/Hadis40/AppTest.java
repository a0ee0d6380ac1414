/*
 * Drives the app under Robolectric as a user would: it resolves the launcher intent, builds each
 * activity through its lifecycle, taps buttons by their visible text and inspects the intent each
 * tap started. Shown pages are matched to the PNG assets by the colour of the top-left pixel, or
 * by bytes for shared files. Each navigation step also checks the pending enter and exit
 * animations.
 */
package com.zaltelin.Hadis40;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs, run from the launcher's MainActivity through the intents the app starts. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// setup() runs the activity through create, start, resume and visible, so views are laid
		// out before a test reads their sizes.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Taps the button showing the text, as its android:onClick does, and returns what it started. */
	static Intent tap(Activity a, String text) {
		ArrayList<View> found = new ArrayList<>();
		// Matches views whose text contains the string; with no match, get(0) throws
		// IndexOutOfBoundsException.
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		// Returns null when the click started nothing, as at pages 1 and 41; each call also
		// removes the intent it returns, so successive taps report separate intents.
		return shadowOf(a).getNextStartedActivity();
	}

	static MainActivity main() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zaltelin.Hadis40");
		// Confirms the launcher entry is MainActivity, then starts it with that same intent.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return start(MainActivity.class, launch);
	}

	static Hadis page(String no) {
		return start(Hadis.class, new Intent().putExtra("hadisNo", no));
	}

	static byte[] read(InputStream in) throws IOException {
		try (in) {
			return in.readAllBytes();
		}
	}

	static int colour(Activity a, String asset) throws IOException {
		byte[] png = read(a.getAssets().open(asset));
		// Only the top-left pixel is kept; comparing it with the same pixel of the shown bitmap
		// tells which page image is on screen.
		return BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0);
	}

	static Bitmap shown(Hadis h) {
		return ((BitmapDrawable) h.img.getDrawable()).getBitmap();
	}

	static void assertTransition(Activity a, int enter, int exit) {
		assertEquals(enter, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
		assertEquals(exit, shadowOf(a).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void launcherStartsMainWhoseButtonsOpenBothScreens() {
		MainActivity main = main();
		Intent hadis = tap(main, "Hadisler");
		assertEquals(Hadis.class.getName(), hadis.getComponent().getClassName());
		assertEquals("1", hadis.getStringExtra("hadisNo"));
		assertTransition(main, R.anim.trans_left_in, R.anim.trans_left_out);
		assertEquals(Hakkinda.class.getName(), tap(main, "Hakkında").getComponent().getClassName());
	}

	@Test
	public void firstPageShowsH1ScaledToTheWidthLessMargins() throws IOException {
		Hadis h = start(Hadis.class, tap(main(), "Hadisler"));
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) h.imageView.getLayoutParams();
		// Display width less both margins: a 480 px display with 16 px margins expects a bitmap
		// 464 px wide and 464 * 3 / 2 = 696 px tall.
		int width = h.getWindowManager().getDefaultDisplay().getWidth() - lp.leftMargin - lp.rightMargin;
		// A zero margin would let a full-width image pass the width check.
		assertTrue(lp.leftMargin > 0);
		assertEquals(width, shown(h).getWidth());
		assertEquals(width * 3 / 2, shown(h).getHeight());
		assertEquals(colour(h, "h1.png"), shown(h).getPixel(0, 0));
	}

	@Test
	public void nextAndPrevOpenTheNeighboursAndStopAtOneAndFortyOne() throws IOException {
		Hadis first = page("1");
		// Page 1 has no previous page, so tapping it starts no activity.
		assertNull(tap(first, "Önceki"));
		Hadis second = start(Hadis.class, tap(first, "Sonraki"));
		assertTransition(first, R.anim.trans_left_in, R.anim.trans_left_out);
		assertEquals(colour(second, "h2.png"), shown(second).getPixel(0, 0));
		assertEquals("1", tap(second, "Önceki").getStringExtra("hadisNo"));
		assertTransition(second, R.anim.trans_right_in, R.anim.trans_right_out);
		assertNull(tap(page("41"), "Sonraki"));
	}

	@Test
	public void shareSendsACopyOfTheShownAsset() throws IOException {
		Hadis h = page("7");
		Intent chooser = tap(h, "Paylaş");
		assertEquals("Paylaş...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real send intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals("40 Hadis", send.getStringExtra(Intent.EXTRA_TEXT));
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream URI is a path to a real file, so its bytes can be read back and matched with
		// the asset.
		assertArrayEquals(read(h.getAssets().open("h7.png")), read(new FileInputStream(stream.getPath())));
	}

	@Test
	public void aboutPageLoadsItsAsset() throws IOException {
		Hakkinda about = start(Hakkinda.class, tap(main(), "Hakkında"));
		assertEquals("file:///android_asset/hadis.htm",
				shadowOf(about.m.webview(R.id.webView)).getLastLoadedUrl());
		assertTrue(new String(read(about.getAssets().open("hadis.htm")), "UTF-8").contains("40 Hadis"));
	}

	@Test
	public void emailHandsTheAddressAndSubjectToTheChooser() {
		// Starting with a null intent works because this screen reads no extras.
		Intent chooser = tap(start(Hakkinda.class, null), "Email");
		assertEquals("Email gönderme aracı :", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("message/rfc822", email.getType());
		// The recipient is passed as a one-element array, not a single string.
		assertArrayEquals(new String[] {"contact@support.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("40 Hadis", email.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void backOpensMainWithTheRightTransitionAndFinishes() {
		// Both screens share the same back behaviour, so one loop checks each in turn.
		for (Activity screen : new Activity[] {page("3"), start(Hakkinda.class, null)}) {
			screen.onBackPressed();
			assertEquals(MainActivity.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			assertTransition(screen, R.anim.trans_right_in, R.anim.trans_right_out);
			// The screen finishes after starting MainActivity, so back does not stack a second
			// copy on top of it.
			assertTrue(screen.isFinishing());
		}
	}
}
