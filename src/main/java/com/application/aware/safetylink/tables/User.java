/*
 * Stores users from the server (UUID and display name) as Sugar ORM rows keyed by login, sortable
 * by name through compareTo.
 */
package com.application.aware.safetylink.tables;

import com.google.gson.annotations.SerializedName;
import com.orm.SugarRecord;
import com.orm.dsl.Unique;

import java.util.List;

public class User extends SugarRecord implements Comparable<User> {

    @Unique
    private String userLogin;

    @SerializedName("userUUID")
    String userUUID;

    @SerializedName("name")
    String name;

    public User() {}

    public String getUserUUID() {
        return userUUID;
    }

    public String getName() {
        return name;
    }

    public static List<User> getByUserLogin(String userLogin) {
        // Returns all matching rows, an empty list when none match.
        return User.find(User.class, "USER_LOGIN = ?", String.valueOf(userLogin));
    }

    @Override
    public int compareTo(User user) {
        if (name == null && user.name == null) return 0;
        if (name != null && user.name != null) return name.compareToIgnoreCase(user.name);

        // Make nulls last.
        return user.name == null ? -1 : 1;
    }
}
