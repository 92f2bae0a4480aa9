/*
 * Supplies a title and a subtitle describing the host application from configured properties,
 * falling back to values read from the application context when the properties give none.
 */
package com.yandex.passport.internal.common;

import android.content.Context;

import com.google.android.play.core.review.d_2;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.properties.PassportProperties;

import z9.k_2;

public final class CommonInfoProvider implements ApplicationDetailsProvider {
    public final Context applicationContext;
    public final PassportProperties properties;

    @Override
    public final String getTitle(){
        String nba=null;
        String a="applicationContext.packageName";
        // If d_2.G0 returns null for the configured package name, the context's own package name
        // is used instead.
        String s=d_2.G0(this.properties.applicationPackageName);
        if(s==null){
            s=this.applicationContext.getPackageName();
            k_2.g(s,a);
        }
        nba=s;

        return nba;
    }

    @Override
    public final String getSubtitle(){
        String nba;
        String s=d_2.G0(this.properties.applicationVersion);
        if(s==null){
            s=d_2.G0(d_2.R(this.applicationContext));
            if(s==null){
                // When both the configured version and the context lookup give null, the subtitle
                // is the four-letter string "null" rather than a null reference.
                s="null";
            }

        }
        nba=s;
        return nba;
    }


    public CommonInfoProvider(Context context, PassportProperties passportProperties){
        k_2.h(context,"applicationContext");
        k_2.h(passportProperties,"properties");
        this.applicationContext=context;
        this.properties=passportProperties;
    }


}
