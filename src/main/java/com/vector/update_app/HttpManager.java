package com.vector.update_app;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/** Network access the update manager needs; the app supplies an implementation. Callbacks may come on any thread. */
public interface HttpManager extends Serializable {

    /** GET url with the params as query parameters; the body text goes to callBack.onResponse. */
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    /** Downloads url into the file path/fileName, reporting progress (0..1 of total bytes). */
    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onBefore();

        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
