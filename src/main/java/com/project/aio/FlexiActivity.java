/*
 * Downloads one APK and opens the system installer on it. onCreate starts DownloadFile, whose
 * background step gets the APK address from app6() and streams it into apks/flexi.apk in the files
 * directory. onPostExecute then sends ACTION_INSTALL_PACKAGE with a FileProvider URI. If this app
 * may not yet request installs, it opens the unknown-sources settings instead and leaves the file
 * in pending for onResume to retry.
 */
package com.project.aio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class FlexiActivity extends Activity {

	Context context = this;
	/**
	 * Set only on the settings path, which needs API 26 or later, so onResume reaches
	 * canRequestPackageInstalls only where that method exists.
	 */
	File pending;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		new DownloadFile().execute();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Calls onPostExecute directly on a fresh task, so nothing is downloaded again and there
		// is no dialog to dismiss. Clearing pending keeps later resumes from reopening the
		// installer.
		if (pending != null && getPackageManager().canRequestPackageInstalls()) {
			new DownloadFile().onPostExecute(pending);
			pending = null;
		}
	}

	public class DownloadFile extends AsyncTask<String, String, File> {

		private ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(FlexiActivity.this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setMessage("Downloading App, please wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected File doInBackground(String... args) {
			try {
				URL url = new URL(app6());
				URLConnection connection = url.openConnection();
				// This connection is used only for the content length; the bytes come through a
				// second connection opened by url.openStream().
				connection.connect();
				int lengthOfFile = connection.getContentLength();
				File folder = new File(getFilesDir(), "apks");
				if (!folder.exists()) folder.mkdirs();
				File flexi = new File(folder, "flexi.apk");
				try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
					OutputStream output = new FileOutputStream(flexi, false)) {
					byte[] data = new byte[1024];
					long total = 0;
					int count;
					while ((count = input.read(data)) != -1) {
						total += count;
						// Gives the integer percent of the declared length: 51200 of 204800 bytes
						// gives 25. A length of 0 throws ArithmeticException, which the catch
						// below turns into a null result.
						publishProgress("" + (int) ((total * 100) / lengthOfFile));
						output.write(data, 0, count);
					}
					output.flush();
				}
				return flexi;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
			if (progressDialog != null) {
				progressDialog.setProgress(Integer.parseInt(progress[0]));
			}
		}

		@Override
		protected void onPostExecute(File apkFile) {
			super.onPostExecute(apkFile);
			if (progressDialog != null) {
				progressDialog.dismiss();
			}

			if (apkFile != null && apkFile.exists()) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
						!getPackageManager().canRequestPackageInstalls()) {
					Toast.makeText(FlexiActivity.this, "Please allow unknown sources for this app", Toast.LENGTH_LONG).show();
					Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
							Uri.parse("package:" + getPackageName()));
					startActivity(settingsIntent);
					// Kept for onResume, which retries once the user has granted the permission.
					pending = apkFile;
					return;
				}

				try {
					// The authority must match a provider the app declares; otherwise
					// getUriForFile throws and the catch shows "Install failed!".
					Uri apkUri = FileProvider.getUriForFile(
							FlexiActivity.this,
							getPackageName() + ".provider",
							apkFile
					);

					Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
					intent.setData(apkUri);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
					startActivity(intent);
				}
					catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(FlexiActivity.this, "Install failed!", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(FlexiActivity.this, "Download failed!", Toast.LENGTH_SHORT).show();
			}
		}
	}
	static {
		System.loadLibrary("native-lib");
	}

	/**
	 * Joins every line read from the appsix() address with ArrayList.toString and strips the
	 * brackets: one line "h1abc" prints as "[h1abc]" and becomes "abc". On a failed fetch the list
	 * stays empty, "[]" becomes "[", and new URL in doInBackground throws, so the download reports
	 * failure.
	 */
	private static String app6() {
		ArrayList<String> UrlTextArrayList = new ArrayList<>();
		String UrlTxt = appsix();
		try {
			URL url = new URL(UrlTxt);
			URLConnection ucon = url.openConnection();
			ucon.setRequestProperty("User-Agent", "aio");
			ucon.connect();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(ucon.getInputStream(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = reader.readLine()) != null) {
					UrlTextArrayList.add(line);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return UrlTextArrayList.toString().replace("[h1", "").replace("]", "");
	}

	public static native String appsix();
}
