/*
 * Chooses which card view subclass to build for a story, then fills it with data. The bean
 * overloads wrap their input in CardData and route to constructCardView, which decides from
 * storyType and coverType. The RotationBean overload skips that path and gives CardSpecial for a
 * non-null bean, or CardText otherwise. initData2View sets the fields every card shares, then
 * calls type-specific setters, each guarded by instanceof so a view of another class just skips
 * them. getCardType maps a built view back to a type label.
 */
package com.quavator.hqnews.widget;

import android.content.Context;

import com.quavator.hqnews.Bean.AppSpecialBean;
import com.quavator.hqnews.Bean.AppStyleModelIdBean;
import com.quavator.hqnews.Bean.ColumnListDataBean;
import com.quavator.hqnews.R;
import com.quavator.hqnews.widget.bean.CardData;

public class CardFactory {


    private final Context context;

    public CardFactory(Context context) {
        this.context = context;
    }


    public CardViewBase create() {
        return new CardViewBase(context);
    }

    public CardViewBase create(ColumnListDataBean viewTag) {
        return create(new CardData(viewTag));
    }

    public CardViewBase create(AppStyleModelIdBean viewTag) {
        return create(new CardData(viewTag));
    }
    public CardViewBase create(AppSpecialBean.RotationBean bean) {
        if(bean != null){
            return new CardSpecial(context);
        }else {
            return new CardText(context);
        }
    }

    public CardViewBase create(CardData cardData) {
        return constructCardView(cardData.viewTag, cardData.storyType, cardData.coverType);
    }

    private CardViewBase constructCardView(Object viewTag, String storyType, int coverType) {
        CardViewBase cardView;
        // COMPO and HREF stories become a live CardVideo when the column bean says it is live;
        // otherwise the cover type picks an image or a text card.
        if (CardData.isCompo(storyType) || CardData.isHref(storyType)) {
            //COMPO
            if (viewTag instanceof ColumnListDataBean) {
                ColumnListDataBean columnListDataBean = (ColumnListDataBean) viewTag;
                if (CardData.isLive(storyType, columnListDataBean)) {
                    columnListDataBean.getTitle();
                    //直播
                    return new CardVideo(context);
                }
            }

            // cover types 1, 2 and 3 carry an image
            if (coverType == 1 || coverType == 2 || coverType == 3) {
                // Example: coverType 2 gives CardImage; coverType 0 or 4 falls through to
                // CardText.
                cardView = new CardImage(context);
            } else {
                cardView = new CardText(context);
            }


        } else if (CardData.isPhoto(storyType)) {
            //PHOTO
            cardView = new CardPhotos(context);
        } else if (CardData.isVideo(storyType)) {
            //VIDEO
            cardView = new CardVideo(context);
        } else if (CardData.isAudio(storyType)) {
            //AUDIO
            cardView = new CardAudio(context);
        } else {
            // Story types that none of the checks match fall back to a plain text card.
            cardView = new CardText(context);
        }


        return cardView;
    }

    public String getCardType(CardViewBase cardView) {
        String cardType;
        // CardImage and CardAudio are tested before the default branch; a view matching none of
        // these classes, such as a bare CardText, is labeled TEXT.
        if (cardView instanceof CardImage) {
            cardType = "PHOTO";
        } else if (cardView instanceof CardAudio) {
            cardType = "AUDIO";
        } else if (cardView instanceof CardVideo) {
            cardType = "VIDEO";
        } else if (cardView instanceof CardSpecial) {
            cardType = "SPECIAL";
        } else {
            cardType = "TEXT";
        }
        return cardType;
    }

    public void initData2View(CardViewBase cardView, CardData cardData, Object oriData, int position) {
        if (cardView != null && cardData != null) {

            // The source bean is stored as a keyed tag, using a resource id as the key.
            cardView.setTag(R.string.app_name, cardData.viewTag);
            cardView.setArticleInfo(cardData.artId, cardData.storyType);

            cardView.setBottomData(cardData.storyType, cardData.like, cardData.favorite, cardData.share, cardData.newlike, cardData.fav);
            cardView.setOriData(oriData);
            cardView.setBindPosition(position);
            // All CardText views get title and summary here; the AUDIO branch below sets them
            // again through the three-argument setText, along with the audio URL.
            if (cardView instanceof CardText) {
                CardText cardText = (CardText) cardView;
                cardText.setText(cardData.title, cardData.summary);
            }

            ColumnListDataBean viewTag = null;
            if (cardData.viewTag instanceof ColumnListDataBean) {
                viewTag = (ColumnListDataBean) cardData.viewTag;
            }
            if ("AUDIO".equals(cardData.storyType)) {
                if (cardView instanceof CardAudio) {
                    CardAudio cardAudio = (CardAudio) cardView;
                    cardAudio.setText(cardData.title, cardData.summary, cardData.video_url);
                }
            } else if ("VIDEO".equals(cardData.storyType) || "ZHIBO".equals(cardData.storyType) || CardData.isLive(cardData.storyType, viewTag)) {
                if (cardView instanceof CardVideo) {
                    CardVideo cardVideo = (CardVideo) cardView;
                    cardVideo.setVideoUrl(cardData.video_url);
                    //是直播视频
                    cardVideo.setIsLive("ZHIBO".equals(cardData.storyType) || CardData.isLive(cardData.storyType, viewTag), CardData.liveStatus(viewTag));
                    cardVideo.setCoverImage(cardData.thumbnailUrl);
                }
            } else if ("COMPO".equals(cardData.storyType) || "HREF".equals(cardData.storyType)) {
                // A COMPO or HREF story built as CardText, because of its cover type, gets no
                // image here.
                if (cardView instanceof CardImage) {
                    CardImage cardImage = (CardImage) cardView;
                    cardImage.setImageUrl(cardData.thumbnailUrl);
                }
            } else if ("PHOTO".equals(cardData.storyType)) {
                if (cardView instanceof CardPhotos) {
                    CardPhotos cardPhotos = (CardPhotos) cardView;
                    cardPhotos.setPhotoUrls(cardData.photoUrls);
                }
            } else if ("SPECIAL".equals(cardData.storyType)) {
                if (cardView instanceof CardSpecial) {
                    CardSpecial cardSpecial = (CardSpecial) cardView;
                    cardSpecial.setSpecialId(cardData.specialId);
                    cardSpecial.setImageUrl(cardData.thumbnailUrl);
                }
            }


        }

    }


}
