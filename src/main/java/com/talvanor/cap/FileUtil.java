/*
 * Writes a string to a path, replacing any earlier content, and reads a whole asset as one UTF-8
 * string. Each method logs an IOException instead of throwing it.
 */
package com.talvanor.cap;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.Scanner;

public class FileUtil {
    private static final String TAG = FileUtil.class.getSimpleName();

    public static void createAndSaveFile(String path, String text) {
        try (Writer writer = new FileWriter(path)) {
            writer.write(text);
        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage());
        }
    }

    public static String loadJSONFromAsset(AssetManager assets, String name) {
        try (InputStream is = assets.open(name); Scanner scanner = new Scanner(is, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole asset
            // as a single token.
            return scanner.useDelimiter("\\A").next();
        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        }
    }
}
