// Replaces OkHttpUtils' (hongyangAndroid) download callback: saves the answer as destFileDir/destFileName.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long sum = 0;
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                sum += n;
                // An unknown length (total -1) gives progress 0 here; the library divides by total
                // regardless.
                float progress = total > 0 ? sum * 1f / total : 0;
                OkHttpUtils.post(() -> inProgress(progress, total, id));
            }
        }
        return file;
    }
}
