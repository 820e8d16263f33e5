/*
 * Turns a tap on one entry of the page's list of resolved activities into a send Intent aimed at
 * exactly that activity. It picks the receiver from the owner's flag, builds a subject from the
 * app label, fills the body with device and app version lines, and then starts the activity.
 */
package app.colorbar;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.fenleza.photofancie.lite.ui.PhotoFancieAppInfoActivityKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class FeedbackItemClickListener implements AdapterView.OnItemClickListener {
	public final @NotNull AppInfoPage owner;

	public FeedbackItemClickListener(@NotNull AppInfoPage appInfoPage) {
		owner = appInfoPage;
	}

	@Override
	public final void onItemClick(@NotNull AdapterView<?> parent, @NotNull View view, int position, long id) {
		PhotoFancieAppInfoActivityKt activity = (PhotoFancieAppInfoActivityKt) owner.activity;

		String receiverEmail;
		if (owner.useServiceEmail) {
			receiverEmail = "support@mail.example";
		} else {
			receiverEmail = "inbox@mail.example";
		}

		// position indexes the owner's items, so this must be the same ResolveInfo list the
		// adapter view shows, or the Intent targets the wrong activity or goes out of range.
		ArrayList<ResolveInfo> list = (ArrayList<ResolveInfo>) owner.items;
		ResolveInfo ri = list.get(position);

		ApplicationInfo appInfo = activity.getApplicationInfo();
		String appName;
		// A labelRes of 0 means the label has no string resource, so nonLocalizedLabel is used
		// instead.
		if (appInfo.labelRes != 0) {
			appName = activity.getString(appInfo.labelRes);
		} else {
			appName = appInfo.nonLocalizedLabel.toString();
		}
		// Example: a label of Photos gives the subject [Photos] (Android).
		String title = "[" + appName + "] (Android)";
		String brand = Build.BRAND;
		String model = Build.MODEL;
		int version = Build.VERSION.SDK_INT;
		// Example: a device reporting API 30 gives a first line of the form Device: brand (model)
		// with API 30, followed by a newline.
		String body = "Device: "+brand+" ("+model+") with API "+version+"\n";

		try {
			PackageManager packageManager = activity.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
			// On API 28 and up the long version code comes through PackageInfoCompat and is cast
			// to int; older releases read the int versionCode field directly.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				int versionCode = (int) androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(packageInfo);
				body += "\nApp version: "+packageInfo.versionName+" ("+versionCode+")";
			} else {
				body += "\nApp version: "+packageInfo.versionName+" ("+packageInfo.versionCode+")";
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The underscore line separates the generated details from whatever the user types below
		// them.
		body += "\n____________________________\n\n";

		Intent intent = new Intent("android.intent.action.SEND");
		intent.putExtra("android.intent.extra.EMAIL", new String[]{receiverEmail});
		ActivityInfo activityInfo = ri.activityInfo;
		// setClassName makes the Intent explicit, so the tapped activity opens directly without a
		// chooser.
		intent.setClassName(activityInfo.packageName, activityInfo.name);
		intent.putExtra("android.intent.extra.SUBJECT", title);
		intent.putExtra("android.intent.extra.TEXT", body);
		activity.startActivity(intent);
	}
}
