/*
 * Image transformation that copies an account avatar onto a square canvas a little larger than the
 * avatar. For social and other accounts, it then draws a small round badge holding an icon in the
 * bottom-right corner. The constructor fixes the output size, the badge radius and a cache key
 * made from the class name and the variant's string form. transform() picks the icon from the
 * variant: none for PlainItem, a child icon for OtherItem and a provider logo for SocialItem. It
 * then paints a background-coloured circle and centres the icon on it. Equality follows the
 * variant alone, while the hash is the same for every instance.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.util.convert.DensityUtils;

import com.yandex.passport.R;
import com.yandex.passport.common.resources.DrawableResource;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItem;

import kotlin.NoWhenBranchMatchedException;

import z9.k_2;

public final class AccountAvatarTransformation implements r.a_2
{
    public final Context context;
    /**
     * Decides which badge is drawn, and also feeds both the cache key and equals.
     */
    public final RoundaboutItem accountVariant;
    /**
     * Built once as class name, '-' and the variant's toString(), then returned by a(). Two
     * variants with identical text therefore share a key.
     */
    public final String cacheKey;
    /**
     * Half of 24dp in pixels. Integer division drops a half pixel when dpToPx(24) is odd: 63
     * becomes 31.
     */
    public final int radius;
    /**
     * Avatar size plus 4dp, the same sum as avatarSizeWithRing. With a density factor of 2 that is
     * 88 + 8 = 96 px.
     */
    public final int totalSize;
    
    public AccountAvatarTransformation(final Context context, final RoundaboutItem accountVariant) {
        k_2.h(context, "context");
        k_2.h(accountVariant, "accountVariant");
        this.context = context;
        this.accountVariant = accountVariant;
        this.radius = DensityUtils.dpToPx(24) / 2;
        final RoundaboutDimens instance = RoundaboutDimens.INSTANCE;
        this.totalSize = RoundaboutDimens.avatarSize + DensityUtils.dpToPx(4);
        final StringBuilder sb = new StringBuilder();
        sb.append((Object)AccountAvatarTransformation.class.getName());
        sb.append('-');
        sb.append(accountVariant);
        this.cacheKey = sb.toString();
    }
    
    public boolean equals(final Object o) {
        return o instanceof AccountAvatarTransformation && k_2.c(this.accountVariant, ((AccountAvatarTransformation)o).accountVariant);
    }
    
    @Override
    public String a() {
        return this.cacheKey;
    }
    
    @Override
    public int hashCode() {
        return AccountAvatarTransformation.class.hashCode();
    }
    
    /**
     * Returns a new totalSize square bitmap. The input is drawn unscaled at the top-left, so a
     * larger avatar is cut off at the right and bottom, and a smaller one leaves those edges
     * unpainted.
     */
    @Override
    public Object transform(final Bitmap bitmap) {
        final int totalSize = this.totalSize;
        k_2.h((Object)bitmap, "<this>");
        Bitmap.Config config;
        // getConfig() can return null, in which case ARGB_8888 is used so the new bitmap has an
        // alpha channel.
        if ((config = bitmap.getConfig()) == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        final Bitmap result = Bitmap.createBitmap(totalSize, totalSize, config);
        k_2.g(result, "createBitmap(width, height, config)");
        final Canvas canvas = new Canvas(result);
        // Flag value 3 combines anti-aliasing and bitmap filtering.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint)new Paint(3));
        final RoundaboutItem accountVariant = this.accountVariant;
        DrawableResource drawableResource;
        // PlainItem gets no badge, so the result is just the copied avatar.
        if (k_2.c((Object)accountVariant, (Object)RoundaboutItem.PlainItem.INSTANCE)) {
            drawableResource = null;
        }
        else if (k_2.c((Object)accountVariant, (Object)RoundaboutItem.OtherItem.INSTANCE)) {
            final int childIcon = R.drawable.passport_roundabout_child;
            drawableResource = new DrawableResource(childIcon);
        }
        else {
            // Any variant outside the three known kinds throws instead of producing an unbadged
            // avatar.
            if (!(accountVariant instanceof RoundaboutItem.SocialItem)) {
                throw new NoWhenBranchMatchedException();
            }
            int iconRes;
            // Each of the seven cases selects one provider logo. Any other value throws
            // NoWhenBranchMatchedException.
            switch (g.d_2.b(((RoundaboutItem.SocialItem)this.accountVariant).provider)) {
                default: {
                    throw new NoWhenBranchMatchedException();
                }
                case 6: {
                    iconRes = R.drawable.passport_social_roundabout_esia;
                    break;
                }
                case 5: {
                    iconRes = R.drawable.passport_social_roundabout_google;
                    break;
                }
                case 4: {
                    iconRes = R.drawable.passport_social_roundabout_mail;
                    break;
                }
                case 3: {
                    iconRes = R.drawable.passport_social_roundabout_ok;
                    break;
                }
                case 2: {
                    iconRes = R.drawable.passport_social_roundabout_twitter;
                    break;
                }
                case 1: {
                    iconRes = R.drawable.passport_social_roundabout_fb;
                    break;
                }
                case 0: {
                    iconRes = R.drawable.passport_social_roundabout_vk;
                    break;
                }
            }
            drawableResource = new DrawableResource(iconRes);
        }
        Drawable drawable;
        if (drawableResource != null) {
            drawable = DrawableResource.getDrawable(drawableResource.getResId(), this.context);
        }
        else {
            drawable = null;
        }
        // instanceof is false for null, so the badge is skipped whenever no drawable was obtained.
        if (drawable instanceof Drawable) {
            final Canvas badgeCanvas = new Canvas(result);
            final Paint paint = new Paint(1);
            final Context context = this.context;
            final int passport_roundabout_background = R.color.passport_roundabout_background;
            k_2.h((Object)context, "<this>");
            paint.setColor(context.getColor(passport_roundabout_background));
            // The badge is a circle in the bottom-right corner with the icon centered in it
            final int center = this.totalSize - this.radius;
            final float centerF = (float)center;
            // The circle touches the right and bottom edges. With totalSize 96 and radius 24, the
            // center is 72 and the circle spans 48 to 96 on both axes.
            badgeCanvas.drawCircle(centerF, centerF, (float)this.radius, (Paint)paint);
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            // The icon keeps its intrinsic size and is not scaled to the circle, and odd sizes
            // lose a pixel to integer halving. A 40x40 icon around center 72 gets bounds 52 to 92.
            final int left = center - intrinsicWidth / 2;
            final int top = center - intrinsicHeight / 2;
            drawable.setBounds(new Rect(left, top, intrinsicWidth / 2 + center, center + intrinsicHeight / 2));
            drawable.draw((Canvas)badgeCanvas);
        }
        return result;
    }
}
