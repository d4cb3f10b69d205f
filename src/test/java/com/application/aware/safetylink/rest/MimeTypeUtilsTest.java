/*
 * Checks that a file URI's MIME type comes from its extension whatever its letter case, both as a
 * string and as a media type.
 */
package com.application.aware.safetylink.rest;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The application class needs the whole app graph; a plain Application hosts this helper.
@Config(application = android.app.Application.class)
public class MimeTypeUtilsTest {

    @Test
    public void fileUriTypeComesFromItsExtensionInAnyCase() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("image/jpeg", MimeTypeUtils.getMimeType(Uri.parse("file:///sdcard/DCIM/photo.JPG"), context));
        // The media type object prints as the same type string.
        assertEquals("image/jpeg", MimeTypeUtils.getMediaType(Uri.parse("file:///sdcard/photo.jpg"), context).toString());
    }
}
