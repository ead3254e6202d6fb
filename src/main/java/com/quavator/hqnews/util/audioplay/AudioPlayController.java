/*
 * A single shared controller keeps a copy of the page's list, the current item and that item's
 * index. The index stays -1 whenever the current item is not in the list. startNewPlay and
 * setAudioPlayList can come in either order, since each re-finds the current item by identity,
 * article id or audio url. playNext and playPre pick an index by play mode, and moveTo makes it
 * current, asking for a url when the item has none. The answer comes back through updateAudioUrl,
 * which plays it only if that index is still current.
 */
package com.quavator.hqnews.util.audioplay;

import android.app.Activity;
import android.text.TextUtils;

import com.base.common.BaseApplication;
import com.quavator.hqnews.Bean.AudioPlayItemBean;
import com.quavator.hqnews.util.AudioPlayWindow;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Play list of the floating news reader. Holds the list the current page supplied, the item
 * playing and the play mode (0 in order, 1 random); moves to the previous/next item, asking for
 * the voice url of an article that has none yet, and starts it once the url arrives.
 */
public class AudioPlayController {

    /**
     * The position is the play list index; updateAudioUrl ignores an answer unless that index
     * still holds the same article id.
     */
    public interface AudioUrlRequest {
        void reqAudioUrl(int position, String articleId);
    }

    public interface NewsPageCallBack {
        void fetchAudioPlayList();
    }

    private static final AudioPlayController instance = new AudioPlayController();
    private final List<AudioPlayItemBean> playList = new ArrayList<>();
    /**
     * Used as a stack: pollLast hands back the most recently added callback first.
     */
    private final LinkedList<NewsPageCallBack> pageCallBacks = new LinkedList<>();
    private final Random random = new Random();
    private AudioUrlRequest audioUrlRequest;
    private AudioPlayItemBean current;
    private int position = -1;
    private int playMode = 0;

    public static AudioPlayController getInstance() {
        return instance;
    }

    public void setAudioUrlRequest(AudioUrlRequest request) {
        audioUrlRequest = request;
    }

    /** The page that opened a detail page registers how to build the list around it. */
    public void addPageCallBack(NewsPageCallBack callBack) {
        pageCallBacks.add(callBack);
    }

    /** The last registered page callback, removed; null when there is none. */
    public NewsPageCallBack popPageCallBack() {
        return pageCallBacks.pollLast();
    }

    public void initPlayMode(int mode) {
        playMode = mode;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void changePlayMode(int mode) {
        playMode = mode;
        // Unlike initPlayMode, this also persists the mode in MMKV, so it survives a restart of
        // the process.
        MMKV.defaultMMKV().encode("key_play_mode", mode);
    }

    public void startNewPlay(AudioPlayItemBean item) {
        current = item;
        position = indexOf(item);
    }

    public void setAudioPlayList(List<AudioPlayItemBean> list) {
        playList.clear();
        if (list != null) {
            playList.addAll(list);
        }
        position = indexOf(current);
    }

    /** True when the list holds nothing besides the current item. */
    public boolean checkSingleItemInList() {
        // Also true for an empty list.
        return playList.size() <= 1;
    }

    public void clearPlayList() {
        playList.clear();
        current = null;
        position = -1;
    }

    public AudioPlayItemBean playNext() {
        if (playList.isEmpty()) {
            return null;
        }
        if (playMode != 0) {
            return moveTo(randomOther());
        }
        // In order mode there is no wrap: from the last of 5 items, at position 4, moveTo(5)
        // returns null and nothing changes; from position -1 it starts at index 0.
        return moveTo(position + 1);
    }

    public AudioPlayItemBean playPre() {
        if (playList.isEmpty()) {
            return null;
        }
        if (playMode != 0) {
            return moveTo(randomOther());
        }
        // At index 0 this asks for -1, so it returns null and stays put.
        return moveTo(position - 1);
    }

    /** The voice url of the article at position has arrived; plays it if that item is current. */
    public void updateAudioUrl(int position, String articleId, String url) {
        // Drops answers whose index no longer fits, or no longer holds the same article, as after
        // setAudioPlayList replaced the list.
        if (position < 0 || position >= playList.size()) {
            return;
        }
        AudioPlayItemBean item = playList.get(position);
        if (!TextUtils.equals(item.getArticleId(), articleId)) {
            return;
        }
        item.setAudioUrl(url);
        Activity activity = BaseApplication.getApplication().currentActivity();
        // The url is stored either way, but only the item still current is played, and only when
        // currentActivity is not null.
        if (position == this.position && activity != null) {
            AudioPlayWindow.getInstance().play(activity, 1, item);
        }
    }

    private int randomOther() {
        // With one item the only index is 0; returning it here keeps the loop below from spinning
        // forever.
        if (playList.size() == 1) {
            return 0;
        }
        int next;
        // Redraws until the index differs from the current one; with position -1 the first draw is
        // taken.
        do {
            next = random.nextInt(playList.size());
        } while (next == position);
        return next;
    }

    private AudioPlayItemBean moveTo(int index) {
        if (index < 0 || index >= playList.size()) {
            return null;
        }
        position = index;
        current = playList.get(index);
        // Items that already have a url, or are audio stories, are returned without a request.
        if (TextUtils.isEmpty(current.getAudioUrl()) && !current.isAudioStory() && audioUrlRequest != null) {
            audioUrlRequest.reqAudioUrl(index, current.getArticleId());
        }
        return current;
    }

    private int indexOf(AudioPlayItemBean item) {
        if (item == null) {
            return -1;
        }
        for (int i = 0; i < playList.size(); i++) {
            AudioPlayItemBean bean = playList.get(i);
            // Matches the same object, then an equal article id, then an equal audio url; empty
            // ids and urls never match, and the first hit wins.
            if (bean == item
                    || (!TextUtils.isEmpty(item.getArticleId()) && item.getArticleId().equals(bean.getArticleId()))
                    || (!TextUtils.isEmpty(item.getAudioUrl()) && item.getAudioUrl().equals(bean.getAudioUrl()))) {
                return i;
            }
        }
        return -1;
    }
}
