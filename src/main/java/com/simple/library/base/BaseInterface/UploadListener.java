/*
 * Reports the result of an upload: success carries a key and an image URL.
 */
package com.simple.library.base.BaseInterface;

public interface UploadListener {

    void uploadSuccess(String key, String imageUrl);

    void uploadFail();
}
