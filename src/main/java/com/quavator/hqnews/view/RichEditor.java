/*
 * Java calls go through exec, which runs a script on the page at once when the page is ready.
 * Otherwise exec queues the script until the editor page finishes loading, then the queue runs in
 * order. The page calls the RichEditorBridge object with its HTML on every change; the bridge
 * moves to the main thread, stores the HTML and tells the listener. setHtml also stores its
 * argument at once, so getHtml and getContents read the stored string, not the page.
 */
package com.quavator.hqnews.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rich text editor on a WebView: a contenteditable page (assets/editor/rich_editor.html) whose
 * formatting commands are called from Java; the page reports every change of its HTML back, so
 * getHtml() is always current.
 */
public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private static final String EDITOR_URL = "file:///android_asset/editor/rich_editor.html";
    private boolean isReady = false;
    private String mContents = "";
    private OnTextChangeListener mTextChangeListener;
    /**
     * Scripts called before the page is ready, kept in call order.
     */
    private final List<String> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        // The page reaches Bridge under this name.
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the editor page counts as ready; finishing any other url clears the flag,
                // so later calls queue again.
                isReady = EDITOR_URL.equals(url);
                if (isReady) {
                    for (String script : pending) {
                        evaluateJavascript(script, null);
                    }
                    pending.clear();
                }
            }
        });
        loadUrl(EDITOR_URL);
    }

    private class Bridge {
        @JavascriptInterface
        public void onTextChange(String html) {
            handler.post(() -> {
                mContents = html;
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChange(html);
                }
            });
        }
    }

    private void exec(String script) {
        if (isReady) {
            evaluateJavascript(script, null);
        } else {
            pending.add(script);
        }
    }

    private static String quote(String value) {
        // JSONObject.quote yields a double-quoted, escaped string that is also a valid JavaScript
        // literal; null becomes an empty string first.
        return JSONObject.quote(value == null ? "" : value);
    }

    private static String cssColor(int color) {
        // Drops the alpha byte: 0x80FF0000 gives #FF0000.
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setHtml(String contents) {
        // Stored at once, so getHtml returns it even before the page reports back.
        mContents = contents == null ? "" : contents;
        exec("RE.setHtml(" + quote(mContents) + ");");
    }

    public String getHtml() {
        return mContents;
    }

    /** The text of the content, without its markup. */
    public String getContents() {
        // Strips anything between angle brackets and turns &nbsp; into spaces: <b>Hi</b>&nbsp;
        // becomes Hi after the trim.
        return mContents == null ? null : mContents.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }

    public void setEditorFontSize(int px) {
        exec("RE.setBaseFontSize('" + px + "px');");
    }

    public void setEditorFontColor(int color) {
        exec("RE.setBaseTextColor('" + cssColor(color) + "');");
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
        // cssColor drops alpha, so Color.TRANSPARENT, which is 0, would become #000000; it is sent
        // as transparent instead.
        exec("RE.setBackgroundColor('" + (color == Color.TRANSPARENT ? "transparent" : cssColor(color)) + "');");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The padding is also passed to the page as px values, while super keeps the view's own
        // padding.
        exec("RE.setPadding('" + left + "px','" + top + "px','" + right + "px','" + bottom + "px');");
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.setPlaceholder(" + quote(placeholder) + ");");
    }

    public void setTextColor(int color) {
        exec("RE.command('foreColor','" + cssColor(color) + "');");
    }

    /** Size 1 to 7, as the browser's font size command takes it. */
    public void setFontSize(int fontSize) {
        // Clamped: 9 becomes 7 and 0 becomes 1.
        exec("RE.command('fontSize','" + Math.max(1, Math.min(7, fontSize)) + "');");
    }

    public void setBold() {
        exec("RE.command('bold');");
    }

    public void setItalic() {
        exec("RE.command('italic');");
    }

    public void setUnderline() {
        exec("RE.command('underline');");
    }

    public void setStrikeThrough() {
        exec("RE.command('strikeThrough');");
    }

    public void setSuperscript() {
        exec("RE.command('superscript');");
    }

    public void setSubscript() {
        exec("RE.command('subscript');");
    }

    public void setNumbers() {
        exec("RE.command('insertOrderedList');");
    }

    public void setBullets() {
        exec("RE.command('insertUnorderedList');");
    }

    public void setAlignLeft() {
        exec("RE.command('justifyLeft');");
    }

    public void setAlignCenter() {
        exec("RE.command('justifyCenter');");
    }

    public void setAlignRight() {
        exec("RE.command('justifyRight');");
    }

    public void setJustify() {
        exec("RE.command('justifyFull');");
    }

    public void setIndent() {
        exec("RE.command('indent');");
    }

    public void setOutdent() {
        exec("RE.command('outdent');");
    }

    public void setBlockquote() {
        exec("RE.command('formatBlock','blockquote');");
    }

    public void focusEditor() {
        // The view takes focus first, then the page's focus call runs, or is queued like any other
        // script if the page is not ready.
        requestFocus();
        exec("RE.focus();");
    }

    public void insertImage(String url, String alt) {
        // The tag is built by concatenation, and the whole markup is quoted once as a JavaScript
        // string; the image is capped at the editor width and followed by a line break.
        exec("RE.insertHtml(" + quote("<img src=\"" + url + "\" alt=\"" + alt + "\" style=\"max-width:100%\"/><br/>") + ");");
    }

    public void insertVedio(String videoUrl, String poster) {
        // Same pattern as insertImage, with a video element that shows controls and the poster
        // image.
        exec("RE.insertHtml(" + quote("<video src=\"" + videoUrl + "\" poster=\"" + poster + "\" controls=\"controls\" style=\"max-width:100%\"></video><br/>") + ");");
    }
}
