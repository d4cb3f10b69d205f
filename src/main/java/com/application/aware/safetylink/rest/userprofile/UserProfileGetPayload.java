package com.application.aware.safetylink.rest.userprofile;

import com.application.aware.safetylink.rest.base.BasePayload;

/**
 * Empty request body for "user.profile.get": the session cookie names the user.
 */
public class UserProfileGetPayload implements BasePayload {
}
