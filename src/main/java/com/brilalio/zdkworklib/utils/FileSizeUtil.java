/*
 * Scales a byte count by 1024 until it fits the largest fitting unit.
 */
package com.brilalio.zdkworklib.utils;

import java.io.File;
import java.text.DecimalFormat;

/** Human-readable file sizes. */
public class FileSizeUtil {

    /** The size of the file at path as B, KB, MB or GB with two decimals, e.g. "1.50MB"; "0B" if missing. */
    public static String getFileSize(String path) {
        double size = path == null ? 0 : new File(path).length();
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // 1572864 bytes is divided twice to 1.5 and printed as 1.50MB; GB is the last unit, so
        // larger sizes stay in GB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return (i == 0 ? String.valueOf((long) size) : new DecimalFormat("0.00").format(size)) + units[i];
    }
}
