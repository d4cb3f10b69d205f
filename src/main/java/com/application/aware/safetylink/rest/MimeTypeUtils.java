/*
 * Finds the MIME type of a Uri, asking the ContentResolver for content URIs and otherwise going by
 * the file extension, and turns it into an OkHttp MediaType for request bodies.
 */
package com.application.aware.safetylink.rest;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import okhttp3.MediaType;

public class MimeTypeUtils {
    public static String getMimeType(Uri uri, Context context) {
        String mimeType;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // The extension is lower-cased before the lookup, so a path ending in .JPG is looked
            // up as jpg.
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public static MediaType getMediaType(Uri uri, Context context) {
        String mimeType = getMimeType(uri, context);
        // Null when no type is known, so callers must handle a missing media type.
        return mimeType == null ? null : MediaType.parse(mimeType);
    }
}
