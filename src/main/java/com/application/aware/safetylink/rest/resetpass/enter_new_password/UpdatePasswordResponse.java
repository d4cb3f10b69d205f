package com.application.aware.safetylink.rest.resetpass.enter_new_password;

import com.application.aware.safetylink.rest.base.BaseResponse;
import com.application.aware.safetylink.rest.resetpass.ResetPasswordResponse;

/**
 * Reply to a new password. Any 2xx status counts as success; a refusal carries its text in a
 * payload of the reset reply's shape.
 */
public class UpdatePasswordResponse extends BaseResponse<ResetPasswordResponse.Payload> {
}
