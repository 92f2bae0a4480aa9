package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Native promo ad container that holds the views of the ad assets.
 */
@MainThread
public final class NativePromoAdView extends FrameLayout {

    /**
     * The view fields are plain references with no checks, so views are expected to be set and
     * read on the main thread, as the class annotation states.
     */
    @Nullable
    private TextView ageView;

    @Nullable
    private TextView bodyView;

    @Nullable
    private TextView callToActionView;

    @Nullable
    private TextView closeButtonView;

    @Nullable
    private TextView domainView;

    @Nullable
    private ImageView faviconView;

    @Nullable
    private MediaView mediaView;

    @Nullable
    private ImageView feedbackView;

    @Nullable
    private ImageView iconView;

    @Nullable
    private TextView priceView;

    /**
     * Stored as a plain View; the setter's type bound makes sure any view passed in also
     * implements Rating.
     */
    @Nullable
    private View ratingView;

    @Nullable
    private TextView reviewCountView;

    @Nullable
    private TextView sponsoredView;

    @Nullable
    private TextView titleView;

    @Nullable
    private TextView warningView;

    public NativePromoAdView(@NonNull final Context context) {
        super(context);
    }

    public NativePromoAdView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public NativePromoAdView(@NonNull final Context context,
                             @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @return age view or {@code null} if not set
     */
    @Nullable
    public TextView getAgeView() {
        return ageView;
    }

    /**
     * @return body view or {@code null} if not set
     */
    @Nullable
    public TextView getBodyView() {
        return bodyView;
    }

    /**
     * @return Call to action button view or {@code null} if not registered.
     */
    @Nullable
    public TextView getCallToActionView() {
        return callToActionView;
    }

    /**
     * @return Close button view or {@code null} if not registered.
     */
    @Nullable
    public TextView getCloseButtonView() {
        return closeButtonView;
    }

    /**
     * @return domain view or {@code null} if not set
     */
    @Nullable
    public TextView getDomainView() {
        return domainView;
    }

    /**
     * @return favicon view or {@code null} if not set
     */
    @Nullable
    public ImageView getFaviconView() {
        return faviconView;
    }

    /**
     * @return Feedback view or {@code null} if not registered.
     */
    @Nullable
    public ImageView getFeedbackView() {
        return feedbackView;
    }

    /**
     * @return Icon view or {@code null} if not registered.
     */
    @Nullable
    public ImageView getIconView() {
        return iconView;
    }

    /**
     * @return Main media view or {@code null} if not registered.
     */
    @Nullable
    public MediaView getMediaView() {
        return mediaView;
    }

    /**
     * @return price view or {@code null} if not set
     */
    @Nullable
    public TextView getPriceView() {
        return priceView;
    }

    /**
     * @return rating view or {@code null} if not set
     */
    @Nullable
    public View getRatingView() {
        return ratingView;
    }

    /**
     * @return review count view or {@code null} if not set
     */
    @Nullable
    public TextView getReviewCountView() {
        return reviewCountView;
    }

    /**
     * @return sponsored view or {@code null} if not set
     */
    @Nullable
    public TextView getSponsoredView() {
        return sponsoredView;
    }

    /**
     * @return title view or {@code null} if not set
     */
    @Nullable
    public TextView getTitleView() {
        return titleView;
    }

    /**
     * @return warning view or {@code null} if not set
     */
    @Nullable
    public TextView getWarningView() {
        return warningView;
    }

    /**
     * @param ageView the age view to bind
     */
    public void setAgeView(@Nullable final TextView ageView) {
        this.ageView = ageView;
    }

    /**
     * @param bodyView the body view to bind
     */
    public void setBodyView(@Nullable final TextView bodyView) {
        this.bodyView = bodyView;
    }

    /**
     * @param callToActionView the call to action view to bind
     */
    public void setCallToActionView(@Nullable final TextView callToActionView) {
        this.callToActionView = callToActionView;
    }

    /**
     * @param view the close button view to bind
     */
    public void setCloseButtonView(@Nullable final TextView view) {
        // Replaces any close button view that was bound before.
        closeButtonView = view;
    }

    /**
     * @param domainView the domain view to bind
     */
    public void setDomainView(@Nullable final TextView domainView) {
        this.domainView = domainView;
    }

    /**
     * @param faviconView the favicon view to bind
     */
    public void setFaviconView(@Nullable final ImageView faviconView) {
        this.faviconView = faviconView;
    }

    /**
     * @param feedbackView the feedback view to bind
     */
    public void setFeedbackView(@Nullable final ImageView feedbackView) {
        this.feedbackView = feedbackView;
    }

    /**
     * @param iconView the icon view to bind
     */
    public void setIconView(@Nullable final ImageView iconView) {
        this.iconView = iconView;
    }

    /**
     * @param mediaView the media view to bind
     */
    public void setMediaView(@Nullable MediaView mediaView) {
        this.mediaView = mediaView;
    }

    /**
     * @param priceView the price view to bind
     */
    public void setPriceView(@Nullable final TextView priceView) {
        this.priceView = priceView;
    }

    /**
     * @param ratingView the rating view to bind
     */
    public <T extends View & Rating> void setRatingView(@Nullable final T ratingView) {
        this.ratingView = ratingView;
    }

    /**
     * @param reviewCountView the review count view to bind
     */
    public void setReviewCountView(@Nullable final TextView reviewCountView) {
        this.reviewCountView = reviewCountView;
    }

    /**
     * @param sponsoredView the sponsored view to bind
     */
    public void setSponsoredView(@Nullable final TextView sponsoredView) {
        this.sponsoredView = sponsoredView;
    }

    /**
     * @param titleView the title view to bind
     */
    public void setTitleView(@Nullable final TextView titleView) {
        this.titleView = titleView;
    }

    /**
     * @param warningView the warning view to bind
     */
    public void setWarningView(@Nullable final TextView warningView) {
        this.warningView = warningView;
    }
}
