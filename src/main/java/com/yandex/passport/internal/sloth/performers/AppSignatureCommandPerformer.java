/*
 * Answers a sloth command with a short hash of this app's package name and signing certificate.
 * perform reads the first signature of the app's own package, and computeSignatureHash digests
 * "packageName signature" with SHA-256 and Base64-encodes a prefix of the digest. The outcome is
 * always a success: any failure along the way becomes the text "Error: " plus the exception
 * message.
 */
package com.yandex.passport.internal.sloth.performers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.CommandResult;
import com.yandex.passport.sloth.command.ErrorCode;
import com.yandex.passport.sloth.command.StringResult;
import com.yandex.passport.sloth.data.SlothParams;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import kotlin.coroutines.Continuation;

import outcome.Outcome;

public final class AppSignatureCommandPerformer implements CommandPerformer {
    public final Context context;

    public AppSignatureCommandPerformer(Context context) {
        this.context = context;
    }

    @Override
    public Object perform(SlothParams slothParams, Object data, Continuation continuation) {
        String string;
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only element 0 is used, so any further signers are ignored; an empty array throws
            // and ends in the catch below.
            String s = packageInfo.signatures[0].toCharsString();
            string = computeSignatureHash(packageName, s);
        } catch (Throwable e) {
            // A null exception message gives "Error: null".
            string = "Error: " + e.getMessage();
        }
        Outcome<CommandResult, ErrorCode> result;
        result = new Outcome.Success<>(new StringResult(string));
        return result;
    }

    /**
     * Returns the first 11 Base64 characters of the SHA-256 hash of the package name and the
     * first signing certificate, joined by a space.
     */
    @SuppressLint("NewApi")
    public String computeSignatureHash(String packageName, String signature) throws NoSuchAlgorithmException {
        String signatureString = packageName + ' ' + signature;
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] messageDigestBytes = messageDigest.digest(signatureString.getBytes(StandardCharsets.UTF_8));
        // Keeps bytes 0 to 8, nine of the 32 digest bytes; 9 bytes are 72 bits, exactly 12 Base64
        // characters, so no padding arises.
        byte[] hashSignature = Arrays.copyOfRange(messageDigestBytes, 0, 9);
        String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
        // Of those 12 characters the last one is dropped.
        return base64Hash.substring(0, 11);
    }
}
