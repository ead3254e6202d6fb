/*
 * Captures views as images. A View or WebView is drawn onto a Canvas backed by an ARGB_8888 bitmap
 * of its current size, and getBitmapByte encodes that bitmap as PNG bytes. The bytes are then
 * decoded back into a Bitmap, written to a .png named by the current time in the app's external
 * files directory, or saved under a folder at the external storage root; file paths are returned,
 * or null on failure. The view must already be laid out, because a zero width or height makes
 * Bitmap.createBitmap throw.
 */
package com.base.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotUtil {

  public static Bitmap mediaScreenshot(WebView webView){
    // Round-trips through PNG bytes, so the returned Bitmap is a freshly decoded copy, not the
    // bitmap that was drawn on.
    Bitmap bitmap = getPicFromBytes(screenshotWebView(webView),null);
    return bitmap;
  }


  public static byte[] screenshotWebView(WebView webView) {
    int  width = webView.getWidth();
    int  height = webView.getHeight();

    // Only the visible area is captured, because width and height are the view's current size and
    // not its full scrollable content.
    Bitmap bmp=Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
    Canvas canvas=new Canvas(bmp);
    webView.draw(canvas);
    webView.destroyDrawingCache();
    byte[] body = getBitmapByte(bmp);
    return body;

  }

    public static String bytesToImageFile(Context context,WebView webView) {
        try {
            byte[] bytes= screenshotWebView(webView);
            // Any failure, including a null files directory or a write error, lands in the catch
            // and yields null.
            String path = context.getExternalFilesDir(null).getPath()+"/"+System.currentTimeMillis()+".png";
            File f = new File(path);
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bytes, 0, bytes.length);
            fos.flush();
            fos.close();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

  /**
   * Null bytes give null; decodeByteArray also returns null when the bytes are not a decodable
   * image.
   */
  public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options opts) {
    if (bytes != null)
      if (opts != null) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
      } else {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      }
    return null;
  }


  public static String captureView(Context context,View view){
    Bitmap bitmap=Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);
    Canvas canvas =new Canvas(bitmap);
    view.draw(canvas);
    byte[] bytes = getBitmapByte(bitmap);
    String path = context.getExternalFilesDir(null).getPath()+"/"+System.currentTimeMillis()+".png";
    File f = new File(path);
    try {
      FileOutputStream fos = new FileOutputStream(f);
      fos.write(bytes, 0, bytes.length);
      fos.flush();
      fos.close();
      return path;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Draws the window's decor view, so the capture holds everything in the activity window and not
   * just one content view.
   */
  private static byte[] screenshotView(Activity context) {
    View view = context.getWindow().getDecorView();//当前View显示的所有内容
    //创建截屏的界面
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    view.draw(canvas);
    byte[] body = getBitmapByte(bitmap);
    return body;
  }


  /**
   * Returns the PNG encoding as Base64 text, or null for a null bitmap. Base64.DEFAULT inserts
   * line breaks, so whatever decodes this must accept them.
   */
  private static String  getBitmapString(Bitmap bitmap) {
    String result = null;
    ByteArrayOutputStream baos = null;
    try {
      if (bitmap != null) {
        baos = new ByteArrayOutputStream();
        //压缩 这里可以选择format格式，也可以选择降低质量，剩余大小 100代表不压缩
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        baos.flush();
        // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns the
        // data, and the repeat flush and close in finally change nothing.
        baos.close();
        //转化编码
        result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (baos != null) {
          baos.flush();
          baos.close();
        }

      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  /**
   * PNG is lossless, so the quality of 100 does not change the output. toByteArray still works
   * after close because closing this stream type has no effect.
   */
  private static byte[] getBitmapByte(Bitmap bitmap){
    //创建盛放压缩数据的容器
    ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
    //把位图以PNG格式压缩到指定的容器中，100表示不进行压缩
    bitmap.compress(Bitmap.CompressFormat.PNG,100,byteArrayOutputStream);
    //关流
    try {
      byteArrayOutputStream.flush();
      byteArrayOutputStream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    //压缩数据
    return byteArrayOutputStream.toByteArray();
  }


  public static String saveBitmap(Context context,Bitmap bitmap){
    byte[] body = getBitmapByte(bitmap);
    try {
      String path = context.getExternalFilesDir(null).getPath()+"/"+System.currentTimeMillis()+".png";
      File f = new File(path);
      FileOutputStream fos = new FileOutputStream(f);
      fos.write(body,0,body.length);
      fos.flush();
      fos.close();
      return path;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;

  }

  /**
   * Writes under a fixed folder at the external storage root and returns the file path, or null if
   * the folder or file cannot be written.
   */
  public static String saveBitmapToGallery(Bitmap bitmap){
    byte[] body = getBitmapByte(bitmap);
    try {
      //声明权限  分区存储的安全限制
      /**
       * 存图片到外部 应用被卸载时文件不会被清除
       */
      File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/yongzhou/",System.currentTimeMillis()+".png");   //存到外部存储卡
      // The mkdirs result is not checked, so a folder that cannot be created shows up as an
      // exception from FileOutputStream and a null return.
      f.getParentFile().mkdirs();
      FileOutputStream fos = new FileOutputStream(f);
      fos.write(body,0,body.length);
      fos.flush();
      fos.close();
      return f.getPath();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;

  }

}
