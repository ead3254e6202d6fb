// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core), whose registerApp loads a native library
// that cannot load on the JVM. Plain stand-in: no Weibo app is present; a sign-in waits for the user, nothing is shared.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageObject extends MediaObject {
    public byte[] imageData;

    public void setImageData(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }
}
