// Small working replacement of okhttputils' FileCallBack: a Callback that names the file a download is saved to and hears its progress.
package com.zhy.http.okhttp.callback;

import java.io.File;

/**
 * Holds the path only, while okhttputils' FileCallBack itself saves the body there.
 */
public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public void inProgress(float progress, long total) {
    }
}
