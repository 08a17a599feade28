/*
 * Static file and stream helpers built around one 1 KB copy loop. copyStream moves bytes until end
 * of stream, and copyFileToStream, moveFile and zipFiles reuse it on file streams. close, moveFile
 * and zipFiles turn failures into a false result instead of throwing, while readAll and the copy
 * methods pass IOException to the caller.
 */
package uk.org.sytevo.pascofi.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.logging.PlatformLogger;

public final class IoUtils {
    /**
     * Buffers the whole stream in memory, 1 KB per read, and leaves in open, so the caller owns
     * closing it. An empty stream yields a zero-length array.
     */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;

        while ((bytesRead = in.read(buffer)) != -1) {
            baos.write(buffer, 0, bytesRead);
        }

        return baos.toByteArray();
    }

    /**
     * Returns true for null or a clean close and false when close throws, so callers can use it in
     * cleanup code without a try block.
     */
    public static boolean close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }

            return true;
        } catch (Exception ex) {
            PlatformUtils.printStackTrace(ex);
            return false;
        }
    }

    public static void copyFileToStream(File file, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            copyStream(in, out);
        }
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;

        while ((bytesRead = in.read(buffer)) != -1) {
            out.write(buffer, 0, bytesRead);
        }
    }

    public static void deleteFile(File file) {
        if (!file.delete()) {
            PlatformUtils.debugLog("failed to delete file %s", file);
        }
    }

    /**
     * Copies rather than renames. The target is created or truncated first, then the source is
     * copied in and deleted only if the copy succeeded. A failed delete is only logged, so the
     * method can return true while the source still exists.
     */
    public static boolean moveFile(File from, File to) {
        boolean success = true;

        try (OutputStream out = new FileOutputStream(to)) {
            try (InputStream in = new FileInputStream(from)) {
                copyStream(in, out);
            }
        } catch (Exception ex) {
            success = false;
            PlatformLogger.getInstance().e(ex, "error copying files : %s -> %s", from, to);
        }

        if (success) {
            deleteFile(from);
        }

        return success;
    }

    public static boolean fileExists(String filename) {
        if (LocaleUtils.hasText(filename)) {
            File f = new File(filename);
            return f.isFile() && f.exists();
        }

        return false;
    }

    /**
     * Keys become entry names in the archive, in the map's iteration order, and each value is the
     * file stored under its key. Any failure, including a missing source file, ends the loop and
     * returns false.
     */
    public static boolean zipFiles(Map<String, File> files, File output) {
        boolean success = true;

        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(output))) {
            for (String key : files.keySet()) {
                ZipEntry entry = new ZipEntry(key);

                File file = files.get(key);
                // Size and time come from the source file before the entry is opened.
                entry.setSize(file.length());
                entry.setTime(file.lastModified());

                out.putNextEntry(entry);
                copyFileToStream(file, out);
                out.closeEntry();
            }
        } catch (Exception ex) {
            success = false;
            PlatformLogger.getInstance().e(ex, PlatformLogger.getInstance().getLocalizedText(R.string.error_zipping_file,
                    output));
        }

        return success;
    }
}
