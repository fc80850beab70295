// Shared part of the stand-ins for the ad networks in stubs/ (Exelbid, Kakao AdFit, IGAWorks
// AdPopcorn SSP, InMobi, Adpie, Taboola): none of their servers can be had, so an ad request is
// answered here. A request succeeds with a plain placeholder ad when its unit id is set and the
// device has a connected network, and fails otherwise; results arrive on the main thread, as the
// real SDKs deliver them.
package standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class Placeholder {
    public static final String TITLE = "Ad";
    public static final String CALL_TO_ACTION = "Open";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    /** Null when an ad can be served, else why not. */
    public static String loadError(Context context, String unitId) {
        if (unitId == null || unitId.trim().isEmpty()) return "no ad unit id";
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "network error";
        return null;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The view that stands for an ad's creative. */
    public static View view(Context context) {
        TextView v = new TextView(context);
        v.setText(TITLE);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(Color.LTGRAY);
        return v;
    }

    /** Shows the placeholder title and call to action in the given views, where they are text views. */
    public static void fill(View title, View callToAction) {
        if (title instanceof TextView) ((TextView) title).setText(TITLE);
        if (callToAction instanceof TextView) ((TextView) callToAction).setText(CALL_TO_ACTION);
    }
}
