// Stand-in for the Google API client for Drive (google-api-client and google-api-services-drive; Drive is a Google server that can't be had):
// the Drive scope names.
package com.google.api.services.drive;

public class DriveScopes {
    public static final String DRIVE_FILE = "https://www.googleapis.com/auth/drive.file";
    public static final String DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata";

    private DriveScopes() {
    }
}
