/*
 * Shows a street address in a map app chosen from a preferred list. The address goes into a geo
 * URI, and the apps able to view it are looked up. For each of three preferred package names, the
 * first matching app becomes an explicit intent. The first intent found is the chooser's main
 * target and the rest are extra choices, so if no preferred app is installed, nothing starts.
 */
package com.fenteno.executor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.fenteno.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class MoveMapApplicationExecutor implements Executor {
    private final Activity activity;
    private final String address;

    public MoveMapApplicationExecutor(Activity activity, String address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void execute() {
        // The order of these names sets the order of the choices.
        String googleMapPackage = "com.google.android.apps.maps";
        String naverMapPackage = "com.nhn.android.nmap";
        String daumMapPackage = "net.daum.android.map";

        Uri mapUri = generateUri();
        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        mapIntent.setData(mapUri);

        List<String> packageNames = new ArrayList<>();
        packageNames.add(googleMapPackage);
        packageNames.add(naverMapPackage);
        packageNames.add(daumMapPackage);

        List<Intent> targetIntents = new ArrayList<>();
        List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(mapIntent, 0);
        if(!activities.isEmpty()) {
            //지도 앱이 설치되어 있는 경우
            for(String packageName : packageNames) {
                for(ResolveInfo app : activities) {
                    // This matches with contains, so any package whose name includes the string
                    // also counts. The break keeps at most one intent per name.
                    if(app.activityInfo.packageName.contains(packageName)) {
                        Intent intent = new Intent();
                        intent.setComponent(new ComponentName(packageName, app.activityInfo.name));
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setPackage(packageName);
                        intent.setData(mapUri);
                        targetIntents.add(intent);
                        break;
                    }
                }
            }

            if(!targetIntents.isEmpty()) {
                System.out.println("Have Intent");
                // If only the second and third apps are found, the second becomes the chooser
                // target and the third goes in EXTRA_INITIAL_INTENTS.
                Intent chooserIntent = Intent.createChooser(targetIntents.remove(0), activity.getString(R.string.rdp_find_direction_popup_text));
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new Parcelable[]{}));
                activity.startActivity(chooserIntent);
            }
        }
    }

    private Uri generateUri() {
        try {
            // The address is encoded with the device's default charset, and an encoding failure
            // makes this method return null.
            return Uri.parse(String.format("geo:0,0?q=%s", URLEncoder.encode(address, Charset.defaultCharset().name())));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }
}
