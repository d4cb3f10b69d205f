/*
 * Construction-app entry point for the messages screen; it adds nothing to MessagesActivity.
 */
package com.application.aware.constructionapp.preferences.messages;

import com.application.aware.safetylink.preferences.messages.MessagesActivity;

public class ConstructionMessagesActivity extends MessagesActivity {
}
