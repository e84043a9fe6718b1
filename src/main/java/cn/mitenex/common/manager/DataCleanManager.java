/*
 * Empties the app's internal and external cache directories by walking each tree depth first,
 * deleting files and emptied subdirectories while leaving the two root directories in place.
 */
package cn.mitenex.common.manager;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存
 */
public class DataCleanManager {

    /**
     * Deletes everything under the internal and external cache directories (the directories stay).
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        // Ends a null external cache dir, such as when no storage is mounted, and each plain file
        // reached by recursion.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteChildren(child);
            // Children go before their directory, because File.delete fails on a directory that is
            // not empty.
            child.delete();
        }
    }
}
