package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Stand-in for TedPermission 1.x (old API, not served): asks the system for the permissions not yet
 * granted (through a headless fragment of the activity) and reports to the listener; a refusal
 * shows the denied message.
 */
public class TedPermission {

	private final Context context;
	private PermissionListener listener;
	private String deniedMessage;
	private String[] permissions = new String[0];

	public TedPermission(Context context) {
		this.context = context;
	}

	public TedPermission setPermissionListener(PermissionListener listener) {
		this.listener = listener;
		return this;
	}

	public TedPermission setDeniedMessage(String deniedMessage) {
		this.deniedMessage = deniedMessage;
		return this;
	}

	public TedPermission setPermissions(String... permissions) {
		this.permissions = permissions;
		return this;
	}

	public void check() {
		ArrayList<String> missing = new ArrayList<String>();
		for (String p : permissions) {
			if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
		}
		if (missing.isEmpty()) {
			listener.onPermissionGranted();
		} else if (context instanceof Activity) {
			RequestFragment fragment = new RequestFragment();
			fragment.owner = this;
			fragment.missing = missing.toArray(new String[0]);
			((Activity) context).getFragmentManager().beginTransaction().add(fragment, "ted_permission").commitAllowingStateLoss();
		} else {
			listener.onPermissionDenied(missing);
		}
	}

	void onResult(String[] asked, int[] results) {
		ArrayList<String> denied = new ArrayList<String>();
		for (int i = 0; i < asked.length; i++) {
			if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) denied.add(asked[i]);
		}
		if (denied.isEmpty()) {
			listener.onPermissionGranted();
			return;
		}
		// The library's denied dialog also offers a button to the app's settings; this one has
		// only OK.
		if (deniedMessage != null && context instanceof Activity && !((Activity) context).isFinishing()) {
			new AlertDialog.Builder(context).setMessage(deniedMessage).setPositiveButton(android.R.string.ok, null).show();
		}
		listener.onPermissionDenied(denied);
	}

	public static class RequestFragment extends Fragment {
		TedPermission owner;
		String[] missing;

		@Override
		public void onCreate(android.os.Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (owner == null) {
				getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
				return;
			}
			requestPermissions(missing, 1);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			owner.onResult(permissions, grantResults);
		}
	}
}
