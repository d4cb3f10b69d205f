/*
 * Callbacks the attachments presenter uses to replace the shown attachment list and to show short
 * messages.
 */
package com.application.aware.safetylink.attachments;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.tables.Attachment;

import java.util.List;

public interface AttachmentsView extends BaseView {
    void updateAdapter(List<Attachment> list);

    void showToast(String text);
}
