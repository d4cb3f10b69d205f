/*
 * Saves four attachments under two logins and checks that deleteUploaded removes, for every login,
 * only rows that are done and have no error. The rows that remain are listed newest first.
 */
package com.application.aware.safetylink.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {

    @Test
    public void deleteUploadedKeepsPendingAndFailedRowsOfEveryUser() {
        // Row 1 is done, 2 pending, 3 done with an error, and 4 done under the second login, so
        // only rows 3 and 2 should remain.
        save("alex", 1L, true, false);
        save("alex", 2L, false, false);
        save("alex", 3L, true, true);
        save("sam", 4L, true, false);

        Attachment.deleteUploaded();

        List<Attachment> alex = Attachment.getByUserLogin("alex");
        assertEquals(2, alex.size());
        // Newest first.
        assertEquals(3L, alex.get(0).getTimestamp());
        assertEquals(2L, alex.get(1).getTimestamp());
        assertEquals(0, Attachment.getByUserLogin("sam").size());
        assertNull(Attachment.findByTimestamp(1L));
    }

    private static void save(String userLogin, long timestamp, boolean done, boolean error) {
        Attachment attachment = new Attachment();
        attachment.setUserLogin(userLogin);
        attachment.setFileName(timestamp + ".jpg");
        attachment.setTimestamp(timestamp);
        attachment.setDone(done);
        attachment.setError(error);
        attachment.save();
    }
}
