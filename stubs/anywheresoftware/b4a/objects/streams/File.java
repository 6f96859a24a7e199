// Stand-in for B4A's core library (served by no registry): File, which reads the app's assets
// from its AssetManager.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class File {
    private static final String assetsDir = "AssetsDir";

    public String getDirAssets() {
        return assetsDir;
    }

    public boolean Exists(String dir, String fileName) {
        try {
            open(dir, fileName).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The lines of the file. */
    public List ReadList(String dir, String fileName) throws IOException {
        List lines = new List();
        lines.Initialize();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; )
                lines.Add(line);
        }
        return lines;
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        // Any other folder fails with an IOException, so Exists returns false for it; B4A's File
        // also reads folders such as File.DirInternal.
        if (!assetsDir.equals(dir))
            throw new IOException("Only the assets folder is read: " + dir);
        return BA.applicationContext.getAssets().open(fileName);
    }
}
