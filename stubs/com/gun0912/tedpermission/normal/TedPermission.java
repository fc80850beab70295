// Stand-in for TedPermission (gun0912), which is not served on Maven Central. check() answers at once when every
// permission is granted; else it asks Android for the missing ones through a small activity of its own and
// reports what the user denied.
package com.gun0912.tedpermission.normal;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {
    static Context context;
    static PermissionListener pending;

    public static Builder create() {
        Context app = currentApplication();
        if (app != null) context = app;
        return new Builder();
    }

    /**
     * The running application, as Android records it: the provider below keeps the first one only, and a host
     * that makes a new application for each run (or starts no providers) needs the current one.
     */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static class Builder {
        private String[] permissions = new String[0];
        private PermissionListener listener;

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public void check() {
            List<String> missing = denied(permissions);
            if (missing.isEmpty()) {
                if (listener != null) listener.onPermissionGranted();
                return;
            }
            pending = listener;
            context.startActivity(new Intent(context, RequestActivity.class)
                    .putExtra("permissions", missing.toArray(new String[0]))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    static List<String> denied(String[] permissions) {
        List<String> out = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) out.add(p);
        }
        return out;
    }

    /** Asks Android for the permissions and hands the answer to the pending listener. */
    public static class RequestActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(getIntent().getStringArrayExtra("permissions"), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PermissionListener listener = pending;
            pending = null;
            List<String> missing = denied(permissions);
            if (listener != null) {
                if (missing.isEmpty()) listener.onPermissionGranted();
                else listener.onPermissionDenied(missing);
            }
            finish();
        }
    }

    /** Keeps the application context, as the library's own provider does. */
    public static class ContextProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            context = getContext().getApplicationContext();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
