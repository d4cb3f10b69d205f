/*
 * Keeps, per user login, four comma-joined comment lists keyed by the type names "ON", "ASSIST",
 * "HAZARD" and "EMERGENCY". The payload overload of setComments joins each list from the server
 * and routes it through the type switch into one of four string fields, which Sugar ORM persists
 * as columns. getComments reads them back by the same keys. Lookups go through the USER_LOGIN
 * column that Sugar derives from the userLogin field.
 */
package com.application.aware.safetylink.tables;

import android.text.TextUtils;

import com.application.aware.safetylink.rest.comments.CommentsPayload;
import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import java.util.List;

public class Comments extends SugarRecord {

    /**
     * Unique constraint, so the table holds at most one row per login.
     */
    @Unique
    private String userLogin;

    private String normal;

    private String assist;

    private String hazard;

    private String emergency;


    /**
     * Separator used when joining a payload list, so ["a","b"] is stored as "a,b".
     */
    public static final String DELIMITER = ",";

    public Comments() {
    }

    public Comments(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getOnComments() {
        return normal;
    }

    public void setOnComments(String Comments) {
        normal = Comments;
    }

    public String getAssistComments() {
        return assist;
    }

    public void setAssistComments(String assistComments) {
        assist = assistComments;
    }

    public String getHazardComments() {
        return hazard;
    }

    public void setHazardComments(String hazardComments) {
        hazard = hazardComments;
    }

    public String getEmergencyComments() {
        return emergency;
    }

    public void setEmergencyComments(String emergencyComments) {
        emergency = emergencyComments;
    }

    /**
     * A type other than the four keys returns null; a null type throws NullPointerException from
     * the string switch.
     */
    public String getComments(String type) {
        switch (type) {
            case "ON":
                return getOnComments();
            case "ASSIST":
                return getAssistComments();
            case "HAZARD":
                return getHazardComments();
            case "EMERGENCY":
                return getEmergencyComments();
        }
        return null;
    }

    public void setComments(CommentsPayload response) {
        setComments("ON", response.getOn());
        setComments("ASSIST", response.getAssist());
        setComments("HAZARD", response.getHazard());
        setComments("EMERGENCY", response.getEmergency());
    }

    private void setComments(String type, List<String> data) {
        // A null list leaves the stored value unchanged, so a payload only overwrites the types it
        // carries; an empty list is stored as "".
        if (data == null) return;

        String delimitedList = TextUtils.join(DELIMITER, data);
        setComments(type, delimitedList);
    }

    /**
     * An unknown type is ignored with no change, while a null type throws NullPointerException.
     */
    public void setComments(String type, String data) {
        switch (type) {
            case "ON":
                setOnComments(data);
                break;
            case "ASSIST":
                setAssistComments(data);
                break;
            case "HAZARD":
                setHazardComments(data);
                break;
            case "EMERGENCY":
                setEmergencyComments(data);
                break;
        }
    }

    public static Comments getByUser(String userLogin) {
        List<Comments> commentsList = getCommentsByUser(userLogin);
        // Returns the first matching row, or null when there is none.
        return commentsList == null || commentsList.isEmpty() ? null : commentsList.get(0);
    }

    public static List<Comments> getCommentsByUser(String userLogin) {
        // String.valueOf turns a null login into the text "null", so a null argument searches for
        // that literal value instead of failing.
        return Comments.find(Comments.class, "USER_LOGIN = ?", String.valueOf(userLogin));
    }
}
