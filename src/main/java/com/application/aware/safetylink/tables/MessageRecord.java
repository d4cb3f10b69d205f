/*
 * Persists inbox messages with Sugar ORM: each record holds a message id, date, sender, text, a
 * validity flag and an unread flag, tagged with the owning login. Records are filled by the
 * constructors or set, written with save, marked read through markRead, and fetched by login
 * newest first, by message id, or across all logins by unread state.
 */
package com.application.aware.safetylink.tables;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import java.util.List;

public class MessageRecord extends SugarRecord {

    private boolean messageValid;
    private long messageDate;

    /**
     * Unique constraint, so there is at most one row per message id.
     */
    @Unique
    private Long messageId;

    private String userLogin;

    private String messageFrom;
    private String messageText;
    private boolean messageUnread;

    public MessageRecord(){
        ;
    }

    /**
     * userLogin is not set here or in the copy constructor; it stays null until setUserLogin is
     * called.
     */
    public MessageRecord(boolean valid, long id, long date, String from, String message, boolean unread){
        messageValid = valid;
        messageDate = date;
        messageId = id;
        messageFrom = from == null ? null : from;
        messageText = message == null ? null : message;
        messageUnread = unread;
    }

    /**
     * Copies each value through the getters, including the message id from the overridden getId;
     * the login is not carried over.
     */
    public MessageRecord(MessageRecord messageRecord) {
        this.messageValid = messageRecord.isValid();
        this.messageDate = messageRecord.getDate();
        this.messageId = messageRecord.getId();
        this.messageFrom = messageRecord.getFrom() == null ? null : messageRecord.getFrom();
        this.messageText = messageRecord.getText() == null ? null : messageRecord.getText();
        this.messageUnread = messageRecord.getUnread();
    }

    public boolean isValid(){
        return messageValid;
    }

    public long getDate(){
        return messageDate;
    }

    /**
     * Returns messageId in place of SugarRecord's own id, so callers of getId get the message id.
     */
    @Override
    public Long getId(){
        return messageId;
    }

    public String getFrom(){
        return messageFrom == null ? null : messageFrom;
    }

    public String getText(){
        return messageText == null ? null : messageText;
    }

    public boolean getUnread(){
        return messageUnread;
    }

    public void set(boolean valid,long id, long date, String from, String message, boolean unread){
        messageValid = valid;
        messageId = id;
        messageDate = date;
        messageFrom = from == null ? null : from;
        messageText = message == null ? null : message;
        messageUnread = unread;
    }

    public void setValidity(boolean valid){
        messageValid = valid;
    }

    public void setDate(long date){
        messageDate = date;
    }

    public void setId(long id){
        messageId = id;
    }

    public void setUserLogin(String login) {
        userLogin = login;
    }

    public void setFrom(String from){
        messageFrom = from == null ? null : from;
    }

    public void setText(String text){
        messageText = text == null ? null : text;
    }

    public void setUnread(boolean unread){
        messageUnread = unread;
    }

    /**
     * Clears the flag and writes the row at once, so callers don't need a separate save.
     */
    public void markRead(){
        messageUnread = false;
        save();
    }

    public static void deleteMessagesByUserLogin(String userLogin) {
        // Deletes every row of that login; a null login matches the text "null".
        MessageRecord.deleteAll(MessageRecord.class, "USER_LOGIN = ?", String.valueOf(userLogin));
    }

    public static List<MessageRecord> getMessagesByUserLogin(String userLogin) {
        // Ordering by message_date DESC puts the newest message first; no grouping or limit is
        // applied.
        return MessageRecord.find(MessageRecord.class, "USER_LOGIN = ?", new String[]{String.valueOf(userLogin)}, null, "message_date DESC", null);
    }

    public static MessageRecord getMessageById(Long id) {
        List<MessageRecord> messages = MessageRecord.find(MessageRecord.class,"MESSAGE_ID = ?", String.valueOf(id));
        return messages.isEmpty() ? null : messages.get(0);
    }

    public static List<MessageRecord> getMessagesUnread() {
        // Sugar stores booleans as the integers 1 and 0, so "1" selects unread rows; the query has
        // no login filter and returns unread messages of every user.
        String[] arguments = {"1"};
        return MessageRecord.find(MessageRecord.class,"MESSAGE_UNREAD = ?", arguments);
    }
}
