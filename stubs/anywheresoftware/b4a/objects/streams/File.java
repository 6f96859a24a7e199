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

    public InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.stream = open(dir, fileName);
        return in;
    }

    /** The lines of the file. */
    public List ReadList(String dir, String fileName) throws IOException {
        TextReaderWrapper reader = new TextReaderWrapper();
        reader.Initialize(open(dir, fileName));
        List lines = new List();
        lines.Initialize();
        for (String line; (line = reader.reader.readLine()) != null; )
            lines.Add(line);
        reader.Close();
        return lines;
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (!assetsDir.equals(dir))
            throw new IOException("Only the assets folder is read: " + dir);
        return BA.applicationContext.getAssets().open(fileName);
    }

    public static class InputStreamWrapper {
        private InputStream stream;

        public InputStream getObject() {
            return stream;
        }
    }

    public static class TextReaderWrapper {
        private BufferedReader reader;

        public void Initialize(InputStream in) {
            reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }

        public void Close() throws IOException {
            reader.close();
        }
    }
}
