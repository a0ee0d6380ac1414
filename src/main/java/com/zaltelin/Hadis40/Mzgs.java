/*
 * Wraps one Activity so callers can look up its image and web views, start other activities with
 * or without string extras, and copy a bundled asset into a file. Every method works through the
 * activity given to the constructor, so the helper must not outlive that activity's use.
 */
package com.zaltelin.Hadis40;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The activities' helper: finds their views, opens other screens and copies assets to files.
 */
public class Mzgs {
	Activity activity;

	public Mzgs(Activity activity) {
		this.activity = activity;
	}

	public ImageView imageview(int id) {
		return activity.findViewById(id);
	}

	public WebView webview(int id) {
		return activity.findViewById(id);
	}

	public void Open(Class<?> cls) {
		activity.startActivity(new Intent(activity, cls));
	}

	// Each name goes with the value at the same index, as a string extra.
	public void OpenWithArgs(Class<?> cls, String[] names, String[] values) {
		// values must hold at least names.length entries, or the loop throws
		// ArrayIndexOutOfBoundsException; surplus values are ignored.
		Intent intent = new Intent(activity, cls);
		for (int i = 0; i < names.length; i++)
			intent.putExtra(names[i], values[i]);
		activity.startActivity(intent);
	}

	// Copies the asset into the external cache folder, where other apps can read it.
	public File createFileFromAsset(String name) {
		// A file of the same name is overwritten, and a failed open or copy surfaces as an
		// unchecked RuntimeException.
		File f = new File(activity.getExternalCacheDir(), name);
		try (InputStream in = activity.getAssets().open(name);
				OutputStream out = new FileOutputStream(f)) {
			byte[] buffer = new byte[8192];
			int n;
			// read returns -1 at end of stream, which ends the loop; each pass writes only the n
			// bytes just read.
			while ((n = in.read(buffer)) > 0)
				out.write(buffer, 0, n);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return f;
	}

	public String GetAssetPath() {
		return "file:///android_asset/";
	}
}
