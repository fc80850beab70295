// Stand-in for the app's folder on the user's Google Drive, which can't be had here: each account's files are kept on this device under files/drive/<account>/, by name; a file's id is its name.
package standin.drive;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DriveAppFolder {
    private final File folder;

    public DriveAppFolder(Context context, String account) {
        folder = new File(new File(context.getFilesDir(), "drive"), account);
    }

    /** The id of the file of this name, or null when there is none. */
    public String find(String name) {
        return new File(folder, name).isFile() ? name : null;
    }

    public void upload(String name, File source) throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("no folder " + folder);
        copy(source, new File(folder, name));
    }

    public void download(String id, File target) throws IOException {
        copy(new File(folder, id), target);
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }
}
